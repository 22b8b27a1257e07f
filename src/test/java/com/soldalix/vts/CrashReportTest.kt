/*
 * Drives the app's crash handler directly with built exceptions and checks the Intent it starts.
 * The tests check which activity opens, depending on whether a user is signed in, along with the
 * error code and the report text: build, device, message, stack and cause. In the signed-in case
 * the test then launches MainActivity with that Intent and waits until the test server holds the
 * same report with a licenseKey line in front.
 */
package com.soldalix.vts

import android.content.Intent
import android.os.Build
import androidx.test.core.app.ActivityScenario
import com.belrolin.core.errorlog.AppErrorLog
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    /**
     * Thrown from the wrapped listener so that control leaves uncaughtException before the handler
     * reaches its exit call; crash catches only this type, so any other exception still fails the
     * test.
     */
    private class Stop : RuntimeException()

    /**
     * Runs the handler App.onCreate installed on [error]. The handler ends with System.exit, which would end
     * the test JVM, so its listener is wrapped to stop right after the app's own listener has run.
     */
    private fun crash(error: Throwable): Intent {
        /**
         * The cast fails the test at once if the default handler is not an AppErrorLog.
         */
        val handler = Thread.getDefaultUncaughtExceptionHandler() as AppErrorLog
        /**
         * The listener field is private, so reflection opens it; the app's own listener is kept so
         * every report still reaches it before Stop is thrown.
         */
        val field = AppErrorLog::class.java.getDeclaredField("iLogInterface").apply { isAccessible = true }
        val appListener = field.get(handler) as AppErrorLog.ILogInterface
        field.set(handler, object : AppErrorLog.ILogInterface {
            override fun onError(report: String) {
                appListener.onError(report)
                throw Stop()
            }
        })
        try {
            handler.uncaughtException(Thread.currentThread(), error)
            // Reached only if the handler returns without calling the listener, because the
            // wrapped listener always throws Stop.
            fail("the handler returned")
        } catch (expected: Stop) {
        }
        /**
         * The Intent started by the app listener is read after the handler has run, and the !!
         * fails the test if nextStarted returns none.
         */
        return nextStarted()!!
    }

    @Test
    fun crashWhenLoggedOutOpensLoginWithTheReport() {
        val intent = crash(RuntimeException("boom", IllegalStateException("root cause")))
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // With a default of 0, a missing extra fails this check as well as a wrong value.
        assertEquals(88, intent.getIntExtra("error_code", 0))
        val report = intent.getStringExtra("error_string")!!
        for (part in listOf("VERSION\t  : 1.0", "PHONE-MODEL  : ${Build.MODEL}", "Error : boom",
                "java.lang.RuntimeException: boom", "at com.soldalix.vts.CrashReportTest")) {
            assertTrue(part, report.contains(part))
        }
        // The search starts after the Cause : marker, so the root cause has to appear in that
        // section and not only in the stack trace's own Caused by lines.
        assertTrue(report.substringAfter("Cause :").contains("java.lang.IllegalStateException: root cause"))
    }

    @Test
    fun crashWhenLoggedInOpensMainWhichSendsTheReport() {
        // Signing in first makes the handler pick MainActivity instead of LoginActivity.
        signIn()
        val intent = crash(NullPointerException())
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        val report = intent.getStringExtra("error_string")!!
        // A NullPointerException built without a message gives the literal null after Error :.
        assertTrue(report.contains("Error : null"))
        ActivityScenario.launch<MainActivity>(intent).use {
            // The exact match on the onCreate log line shows the extra reached MainActivity
            // unchanged.
            assertTrue(ShadowLog.getLogs().any { it.msg == "onCreate error_string : $report" })
            // The server's copy must equal the whole report with the licenseKey line in front, so
            // a partial or altered send fails.
            waitUntil(what = "report sent") { TestServer.server.errorReports().contains("licenseKey=1567\n$report") }
        }
    }
}
