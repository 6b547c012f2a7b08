/*
 * Delegate for the example that appends its key in brackets to the inherited name; its builder
 * fills in the key, a fresh ExampleInteractor and an ExamplePresenter owned by that key.
 */
package quametix.studios.android.arkhitekton.example

import quametix.studios.android.arkhitekton.control.BaseControllerDelegate

/**
 * Delegate of the example's controller, named after its key.
 */
class ExampleDelegate private constructor(builder: Builder) :
	BaseControllerDelegate<ExampleInteractor, ExamplePresenter>(builder) {

	override fun name(): String = "${super.name()}[$key]"

	/**
	 * Builds an [ExampleDelegate] residing under the given [key].
	 */
	class Builder(key: String) : BaseControllerDelegate.BaseBuilder<ExampleInteractor, ExamplePresenter>() {

		init {
			this.key = key
			interactor = ExampleInteractor()
			presenter = ExamplePresenter(key)
		}

		override fun build() = ExampleDelegate(this)
	}
}
