/*
 * Presenter with no view type (Unit) whose destroy only prints a line naming its owner, so each
 * destruction shows in the output.
 */
package quametix.studios.android.arkhitekton.example

import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * Presenter that prints when it is destroyed.
 *
 * @property owner Name of the controller holding this presenter.
 */
class ExamplePresenter(private val owner: String) : Presenter<Unit> {

	override fun destroy() = println("  presenter of $owner destroyed")
}
