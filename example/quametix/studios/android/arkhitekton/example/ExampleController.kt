package quametix.studios.android.arkhitekton.example

import quametix.studios.android.arkhitekton.control.BaseController

/**
 * Controller of the example, built from a [BaseController.SimpleBuilder].
 */
class ExampleController(builder: BaseBuilder<ExampleInteractor, ExamplePresenter>) :
	BaseController<ExampleInteractor, ExamplePresenter>(builder)
