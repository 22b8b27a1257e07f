/*
 * Takes the second seed account's change password form through each validation message in turn,
 * then through a real change. It then proves the new password works by signing in with it. Each
 * submit fills the three fields in order, taps the button, and waits for the resulting dialog and
 * closes it. Whatever happens, the finally block posts a change back to the seed password straight
 * to the server, so other tests that use this account can still sign in.
 */
package com.soldalix.vts.ui

import android.view.View
import android.widget.EditText
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.R
import com.soldalix.vts.TestServer
import com.soldalix.vts.dismissDialog
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.waitForDialog
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uses the second seed account (9123456780) and gives it its seed password back at the end. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {

    private val mobile = "9123456780"
    private val seedPassword = "demo@123"
    private val newPassword = "fresh@456"

    /** Puts the seed password back on the stand-in server, whatever the test left. */
    private fun restorePassword() {
        // Sends the change directly to the server's changePassword endpoint with newPassword as
        // the old one, so it only restores anything once the change in the test has gone through.
        val connection = URL(TestServer.server.baseUrl() + "changePassword").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write("""{"userAccountID":"102","oldPassword":"$newPassword","newPassword":"$seedPassword"}""".toByteArray())
        }
        // Reading the response completes the request before the test ends; HttpURLConnection
        // throws an IOException here if the server answers with an error status.
        connection.inputStream.use { it.readBytes() }
    }

    @Test
    fun checksInOrderThenChangesThePassword() {
        signIn(mobile, seedPassword)
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                scenario.onActivity { activity ->
                    activity.findNavController(R.id.nav_host_fragment).navigate(R.id.changePasswordFragment)
                    passTime(500)
                    val view = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                        .childFragmentManager.primaryNavigationFragment!!.requireView()
                    val ids = listOf(R.id.changepwd_old_pwd, R.id.changepwd_new_pwd, R.id.changepwd_confirm_pwd)
                    fun fields() = ids.map { view.findViewById<EditText>(it).text.toString() }
                    // Values are zipped with ids, so fewer values than fields would leave the
                    // remaining fields untouched; every call below passes three.
                    fun submit(vararg values: String, answer: String) {
                        ids.zip(values).forEach { (id, value) -> view.findViewById<EditText>(id).setText(value) }
                        view.findViewById<View>(R.id.change_pwd_submit_btn).performClick()
                        waitForDialog(answer)
                        dismissDialog()
                    }

                    // Each case breaks only the next rule the screen checks, passing those before
                    // it: empty, too short, missing confirmation, mismatch. For example, abcd is
                    // four characters, below the length the message asks for.
                    submit("", "", "", answer = "Please enter the password")
                    submit("abcd", newPassword, newPassword, answer = "Password length should be greater than 5")
                    submit(seedPassword, "", "", answer = "Enter the confirm password")
                    submit(seedPassword, newPassword, "other@456",
                        answer = "Password is not matched. Re-enter the confirm password")
                    // Only the confirmation is cleared for the retry.
                    assertEquals(listOf(seedPassword, newPassword, ""), fields())

                    // A refusal from the server clears all three fields, unlike the local mismatch
                    // check, which keeps the first two.
                    submit("wrong@123", newPassword, newPassword, answer = "Old password is incorrect")
                    assertEquals(listOf("", "", ""), fields())
                    submit(seedPassword, newPassword, newPassword, answer = "Changed Password Successfully")
                    assertEquals(listOf("", "", ""), fields())
                }
            }
            // Marking the session logged out sends the next signIn through login again, this time
            // with the changed password.
            prefs.edit().putBoolean("IsLoggedIn", false).commit()
            signIn(mobile, newPassword)
        } finally {
            restorePassword()
        }
    }
}
