/*
 * Holds a controller's delegates and answers lookups over them by key, by class or by predicate,
 * giving the first match, null, or all matches. Lifecycle calls are handed on to every delegate in
 * the order the collection yields them.
 */
package quametix.studios.android.arkhitekton.control

import quametix.studios.android.arkhitekton.presentation.Presenter

/**
 * Group of [delegates][ControllerDelegate] that passes lifecycle calls on to each of them.
 *
 * @param P Type of [Presenter] held by the controller owning this group.
 *
 * @property delegates Delegates of this group.
 */
internal class ControllerDelegateGroup<P : Presenter<*>>(private val delegates: Collection<ControllerDelegate<out P>>) {

	/**
	 * `True` if this group has no delegates.
	 */
	val isEmpty: Boolean get() = delegates.isEmpty()

	fun hasWithKey(key: String): Boolean = delegates.any { it.key == key }

	/**
	 * type::isInstance also matches subclasses of type, so asking for a base class is true when
	 * any delegate derives from it.
	 */
	fun hasTypeOf(type: Class<*>): Boolean = delegates.any(type::isInstance)

	/**
	 * @throws NoSuchElementException If no delegate matches the [predicate].
	 */
	@Suppress("UNCHECKED_CAST")
	fun <T : ControllerDelegate<out P>> require(predicate: (ControllerDelegate<out P>) -> Boolean): T =
		delegates.first(predicate) as T

	@Suppress("UNCHECKED_CAST")
	fun <T : ControllerDelegate<out P>> find(predicate: (ControllerDelegate<out P>) -> Boolean): T? =
		delegates.find(predicate) as T?

	@Suppress("UNCHECKED_CAST")
	fun <T : ControllerDelegate<out P>> filter(predicate: (ControllerDelegate<out P>) -> Boolean): Collection<T> =
		delegates.filter(predicate) as Collection<T>

	/**
	 * Delegates are activated in the order the collection yields them, and deactivate and
	 * setEnabled follow the same order.
	 */
	fun activate() = delegates.forEach { it.activate() }

	fun deactivate() = delegates.forEach { it.deactivate() }

	fun setEnabled(enabled: Boolean) = delegates.forEach { it.setEnabled(enabled) }
}
