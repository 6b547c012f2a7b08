// Stand-in for the maker's logging library, which is not to be had here: only the members Arkhitekton calls.
package quametix.studios.android.logging

/**
 * [Logger] that writes each message of at least [level] priority to standard output as one line
 * `<letter>/<tag>: <msg>`, followed by the stack trace of its error, if any.
 *
 * @param level Lowest Android log priority written: VERBOSE 2, DEBUG 3, INFO 4, WARN 5, ERROR 6, ASSERT 7.
 */
class SimpleLogger(private val level: Int) : Logger {

	override fun v(tag: String, msg: String, error: Throwable?) = log(2, tag, msg, error)

	override fun d(tag: String, msg: String, error: Throwable?) = log(3, tag, msg, error)

	override fun i(tag: String, msg: String, error: Throwable?) = log(4, tag, msg, error)

	override fun w(tag: String, msg: String, error: Throwable?) = log(5, tag, msg, error)

	override fun e(tag: String, msg: String, error: Throwable?) = log(6, tag, msg, error)

	override fun wtf(tag: String, msg: String, error: Throwable?) = log(7, tag, msg, error)

	private fun log(priority: Int, tag: String, msg: String, error: Throwable?) {
		if (priority >= level) {
			println("${"VDIWEA"[priority - 2]}/$tag: $msg")
			error?.printStackTrace(System.out)
		}
	}
}
