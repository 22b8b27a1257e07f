/*
 * Tests the login screen's checks and its success and failure paths, and the three ways
 * MainActivity logs out. Login tests type into the two fields and press the button through submit.
 * They then read the dialog, the shared preferences and the next started activity. Logout tests
 * first mark the user as logged in through launchMain. Each path must clear IsLoggedIn and start
 * LoginActivity.
 */
package com.soldalix.vts.ui

import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.soldalix.vts.MOBILE
import com.soldalix.vts.PASSWORD
import com.soldalix.vts.R
import com.soldalix.vts.TestServer
import com.soldalix.vts.app
import com.soldalix.vts.dialogMessage
import com.soldalix.vts.dismissDialog
import com.soldalix.vts.nextStarted
import com.soldalix.vts.prefs
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.waitForDialog
import com.soldalix.vts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Runs on the activity's thread through onActivity. The !! fails if a TextInputLayout has no
     * edit text.
     */
    private fun ActivityScenario<LoginActivity>.submit(mobile: String, password: String) = onActivity {
        it.findViewById<TextInputLayout>(R.id.login_username).editText!!.setText(mobile)
        it.findViewById<TextInputLayout>(R.id.login_password).editText!!.setText(password)
        it.findViewById<Button>(R.id.email_sign_in_button).performClick()
    }

    @Test
    fun checksRunInOrderThenTheRightLoginSavesTheUserAndOpensMain() {
        // Read only for the access itself; the value is discarded before the activity starts.
        TestServer.server
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            for ((mobile, password, message) in listOf(
                Triple("", "", R.string.error_field_required),
                Triple("98765432101", "", R.string.error_invalid_mobile),
                Triple(MOBILE, "", R.string.error_empty_password),
                Triple(MOBILE, "abcd", R.string.error_invalid_password)
            )) {
                // Each case clears the error before it and triggers the next, so the loop asserts
                // the order of the checks as well as their messages.
                scenario.submit(mobile, password)
                assertEquals(app.getString(message), dialogMessage())
                dismissDialog()
            }
            scenario.submit(MOBILE, PASSWORD)
            // nextStarted hands back the next started intent, so polling it finds MainActivity
            // once the login answer has been handled.
            waitUntil(what = "main") { nextStarted()?.component?.className == MainActivity::class.java.name }
            assertEquals("AshaRao", prefs.getString("name", null))
            assertEquals(MOBILE, prefs.getString("username", null))
            assertEquals("101", prefs.getString("account_id", null))
            assertEquals(true, prefs.getBoolean("IsLoggedIn", false))
            // The token is stored but its value depends on the server, so only its presence is
            // checked.
            assertFalse(prefs.getString("token", "").isNullOrEmpty())
            // A check that had let its request through would have shown the server's refusal by now.
            val end = System.currentTimeMillis() + 300
            // Passes at least 300 ms of wall time, giving a request that should not have been sent
            // room to answer.
            waitUntil { System.currentTimeMillis() > end }
            assertNull(dialogMessage())
        }
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndNoNetworkItsDialog() {
        TestServer.server
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            scenario.submit(MOBILE, "wrong@123")
            // The server's refusal text is shown as it comes.
            waitForDialog("Invalid mobile number or password")
            dismissDialog()
            val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, the login must stop at the no-network dialog. Nothing is
            // saved and nothing is started, as the next lines check.
            shadowOf(cm).setActiveNetworkInfo(null)
            scenario.submit(MOBILE, PASSWORD)
            waitForDialog(app.getString(R.string.alert_no_network))
            assertFalse(prefs.getBoolean("IsLoggedIn", false))
            assertNull(nextStarted())
        }
    }

    private fun launchMain(): ActivityScenario<MainActivity> {
        // The stored password lets the profile logout show that it blanks the password.
        prefs.edit().putBoolean("IsLoggedIn", true).putString("password", PASSWORD).commit()
        return ActivityScenario.launch(MainActivity::class.java)
    }

    private fun assertLoggedOut() {
        assertFalse(prefs.getBoolean("IsLoggedIn", true))
        // The !! calls fail the test if no activity was started at all.
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun logoutFromTheDrawerTheMenuAndTheProfile() {
        signIn()
        launchMain().use { scenario ->
            scenario.onActivity { it.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START) }
            scenario.onActivity {
                val list = it.findViewById<RecyclerView>(R.id.navigation_rv)
                // findViewHolderForAdapterPosition finds only rows that are bound and laid out, so
                // the last entry is scrolled in first. The separate onActivity call lets layout
                // run in between.
                list.scrollToPosition(list.adapter!!.itemCount - 1)
            }
            scenario.onActivity {
                // A tap on the drawer's last entry, "Log Out".
                val list = it.findViewById<RecyclerView>(R.id.navigation_rv)
                val entry = list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView
                val x = (entry.left + entry.right) / 2f
                val y = (entry.top + entry.bottom) / 2f
                val t = SystemClock.uptimeMillis()
                for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                    // A down and an up at the same point 10 ms apart reach the list as a tap on
                    // that row.
                    list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, action, x, y, 0))
                }
            }
            assertLoggedOut()
        }
        launchMain().use { scenario ->
            scenario.onActivity { shadowOf(it).clickMenuItem(R.id.action_logout) }
            assertLoggedOut()
        }
        launchMain().use { scenario ->
            scenario.onActivity { it.findNavController(R.id.nav_host_fragment).navigate(R.id.profileFragment) }
            // The name view is read inside onActivity and handed out through a captured var,
            // because waitUntil's block returns only a Boolean.
            waitUntil(what = "profile") {
                var shown = false
                scenario.onActivity { shown = it.findViewById<TextView>(R.id.profile_name).text.startsWith("Asha") }
                shown
            }
            scenario.onActivity { it.findViewById<LinearLayout>(R.id.profile_logoff).performClick() }
            assertLoggedOut()
            // Logging off from the profile sets the credentials to empty strings rather than
            // removing them, so the default null is not returned.
            assertEquals("", prefs.getString("username", null))
            assertEquals("", prefs.getString("password", null))
        }
    }
}
