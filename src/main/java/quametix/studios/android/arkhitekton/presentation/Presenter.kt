package quametix.studios.android.arkhitekton.presentation

/**
 * Interface for presenters that populate data obtained from an interactor to the attached view.
 *
 * @param V Type of the view to which this presenter presents.
 */
interface Presenter<V> {

	/**
	 * Destroys this presenter. A destroyed presenter should not be used any more.
	 */
	fun destroy()
}
