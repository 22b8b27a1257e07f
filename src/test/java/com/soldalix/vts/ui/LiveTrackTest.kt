/*
 * Drives the live-tracking screen of MainActivity under Robolectric, after signing in through the
 * shared helpers. Each test opens the screen through the nav controller, with or without a vehicle
 * id and type. It then reads the map as lines of text from live_map_layout and matches prefixes
 * such as "Marker:" and "Route:". The refresh test counts the screen's "onSuccess" log lines. It
 * moves the activity's lifecycle to show that loads follow the saved frequency, stop while paused
 * and resume at once.
 */
package com.soldalix.vts.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.belrolin.core.widget.LabelledSpinner
import com.soldalix.vts.R
import com.soldalix.vts.dialogMessage
import com.soldalix.vts.dismissDialog
import com.soldalix.vts.nextStarted
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.visibleTexts
import com.soldalix.vts.waitForDialog
import com.soldalix.vts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LiveTrackTest {

    /**
     * Captures the activity from onActivity, then navigates with the pairs as a bundle of strings.
     * With no pairs the vehicle spinner is shown. The 100 ms of passed time lets the navigation
     * and first layout run before callers look up views.
     */
    private fun openLiveTracking(vararg args: Pair<String, String>): MainActivity {
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.liveTrackFragment, bundleOf(*args))
        passTime(100)
        return activity
    }

    /**
     * Every assertion on the map goes through these text lines, so a test checks markers, routes
     * and map type by string prefix or suffix.
     */
    private fun mapLines(activity: MainActivity) = visibleTexts(activity.findViewById(R.id.live_map_layout))

    /** Live-tracking answers handled so far: the screen logs each one. */
    private fun loads() = ShadowLog.getLogsForTag("CurrentStatusFragment").count { it.msg.startsWith("onSuccess") }

    /** Runs the looper for a second of real time, for an answer that should not come. */
    private fun settle() = repeat(50) {
        // Idling runs what is queued on the main thread, and the sleep gives work off that thread
        // time to post its answer. 50 rounds of 20 ms make about one second.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    @Test
    fun choosingAVehicleShowsTodaysTrackOnTheMap() {
        signIn()
        val activity = openLiveTracking()
        val spinner = activity.findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner
        // Six entries are the "Select Vehicle" placeholder plus five vehicles. Waiting on the
        // count keeps the test from reading a half-filled adapter.
        waitUntil(what = "vehicles") { spinner.adapter?.count == 6 }
        assertEquals(
            listOf("Select Vehicle", "KA01AB1234", "KA01F5678", "KA02C4321", "KA03D8765", "KA04E1122"),
            (0 until 6).map { spinner.adapter.getItem(it) }
        )
        // With the placeholder still selected, the button must stop at the validation dialog
        // rather than load anything.
        activity.findViewById<View>(R.id.fab_live_track).performClick()
        assertEquals(activity.getString(R.string.validation_select_vehicle), dialogMessage())
        dismissDialog()

        spinner.setSelection(5) // offline for days: nothing today
        passTime(100)
        waitForDialog("No tracking data found for KA04E1122 on the selected date")
        dismissDialog()

        spinner.setSelection(2) // the bus: a point every 5 minutes since midnight, all moving
        passTime(100)
        val label = activity.findViewById<TextView>(R.id.label_update_time)
        // The track counts as drawn only when the update label is visible and some map line
        // carries its text, that is, the vehicle's last marker exists.
        waitUntil(what = "track") { label.visibility == View.VISIBLE && mapLines(activity).any { label.text in it } }
        val last = Calendar.getInstance().apply {
            // The label must match "dd MMM yyyy hh:mm a" in US English; any other text makes parse
            // fail or return null, and the !! then throws.
            time = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.US).parse(label.text.toString())!!
        }
        // Minutes since midnight divided by 5, plus one for the point at midnight. For example, a
        // last update at 10:07 gives (600 + 7) / 5 + 1 = 121 + 1 = 122 points.
        val points = (last.get(Calendar.HOUR_OF_DAY) * 60 + last.get(Calendar.MINUTE)) / 5 + 1
        val lines = mapLines(activity)
        // A marker on every point and one more on the first (its start flag), the last one the vehicle with
        // the update time; a line joins each two.
        assertEquals(points + 1, lines.count { it.startsWith("Marker: KA01F5678 — ") })
        // Each route line joins two points, so n points give n - 1 lines; 122 points give 121
        // lines.
        assertEquals(points - 1, lines.count { it.startsWith("Route: 2 points: ") })
    }

    @Test
    fun openedForAVehicleItLoadsAtOnceAndTheMapButtonsWork() {
        signIn()
        // A vehicle passed in the arguments hides the spinner and loads without a choice.
        val activity = openLiveTracking("id" to "1003", "typeOfVehicle" to "multiWheelTruck")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.sp_vehicle).visibility)
        // The parked vehicle's marker ends with its coordinates, the same ones the direction
        // intent must carry below.
        waitUntil(what = "parked vehicle") { mapLines(activity).any { it.endsWith("@ 13.0358,77.597") } }
        assertTrue("Map type: normal" in mapLines(activity))

        val satellite = activity.findViewById<View>(R.id.map_satellite)
        val normal = activity.findViewById<View>(R.id.map_normal)
        // Each map button hides itself and shows the other, so exactly one of the pair is visible
        // at a time.
        satellite.performClick()
        assertTrue("Map type: satellite" in mapLines(activity))
        assertEquals(View.GONE to View.VISIBLE, satellite.visibility to normal.visibility)
        normal.performClick()
        assertTrue("Map type: normal" in mapLines(activity))
        assertEquals(View.VISIBLE to View.GONE, satellite.visibility to normal.visibility)

        // Drains intents started earlier, so the next one read is the one the direction button
        // sends.
        while (nextStarted() != null) Unit
        activity.findViewById<View>(R.id.map_direction).performClick()
        val intent = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The navigation URI reuses the marker's coordinates, and the intent is bound to the maps
        // package rather than left to a chooser.
        assertEquals("google.navigation:q=13.0358,77.597", intent.dataString)
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    @Test
    fun refreshesEveryFrequencySecondsWhileShown() {
        signIn("9123456780", "demo@123") // its user record has frequency 15
        // The scenario is kept here, unlike in openLiveTracking, because the test must move the
        // activity's lifecycle later.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        scenario.onActivity {
            it.findNavController(R.id.nav_host_fragment)
                .navigate(R.id.liveTrackFragment, bundleOf("id" to "1006", "typeOfVehicle" to "truck"))
        }
        // The first load happens on opening, before any interval has passed.
        waitUntil(what = "first load") { loads() == 1 }
        // Advances to one second short of the interval, settles and checks that no load came
        // early, then passes the last second and waits for the load. For example, after(15, 2)
        // passes 14 000 ms and expects 1 load, then 1 000 ms more and expects 2.
        fun after(seconds: Int, expected: Int) {
            passTime(seconds * 1000L - 1000)
            settle()
            assertEquals(expected - 1, loads())
            passTime(1000)
            waitUntil(what = "load $expected") { loads() == expected }
        }
        after(15, 2)
        // Removing the pref changes only the interval after the one already scheduled, as the next
        // two calls show.
        prefs.edit().remove("frequency").commit()
        after(15, 3) // set before the pref went
        after(30, 4) // unset: every 30 seconds
        // STARTED without RESUMED stands for a screen that is not in front. Two minutes pass with
        // no load, so the timer stops while paused.
        scenario.moveToState(Lifecycle.State.STARTED)
        passTime(120_000)
        settle()
        assertEquals(4, loads())
        // Returning to RESUMED loads at once, without waiting for a full interval.
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitUntil(what = "load on resume") { loads() == 5 }
        scenario.close()
    }
}
