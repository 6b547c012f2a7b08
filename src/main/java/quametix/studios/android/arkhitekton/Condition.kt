package quametix.studios.android.arkhitekton

/**
 * An interface that may be used to check whether represented condition is fulfilled.
 */
fun interface Condition {

	/**
	 * Checks whether this condition is fulfilled, thus *passed*, or not, thus *failed*.
	 *
	 * @return `True` if the condition is passed, `false` otherwise.
	 */
	fun check(): Boolean

	companion object {

		/**
		 * Both instances are created once, so pass() and fail() always return the same object and
		 * results can be compared by identity.
		 */
		private val pass = Condition { true }
		private val fail = Condition { false }

		/**
		 * Returns a shared [Condition] that always passes thus always returns `true`
		 * on [Condition.check].
		 *
		 * @return An instance of <var>pass</var> condition.
		 */
		fun pass(): Condition = pass

		/**
		 * Returns a shared [Condition] that always fails thus always returns `false`
		 * on [Condition.check].
		 *
		 * @return An instance of <var>fail</var> condition.
		 */
		fun fail(): Condition = fail
	}
}
