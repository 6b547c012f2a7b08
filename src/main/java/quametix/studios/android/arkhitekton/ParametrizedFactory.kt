package quametix.studios.android.arkhitekton

/**
 * P is bounded by Any, so a null parameter cannot be passed.
 */
fun interface ParametrizedFactory<T, P : Any> {

	/**
	 * Creates a new instance of type <var>T</var> from given <var>param</var>.
	 *
	 * @param param Parameter used to create <var>T</var> instance.
	 * @return Instance of <var>T</var> from this factory.
	 */
	fun create(param: P): T
}
