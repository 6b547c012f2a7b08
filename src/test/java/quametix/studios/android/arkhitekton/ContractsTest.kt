/*
 * Checks that Condition.pass and Condition.fail check as true and false and each return one shared
 * instance, and that a simple Provider returns the same given object on every get.
 */
package quametix.studios.android.arkhitekton

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ContractsTest {

	@Test
	fun passAndFailAreSharedConditionsThatPassAndFail() {
		assertTrue(Condition.pass().check())
		assertFalse(Condition.fail().check())
		assertSame(Condition.pass(), Condition.pass())
		assertSame(Condition.fail(), Condition.fail())
	}

	@Test
	fun simpleProviderAlwaysProvidesTheGivenElement() {
		val element = Any()
		val provider = Provider.simple(element)
		assertSame(element, provider.get())
		assertSame(element, provider.get())
	}
}
