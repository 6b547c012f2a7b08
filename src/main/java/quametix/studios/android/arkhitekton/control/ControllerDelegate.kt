package quametix.studios.android.arkhitekton.control

import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * A [Controller] that is activated, deactivated and enabled together with the controller holding it.
 *
 * @param P Type of [Presenter] held by this delegate.
 */
interface ControllerDelegate<P : Presenter<*>> : Controller<P> {

	/**
	 * Key under which this delegate resides.
	 */
	val key: String
}
