package quametix.studios.android.arkhitekton

/**
 * Each call to create is documented to return a new instance.
 */
fun interface Factory<T> {

	/**
	 * Creates a new instance of type <var>T</var>.
	 *
	 * @return Instance of <var>T</var> from this factory.
	 */
	fun create(): T
}
