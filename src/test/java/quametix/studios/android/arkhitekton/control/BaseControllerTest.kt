/*
 * Tests BaseController's lifecycle, enabling and delegate lookup against a TestController that
 * records its hook calls in events and holds two TestDelegates keyed first and second. Each test
 * gets a fresh controller and fresh delegates, since JUnit creates a new instance of the class for
 * each test method, so tests never see each other's state. TestPresenter counts its destroy calls
 * so that tests can assert each presenter is destroyed exactly once.
 */
package quametix.studios.android.arkhitekton.control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import quametix.studios.android.arkhitekton.interaction.Interactor
import quametix.studios.android.arkhitekton.presentation.Presenter

class BaseControllerTest {

	class TestInteractor : Interactor

	class TestPresenter : Presenter<Unit> {
		var destroyed = 0
		override fun destroy() {
			destroyed++
		}
	}

	class TestController(builder: BaseBuilder<TestInteractor, TestPresenter>) :
		BaseController<TestInteractor, TestPresenter>(builder) {
		val events = mutableListOf<String>()
		override fun onActivated() {
			events += "activated"
		}
		override fun onDeactivated() {
			events += "deactivated"
		}
		override fun onEnabledChanged(enabled: Boolean) {
			events += "enabled $enabled"
		}
	}

	open class TestDelegate(builder: Builder) : BaseControllerDelegate<TestInteractor, TestPresenter>(builder) {
		class Builder(key: String) : BaseControllerDelegate.BaseBuilder<TestInteractor, TestPresenter>() {
			init {
				this.key = key
				interactor = TestInteractor()
				presenter = TestPresenter()
			}
			override fun build() = TestDelegate(this)
		}
	}

	/**
	 * Derives from TestDelegate, but no delegate of this class is added, so the type lookup for it
	 * is false while the lookup for TestDelegate is true.
	 */
	class OtherDelegate(builder: Builder) : TestDelegate(builder)

	private val first = TestDelegate.Builder("first").build()
	private val second = TestDelegate.Builder("second").build()
	private val controller = TestController(
		BaseController.SimpleBuilder.create(TestInteractor(), TestPresenter()).apply { delegates = listOf(first, second) }
	)

	@Test
	fun activateAndDeactivateRunOnceWithDelegatesAndThenRefuseActivation() {
		controller.activate()
		// The second activate changes nothing: events still holds a single activated entry.
		controller.activate()
		assertTrue(controller.isActive() && first.isActive() && second.isActive())
		assertEquals(listOf("activated"), controller.events)

		controller.deactivate()
		assertFalse(controller.isActive() || first.isActive() || second.isActive())
		assertEquals(listOf(1, 1, 1), listOf(controller.presenter, first.presenter, second.presenter).map { it.destroyed })
		assertEquals(listOf("activated", "deactivated"), controller.events)
		// After deactivation the controller stays refused, and activating again throws
		// IllegalStateException.
		assertThrows(IllegalStateException::class.java) { controller.activate() }
	}

	@Test
	fun deactivatingInactiveControllerDestroysNothingButRefusesLaterActivation() {
		// Deactivating a controller that was never activated runs no hook and destroys no
		// presenter, yet it still blocks any later activation.
		controller.deactivate()
		assertEquals(0, controller.presenter.destroyed)
		assertTrue(controller.events.isEmpty())
		assertThrows(IllegalStateException::class.java) { controller.activate() }
	}

	@Test
	fun setEnabledPassesOnlyChangesToDelegates() {
		// The controller starts enabled, so setEnabled(true) is no change and records nothing;
		// only the first false is recorded, and the repeated false is not.
		controller.setEnabled(true)
		controller.setEnabled(false)
		controller.setEnabled(false)
		assertFalse(controller.isEnabled() || first.isEnabled() || second.isEnabled())
		assertEquals(listOf("enabled false"), controller.events)
	}

	@Test
	fun delegatesAreLookedUpByKeyTypeAndPredicate() {
		assertTrue(controller.hasDelegates() && !controller.hasNoDelegates())
		assertTrue(controller.hasDelegateWithKey("second"))
		assertFalse(controller.hasDelegateWithKey("third"))
		assertTrue(controller.hasDelegateTypeOf(TestDelegate::class.java))
		assertFalse(controller.hasDelegateTypeOf(OtherDelegate::class.java))
		assertSame(second, controller.findDelegate<TestDelegate> { it.key == "second" })
		assertNull(controller.findDelegate<TestDelegate> { it.key == "third" })
		assertSame(first, controller.requireDelegate<TestDelegate> { it.key == "first" })
		assertThrows(NoSuchElementException::class.java) { controller.requireDelegate<TestDelegate> { it.key == "third" } }
		// Both delegates are enabled by default, so the filter keeps both of them in their given
		// order.
		assertEquals(listOf(first, second), controller.filterDelegates<TestDelegate> { it.isEnabled() })

		val empty = TestController(BaseController.SimpleBuilder.create(TestInteractor(), TestPresenter()))
		assertTrue(empty.hasNoDelegates() && !empty.hasDelegates())
	}

	@Test
	fun simpleBuilderRefusesToBuildAndDelegateKeepsItsBuildersKey() {
		val builder = BaseController.SimpleBuilder.create(TestInteractor(), TestPresenter())
		// SimpleBuilder is passed to a controller's constructor, and calling build on it directly
		// throws UnsupportedOperationException.
		assertThrows(UnsupportedOperationException::class.java) { builder.build() }
		assertEquals("first", first.key)
	}
}
