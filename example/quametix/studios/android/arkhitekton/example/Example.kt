/*
 * Walks an ExampleController holding two delegates, keyed header and footer, through activation,
 * delegate lookups, disabling, enabling and deactivation, and prints the state after each step.
 * The delegates list is kept so their own state can be printed beside the controller's, which
 * shows that each lifecycle call reaches them. The final activation comes after deactivation, so
 * the controller refuses it with an IllegalStateException, which is caught and printed.
 */
package quametix.studios.android.arkhitekton.example

import quametix.studios.android.arkhitekton.ArkhitektonLogging
import quametix.studios.android.arkhitekton.Condition
import quametix.studios.android.arkhitekton.Provider
import quametix.studios.android.arkhitekton.control.BaseController
import quametix.studios.android.logging.SimpleLogger

/**
 * Runs a controller with two delegates through its lifecycle and prints each step and its result.
 */
fun main() {
	ArkhitektonLogging.logger = SimpleLogger(3)
	// Built first and held in a list so that later steps can read each delegate's state directly.
	val delegates = listOf("header", "footer").map { ExampleDelegate.Builder(it).build() }
	val controller = ExampleController(
		BaseController.SimpleBuilder.create(ExampleInteractor(), ExamplePresenter("controller"))
			.apply { this.delegates = delegates }
	)

	println("activate:")
	controller.activate()
	println("  $controller, delegates active: ${delegates.map { it.isActive() }}")

	println("look up delegates:")
	println("  has delegate with key 'footer': ${controller.hasDelegateWithKey("footer")}")
	println("  has delegate of type ExampleDelegate: ${controller.hasDelegateTypeOf(ExampleDelegate::class.java)}")
	println("  required delegate with key 'header': ${controller.requireDelegate<ExampleDelegate> { it.key == "header" }}")
	// No delegate has the key body, so findDelegate gives null here, where requireDelegate would
	// throw NoSuchElementException.
	println("  found delegate with key 'body': ${controller.findDelegate<ExampleDelegate> { it.key == "body" }}")

	println("disable:")
	controller.setEnabled(false)
	println("  $controller, delegates enabled: ${delegates.map { it.isEnabled() }}")
	println("enable:")
	controller.setEnabled(true)
	println("  $controller, delegates enabled: ${delegates.map { it.isEnabled() }}")

	println("deactivate:")
	controller.deactivate()
	println("  $controller, delegates active: ${delegates.map { it.isActive() }}")
	println("activate again:")
	try {
		controller.activate()
	} catch (e: IllegalStateException) {
		println("  refused: ${e.message}")
	}

	println("Condition.pass().check(): ${Condition.pass().check()}, Condition.fail().check(): ${Condition.fail().check()}")
	println("Provider.simple(\"arkhitekton\").get(): ${Provider.simple("arkhitekton").get()}")
}
