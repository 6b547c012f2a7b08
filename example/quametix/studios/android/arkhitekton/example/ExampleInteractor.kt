package quametix.studios.android.arkhitekton.example

import quametix.studios.android.arkhitekton.interaction.Interactor

/**
 * Interactor of the example's controller and delegates.
 */
class ExampleInteractor : Interactor
