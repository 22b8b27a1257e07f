/*
 * Checks the alert settings screen with the second seed account. Loading shows the stored speed
 * limit and five switches, and a save must come back when the screen is reopened. For an unknown
 * account, refused calls leave the form blank and show the server's message. openAlerts navigates
 * inside MainActivity's nav host and returns the fragment now shown, and the speed and switches
 * extensions read the form so that states can be compared as lists.
 */
package com.soldalix.vts.ui

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.belrolin.core.network.Resource
import com.soldalix.vts.R
import com.soldalix.vts.dismissDialog
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.alerts.AlertsSettingsViewModel
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.waitForDialog
import com.soldalix.vts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Uses the second seed account (9123456780, seed default alerts), whose settings no other test reads. */
@RunWith(RobolectricTestRunner::class)
class AlertsSettingsTest {

    /**
     * The expected Boolean lists below are compared position by position in this order.
     */
    private val switchIds = listOf(
        R.id.alerts_speed_alert, R.id.alerts_engine_on, R.id.alerts_power_cut,
        R.id.alerts_low_battery, R.id.alerts_low_battery_shut
    )

    private fun openAlerts(activity: FragmentActivity): Fragment {
        // passTime lets the navigation commit; the nav host's primaryNavigationFragment is then
        // the destination just opened, and !! fails the test if it is missing.
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.alertsSettingsFragment)
        passTime(500)
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!
    }

    private fun View.speed() = findViewById<EditText>(R.id.alerts_speed_limit)

    private fun View.switches() = switchIds.map { findViewById<SwitchCompat>(it).isChecked }

    @Test
    fun loadsChangesSavesAndReopensTheSettings() {
        signIn("9123456780", "demo@123")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                var view = openAlerts(activity).requireView()
                waitUntil(what = "alerts") { view.speed().text.toString() == "70" }
                assertEquals(listOf(true, false, true, true, false), view.switches())

                view.speed().setText("85")
                // Toggling every switch inverts the loaded pattern, so the reopened form must show
                // exactly the opposite list.
                switchIds.forEach { view.findViewById<SwitchCompat>(it).toggle() }
                view.findViewById<View>(R.id.alerts_save_btn).performClick()
                waitForDialog("Alerts updated successfully")
                dismissDialog()

                // Popping and opening again gives a new fragment, so the values checked next are
                // not just the edited ones left in the old form.
                activity.findNavController(R.id.nav_host_fragment).popBackStack()
                // view is reassigned because the reopened fragment has a new view, and reading the
                // old one would prove nothing about the reload.
                view = openAlerts(activity).requireView()
                waitUntil(what = "saved alerts") { view.speed().text.toString() == "85" }
                assertEquals(listOf(false, true, false, false, true), view.switches())
            }
        }
    }

    /** A refused load leaves the form empty; a refused save shows the server's message. */
    @Test
    fun refusalsLeaveTheFormEmptyAndShowTheMessage() {
        signIn("9123456780", "demo@123")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                prefs.edit().putString("account_id", "999").commit()
                val fragment = openAlerts(activity)
                val view = fragment.requireView()
                val loaded = ViewModelProvider(fragment)[AlertsSettingsViewModel::class.java].alertsSettingsData
                // The refusal still arrives with SUCCESS status on the view model's data, so the
                // wait tells the test the answer came back before it checks that the form stayed
                // empty.
                waitUntil(what = "refused load") { loaded.value?.status == Resource.Status.SUCCESS }
                assertEquals("", view.speed().text.toString())
                // Five entries, one for each id in switchIds.
                assertEquals(List(5) { false }, view.switches())
                view.findViewById<View>(R.id.alerts_save_btn).performClick()
                waitForDialog("Account not found")
            }
        }
    }
}
