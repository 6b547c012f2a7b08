/*
 * Checks that every ArkhitektonLogging level reaches the logger that is set, passing the tag,
 * message and error through. It also checks that once the default LOGGER is put back, calls no
 * longer reach the recording logger. RecordingLogger turns each call into one line made of the
 * priority letter, tag, message and the error's message.
 */
package quametix.studios.android.arkhitekton

import org.junit.Assert.assertEquals
import org.junit.Test
import quametix.studios.android.logging.Logger

class ArkhitektonLoggingTest {

	class RecordingLogger : Logger {
		val lines = mutableListOf<String>()
		override fun v(tag: String, msg: String, error: Throwable?) = record("V", tag, msg, error)
		override fun d(tag: String, msg: String, error: Throwable?) = record("D", tag, msg, error)
		override fun i(tag: String, msg: String, error: Throwable?) = record("I", tag, msg, error)
		override fun w(tag: String, msg: String, error: Throwable?) = record("W", tag, msg, error)
		override fun e(tag: String, msg: String, error: Throwable?) = record("E", tag, msg, error)
		override fun wtf(tag: String, msg: String, error: Throwable?) = record("A", tag, msg, error)
		private fun record(priority: String, tag: String, msg: String, error: Throwable?) {
			// A missing error prints as null, which the expected lines rely on.
			lines += "$priority $tag $msg ${error?.message}"
		}
	}

	@Test
	fun callsReachTheSetLoggerUntilTheDefaultIsRestored() {
		val recorder = RecordingLogger()
		val error = Exception("boom")
		ArkhitektonLogging.logger = recorder
		try {
			ArkhitektonLogging.v("T", "v")
			ArkhitektonLogging.d("T", "d", error)
			ArkhitektonLogging.i("T", "i")
			ArkhitektonLogging.w("T")
			ArkhitektonLogging.e("T", "e", error)
			ArkhitektonLogging.wtf("T", "wtf")
		} finally {
			// Restored in finally so that a failing call cannot leave the recorder set for other
			// tests.
			ArkhitektonLogging.logger = ArkhitektonLogging.LOGGER
		}
		ArkhitektonLogging.d("T", "after")
		assertEquals(
			listOf("V T v null", "D T d boom", "I T i null", "W T  null", "E T e boom", "A T wtf null"),
			recorder.lines
		)
	}
}
