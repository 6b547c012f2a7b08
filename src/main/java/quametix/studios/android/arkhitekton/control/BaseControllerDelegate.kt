package quametix.studios.android.arkhitekton.control

import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * Abstract base implementation of [ControllerDelegate].
 *
 * @param I Type of [Interactor] held by this delegate.
 * @param P Type of [Presenter] held by this delegate.
 *
 * @param builder Builder used as configuration for this delegate.
 */
abstract class BaseControllerDelegate<I : Interactor, P : Presenter<*>> protected constructor(
	builder: BaseBuilder<I, P>
) : BaseController<I, P>(builder), ControllerDelegate<P> {

	companion object

	/**
	 * builder.key is lateinit, so building a delegate from a builder whose key was never assigned
	 * throws UninitializedPropertyAccessException. Being final, the key cannot be changed by
	 * subclasses.
	 */
	final override val key: String = builder.key

	/**
	 * Base builder class for builders that are used for construction of new [BaseControllerDelegate] instances.
	 *
	 * @param I Type of [Interactor] held by the target delegate and supplied by this builder.
	 * @param P Type of [Presenter] held by the target delegate and supplied by this builder.
	 */
	abstract class BaseBuilder<I : Interactor, P : Presenter<*>> protected constructor() :
		BaseController.BaseBuilder<I, P>() {

		/**
		 * Key under which a target delegate created by this builder should be residing.
		 */
		lateinit var key: String
	}
}
