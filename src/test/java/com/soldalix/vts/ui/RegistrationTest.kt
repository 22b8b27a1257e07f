/*
 * Tests the two steps of RegistrationActivity: the field checks and OTP request, then the OTP
 * check. fill types into the fields in form order and submit sends them. A valid form reaches the
 * OTP step and locks the fields. The right OTP, read from the test server, logs the user in and
 * opens MainActivity. A wrong one returns to step one. Each test uses a fresh mobile number so
 * earlier registrations do not clash.
 */
package com.soldalix.vts.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.R
import com.soldalix.vts.TestServer
import com.soldalix.vts.dialogMessage
import com.soldalix.vts.dismissDialog
import com.soldalix.vts.nextStarted
import com.soldalix.vts.prefs
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.ui.registration.RegistrationActivity
import com.soldalix.vts.waitForDialog
import com.soldalix.vts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    /**
     * The order of fields matches the order of the values passed to fill.
     */
    private val fields = intArrayOf(
        R.id.register_first_name, R.id.register_last_name, R.id.register_mobile, R.id.register_email,
        R.id.register_password, R.id.register_confirm_password
    )

    /** A mobile number no earlier run in this JVM used. */
    private fun freshMobile() = "7" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

    /**
     * Sets only as many fields as there are values; the remaining fields keep their text from
     * earlier calls. More than six values throws.
     */
    private fun ActivityScenario<RegistrationActivity>.fill(vararg values: String) = onActivity {
        values.forEachIndexed { i, v -> it.findViewById<EditText>(fields[i]).setText(v) }
    }

    private fun ActivityScenario<RegistrationActivity>.click(id: Int) = onActivity {
        it.findViewById<Button>(id).performClick()
    }

    /**
     * Reads the visibility inside onActivity and hands it out through a captured local.
     */
    private fun ActivityScenario<RegistrationActivity>.shown(id: Int): Boolean {
        var shown = false
        onActivity { shown = it.findViewById<View>(id).visibility == View.VISIBLE }
        return shown
    }

    /**
     * Fills a valid form whose email is built from the mobile, so each fresh number has its own
     * email. The step is reached when the verify button appears.
     */
    private fun ActivityScenario<RegistrationActivity>.requestOtp(mobile: String) {
        fill("Nila", "Das", mobile, "nila$mobile@example.com", "pass@123", "pass@123")
        click(R.id.register_submit)
        waitUntil(what = "OTP step") { shown(R.id.verify_submit) }
    }

    @Test
    fun fieldChecksRunInOrder() {
        ActivityScenario.launch(RegistrationActivity::class.java).use { scenario ->
            val mobile = freshMobile()
            for ((values, message) in listOf(
                arrayOf("") to "Enter Valid First Name",
                arrayOf("Nila", "") to "Enter Valid Last Name",
                arrayOf("Nila", "Das", "") to "Enter Valid Mobile Number",
                arrayOf("Nila", "Das", mobile, "") to "Enter Valid Email",
                arrayOf("Nila", "Das", mobile, "n@example.com", "") to "Please enter the password",
                arrayOf("Nila", "Das", mobile, "n@example.com", "abcd") to "Password length should be greater than 5",
                arrayOf("Nila", "Das", mobile, "n@example.com", "abcde", "") to "Enter the confirm password",
                arrayOf("Nila", "Das", mobile, "n@example.com", "abcde", "abcdf") to
                    "Password is not matched. Re-enter the confirm password"
            )) {
                // Each case adds one more field to the earlier ones, so only the first failing
                // check should speak.
                scenario.fill(*values)
                scenario.click(R.id.register_submit)
                assertEquals(message, dialogMessage())
                dismissDialog()
            }
            scenario.onActivity {
                // After the mismatch the screen has emptied the confirm field but kept the
                // password.
                assertEquals("", it.findViewById<EditText>(R.id.register_confirm_password).text.toString())
                assertEquals("abcde", it.findViewById<EditText>(R.id.register_password).text.toString())
            }
            // No case passed every check, so the OTP step never opened.
            assertFalse(scenario.shown(R.id.register_otp_layout))
        }
    }

    @Test
    fun rightOtpCreatesTheAccountLogsInAndOpensMain() {
        ActivityScenario.launch(RegistrationActivity::class.java).use { scenario ->
            val mobile = freshMobile()
            scenario.requestOtp(mobile)
            // At the OTP step the form is locked: the OTP layout shows, submit hides and every
            // field is disabled.
            assertTrue(scenario.shown(R.id.register_otp_layout))
            assertFalse(scenario.shown(R.id.register_submit))
            scenario.onActivity { a -> for (id in fields) assertFalse(a.findViewById<View>(id).isEnabled) }
            scenario.onActivity {
                // The OTP is the one the test server recorded for this mobile, so it is always
                // right.
                it.findViewById<EditText>(R.id.register_otp).setText(TestServer.server.lastOtp(mobile))
            }
            scenario.click(R.id.verify_submit)
            waitUntil(what = "main") { nextStarted()?.component?.className == MainActivity::class.java.name }
            assertTrue(prefs.getBoolean("IsLoggedIn", false))
            // The saved name is the first and last name joined with no space.
            assertEquals(mobile, prefs.getString("mobile", null))
            assertEquals("NilaDas", prefs.getString("name", null))
        }
    }

    @Test
    fun wrongOtpReturnsToStepOneWithTheServersMessage() {
        ActivityScenario.launch(RegistrationActivity::class.java).use { scenario ->
            val mobile = freshMobile()
            scenario.requestOtp(mobile)
            // The server issues six-digit codes from 100000 up.
            scenario.onActivity { it.findViewById<EditText>(R.id.register_otp).setText("000000") }
            scenario.click(R.id.verify_submit)
            waitForDialog("Invalid OTP")
            // A wrong OTP undoes the OTP step. The OTP layout hides, submit returns and the fields
            // are enabled again. The mobile is kept and the password is cleared.
            assertFalse(scenario.shown(R.id.register_otp_layout))
            assertTrue(scenario.shown(R.id.register_submit))
            scenario.onActivity { a ->
                for (id in fields) assertTrue(a.findViewById<View>(id).isEnabled)
                assertEquals(mobile, a.findViewById<EditText>(R.id.register_mobile).text.toString())
                assertEquals("", a.findViewById<EditText>(R.id.register_password).text.toString())
            }
            // A failed OTP logs nobody in.
            assertFalse(prefs.getBoolean("IsLoggedIn", false))
        }
    }
}
