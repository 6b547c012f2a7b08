package quametix.studios.android.arkhitekton

/**
 * Being a fun interface, any lambda returning T can implement it.
 */
fun interface InstanceBuilder<T> {

	/**
	 * Builds a new instance of type <var>T</var>.
	 *
	 * @return Builder instance of <var>T</var>.
	 */
	fun build(): T
}
