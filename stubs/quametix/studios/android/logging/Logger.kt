// Stand-in for the maker's logging library, which is not to be had here: only the members Arkhitekton calls.
package quametix.studios.android.logging

/**
 * Logger to which log requests of Android log priorities are passed.
 */
interface Logger {

	fun v(tag: String, msg: String, error: Throwable?)

	fun d(tag: String, msg: String, error: Throwable?)

	fun i(tag: String, msg: String, error: Throwable?)

	fun w(tag: String, msg: String, error: Throwable?)

	fun e(tag: String, msg: String, error: Throwable?)

	fun wtf(tag: String, msg: String, error: Throwable?)
}
