package quametix.studios.android.arkhitekton.control

import quametix.studios.android.arkhitekton.InstanceBuilder
import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * Interface for controller components of the *Model-View-Controller* architecture.
 *
 * @param P Type of [Presenter] held by this controller.
 */
interface Controller<P : Presenter<*>> {

	/**
	 * Presenter held by this controller.
	 */
	val presenter: P

	/**
	 * Activates this controller.
	 */
	fun activate()

	/**
	 * Checks whether this controller is active.
	 *
	 * @return `True` if activated and not yet deactivated, `false` otherwise.
	 */
	fun isActive(): Boolean

	/**
	 * Deactivates this controller.
	 */
	fun deactivate()

	/**
	 * Enables or disables this controller.
	 *
	 * @param enabled `True` to enable, `false` to disable.
	 */
	fun setEnabled(enabled: Boolean)

	/**
	 * Checks whether this controller is enabled.
	 *
	 * @return `True` if enabled, `false` otherwise.
	 */
	fun isEnabled(): Boolean

	/**
	 * Interface for builders of [Controller] instances.
	 *
	 * @param T Type of the controller built by this builder.
	 */
	interface Builder<T> : InstanceBuilder<T>
}
