package quametix.studios.android.arkhitekton.control

import java.util.concurrent.atomic.AtomicBoolean

import quametix.studios.android.arkhitekton.ArkhitektonLogging
import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * Abstract base implementation of [Controller] that provides basic implementation of a controller component
 * followed by the *Model-View-Controller* architecture.
 *
 * This controller holds [Interactor] and [Presenter] instances which are used to perform all needed
 * operations and data transmission between *Model* and *View* components of the above mentioned
 * architecture.
 *
 * This class also provides support for so called [delegates][ControllerDelegate] which are activated,
 * deactivated and enabled together with this controller.
 *
 * @param I Type of [Interactor] held by this controller.
 * @param P Type of [Presenter] held by this controller.
 *
 * @property interactor Interactor held by this controller and which is used as an instance of *solver*
 * performing all needed operations and data transformations.
 * @property presenter Presenter held by this controller and which is used as an instance of *initializer*
 * transferring input commands and data to the interactor and responsible also for population of obtained
 * data from the interactor to the attached target view component.
 *
 * @param builder Builder used as configuration for this controller.
 */
abstract class BaseController<I : Interactor, P : Presenter<*>> protected constructor(
		builder: BaseBuilder<I, P>
) : Controller<P> {

	companion object

	/**
	 * Reading these lateinit builder properties throws UninitializedPropertyAccessException if the
	 * builder never assigned them.
	 */
	val interactor: I = builder.interactor

	override val presenter: P = builder.presenter

	/**
	 * Delegates are read from the builder once, here, so reassigning builder.delegates afterwards
	 * does not affect this controller.
	 */
	private val delegates = ControllerDelegateGroup(builder.delegates)

	/**
	 * Flag indicating whether this controller is active or not.
	 */
	private val active = AtomicBoolean()

	/**
	 * Flag indicating whether this controller is enabled or not.
	 */
	private val enabled = AtomicBoolean(true)

	/**
	 * Flag indicating whether this controller has been destroyed or not.
	 */
	private val destroyed = AtomicBoolean()

	/**
	 * Returns the name of this controller, used also as tag for logging.
	 */
	open fun name(): String = this::class.java.simpleName

	fun hasNoDelegates(): Boolean = delegates.isEmpty

	fun hasDelegates(): Boolean = !delegates.isEmpty

	fun hasDelegateWithKey(key: String): Boolean = delegates.hasWithKey(key)

	fun <T : ControllerDelegate<out P>> hasDelegateTypeOf(type: Class<T>): Boolean = delegates.hasTypeOf(type)

	fun <T : ControllerDelegate<out P>> requireDelegate(
			predicate: (ControllerDelegate<out P>) -> Boolean
	): T = delegates.require(predicate)

	fun <T : ControllerDelegate<out P>> findDelegate(
			predicate: (ControllerDelegate<out P>) -> Boolean
	): T? = delegates.find(predicate)

	fun <T : ControllerDelegate<out P>> filterDelegates(
			predicate: (ControllerDelegate<out P>) -> Boolean
	): Collection<T> = delegates.filter(predicate)

	override fun activate() {
		// Deactivation marks the controller destroyed, so the lifecycle runs one way only: after
		// deactivate, activation throws.
		if (destroyed.get()) {
			throw IllegalStateException("Deactivated controller cannot be activated again!")
		}
		// The compare-and-set turns any repeated or concurrent activate call into a no-op, so
		// delegates and onActivated run at most once.
		if (active.compareAndSet(false, true)) {
			delegates.activate()
			onActivated()
			ArkhitektonLogging.d(name(), "Activated.")
		}
	}

	/**
	 * Invoked from [activate]. Note, that this is called only once on yet not activated controller.
	 */
	protected open fun onActivated() = Unit

	override fun isActive(): Boolean = active.get()

	/**
	 * Ensures that this controller has been already activated.
	 *
	 * @throws IllegalStateException If this controller is not activated.
	 */
	protected fun assertActivated() = check(active.get()) { "Not activated!" }

	override fun deactivate() {
		if (destroyed.get()) {
			return // Was already destroyed prior this check.
		}
		// Only an active controller tears down its delegates and presenter. An inactive one skips
		// this and is still marked destroyed below.
		if (active.compareAndSet(true, false)) {
			delegates.deactivate()
			// The presenter is destroyed here, not just detached, which is why a controller cannot
			// be activated again.
			presenter.destroy()
			onDeactivated()
			ArkhitektonLogging.d(name(), "Deactivated.")
		}
		// This is set even when the controller was never activated, so calling deactivate first
		// makes any later activate throw.
		destroyed.set(true)
	}

	/**
	 * Invoked from [deactivate] after all delegates and the current presenter has been
	 * deactivated thus destroyed.
	 */
	protected open fun onDeactivated() = Unit

	override fun setEnabled(enabled: Boolean) {
		// This succeeds only when the flag actually changes, so passing the current value again
		// notifies neither the delegates nor onEnabledChanged.
		if (this.enabled.compareAndSet(!enabled, enabled)) {
			delegates.setEnabled(enabled)
			onEnabledChanged(enabled)
		}
	}

	/**
	 * Invoked from [setEnabled] right after the enabled flag has been changed.
	 *
	 * @param enabled The new enabled state.
	 */
	protected open fun onEnabledChanged(enabled: Boolean) = Unit

	override fun isEnabled(): Boolean = enabled.get()

	/**
	 * AtomicBoolean's toString prints its current value, e.g. "MyController(active: true, enabled:
	 * false)".
	 */
	override fun toString(): String = "${name()}(active: $active, enabled: $enabled)"

	/**
	 * Base builder class for builders that are used for construction of new [BaseController] instances.
	 *
	 * @param I Type of [Interactor] held by the target controller and supplied by this builder.
	 * @param P Type of [Presenter] held by the target controller and supplied by this builder.
	 */
	public abstract class BaseBuilder<I : Interactor, P : Presenter<*>> protected constructor(

	) : Controller.Builder<Controller<out P>> {

		/**
		 * Interactor that should be supplied to a target controller.
		 */
		lateinit var interactor: I

		/**
		 * Presenter that should be supplied to a target controller.
		 */
		lateinit var presenter: P

		/**
		 * Optional set of delegates that should be supplied to a target controller.
		 */
		var delegates: Collection<ControllerDelegate<out P>> = emptyList()
	}

	/**
	 * Simple implementation of [BaseBuilder] that may be used to build new instances of [BaseController].
	 *
	 * @param I Type of [Interactor] that will be built by this builder.
	 * @param P Type of [Presenter] that will be built by this builder.
	 */
	public class SimpleBuilder<I : Interactor, P : Presenter<*>> private constructor(

	) : BaseBuilder<I, P>() {

		companion object {

			/**
			 * Creates a new instance of [SimpleBuilder] with supplied [interactor] and [presenter].
			 *
			 * @param I Type of [Interactor] that will be used with the new builder.
			 * @param P Type of [Presenter] that will be used with the new builder.
			 * @param interactor Interactor that will be supplied to a target controller.
			 * @param presenter Presenter that will be supplied to a target controller.
			 * @return Builder instance of type [SimpleBuilder].
			 */
			@JvmStatic
			fun <I : Interactor, P : Presenter<*>> create(interactor: I, presenter: P): SimpleBuilder<I, P> {
				val builder = SimpleBuilder<I, P>()
				builder.interactor = interactor
				builder.presenter = presenter
				return builder
			}
		}

		/**
		 * Throws exception because instance of [SimpleBuilder] should never be used with this method.
		 *
		 * @throws UnsupportedOperationException Always.
		 */
		override fun build(): Controller<P> {
			// The instance from create is meant to be passed to a controller constructor, which
			// reads interactor, presenter and delegates from it.
			throw UnsupportedOperationException("Pass instance of SimpleBuilder to the appropriate constructor!")
		}
	}
}
