package quametix.studios.android.arkhitekton.interaction

/**
 * Interface for *Model* components of the *Model-View-Controller* architecture, used by a controller
 * as the *solver* performing all needed operations and data transformations.
 */
interface Interactor
