package quametix.studios.android.arkhitekton

import androidx.annotation.VisibleForTesting
import quametix.studios.android.logging.Logger
import quametix.studios.android.logging.SimpleLogger

/**
 * Logging facility for Arkhitekton based components.
 */
object ArkhitektonLogging {

	/**
	 * Default logger used for logging.
	 */
	@VisibleForTesting
	internal val LOGGER = SimpleLogger(7)

	/**
	 * A [Logger] instance to which log requests will be delegated.
	 */
	@JvmStatic
	var logger: Logger = LOGGER
		set(value) {
			// Every later call of d, v, i, w, e and wtf goes to the logger stored here, so one
			// assignment changes logging for all Arkhitekton components at once. The property is
			// non-null, so logging cannot be switched off by assigning null. Assigning LOGGER
			// again restores the default logger.
			field = value
		}

	/**
	 * Logs message of [DEBUG][Log.DEBUG] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Non empty message to be logged.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun d(tag: String, msg: String, error: Throwable? = null) = logger.d(tag, msg, error)

	/**
	 * Logs message of [VERBOSE][Log.VERBOSE] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Non empty message to be logged.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun v(tag: String, msg: String, error: Throwable? = null) = logger.v(tag, msg, error)

	/**
	 * Logs message of [INFO][Log.INFO] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Non empty message to be logged.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun i(tag: String, msg: String, error: Throwable? = null) = logger.i(tag, msg, error)

	/**
	 * Logs message of [WARN][Log.WARN] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Message to be logged. May be *empty*. Default is an empty string.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun w(tag: String, msg: String = "", error: Throwable? = null) = logger.w(tag, msg, error)

	/**
	 * Logs message of [ERROR][Log.ERROR] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Message to be logged. May be *empty*. Default is an empty string.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun e(tag: String, msg: String = "", error: Throwable? = null) = logger.e(tag, msg, error)

	/**
	 * Logs message of [ASSERT][Log.ASSERT] priority.
	 *
	 * @param tag Tag of the message to be logged.
	 * @param msg Message to be logged. May be *empty*. Default is an empty string.
	 * @param error Throwable reference to be attached to this message if supported. Default is `null`.
	 */
	@JvmOverloads
	@JvmStatic
	fun wtf(tag: String, msg: String = "", error: Throwable? = null) = logger.wtf(tag, msg, error)
}
