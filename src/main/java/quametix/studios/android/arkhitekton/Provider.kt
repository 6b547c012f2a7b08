package quametix.studios.android.arkhitekton

/**
 * Interface that defines contract for object providers.
 *
 * @see Factory
 */
fun interface Provider<T> {

	/**
	 * Provides an instance of type [T] according the internal configuration.
	 *
	 * @return An instance of [T].
	 */
	fun get(): T

	companion object Contract {

		/**
		 * Creates a simple [Provider] that always provides the given [element].
		 *
		 * @param T The type of element.
		 * @param element The element that should be provided.
		 */
		fun <T> simple(element: T): Provider<T> = object : Provider<T> {
			// Returns the same captured element on every call, so all callers share it. It is null
			// when T is nullable and null was given.
			override fun get(): T = element
		}
	}
}
