/*
 * Tests three report screens: daily activity with its map, trip summary and daily summary. They
 * share top-level helpers. open signs in and navigates MainActivity to a destination, close
 * dismisses dialogs and ends the scenario, and pickDate and selectVehicle drive the date picker
 * and the vehicle spinner as a user would. The state lives in the file-level activity and
 * scenario, so each test class calls close after every test, and open must run before any view
 * lookup. Map content is read as visible texts whose Route: and Marker: prefixes separate path
 * points from markers.
 */
package com.soldalix.vts.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import com.belrolin.core.base.BaseRecyclerAdapter
import com.belrolin.core.widget.LabelledSpinner
import com.soldalix.vts.R
import com.soldalix.vts.data.model.TripSummary
import com.soldalix.vts.passTime
import com.soldalix.vts.pullToRefresh
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.visibleTexts
import com.soldalix.vts.waitForDialog
import com.soldalix.vts.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// The seed's vehicles sit in the spinner after the "Select Vehicle" placeholder: 1 car 1001, 2 bus 1002,
// 3 truck 1003 (never moves), 5 jcb 1005 (offline). A past day carries the whole seeded day, so the tests look
// at yesterday and before.

private lateinit var activity: MainActivity
/**
 * This is nullable so close still works if open failed before a scenario started; activity is
 * lateinit and throws if it is read before open.
 */
private var scenario: ActivityScenario<MainActivity>? = null

/** Signs in, starts the main screen and opens [destination] as the app's navigation does. */
private fun open(destination: Int, args: Bundle? = null) {
    signIn()
    // Navigation runs inside onActivity, so it happens on the main thread once the activity
    // exists.
    scenario = ActivityScenario.launch(MainActivity::class.java).onActivity {
        activity = it
        it.findNavController(R.id.nav_host_fragment).navigate(destination, args)
    }
    passTime(100)
}

private fun close() {
    // Dialogs are dismissed before the scenario closes so that none stays shown into the next
    // test.
    ShadowDialog.getShownDialogs().forEach { it.dismiss() }
    scenario?.close()
    scenario = null
}

/**
 * The generic return type lets callers name the view class; a wrong type only fails where the
 * value is used.
 */
private fun <T : View> view(id: Int): T = activity.findViewById(id)

private fun shown(id: Int) = view<TextView>(id).text.toString()

private fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE

private fun destination() = activity.findNavController(R.id.nav_host_fragment).currentBackStackEntry!!

/**
 * Waiting for six entries, the placeholder and five vehicles, ensures the list has loaded before
 * any position is chosen.
 */
private fun vehicles(): Spinner = view<LabelledSpinner>(R.id.sp_vehicle).spinner.also { spinner ->
    waitUntil(what = "vehicle list") { spinner.count == 6 }
}

/** Selects as a user does: Robolectric's spinner otherwise reports the choice twice. */
private fun selectVehicle(position: Int) {
    val spinner = vehicles()
    // The property is set only around setSelection and cleared in finally, so a failure cannot
    // leave it on for later spinners.
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    try {
        spinner.setSelection(position)
    } finally {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }
    passTime(100)
}

/**
 * offset counts days from now and is negative for the past; Calendar rolls over month and year
 * ends, so -1 on the first of a month gives the last day of the month before.
 */
private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

/** Picks the day [offset] days from today in the date field's picker. */
private fun pickDate(field: Int, offset: Int) {
    // Clicking the field opens its DatePickerDialog, which the latest dialog is taken to be; the
    // cast fails the test if it is not.
    view<EditText>(field).performClick()
    val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
    val day = day(offset)
    // Calendar.MONTH is zero-based, as updateDate expects, so it passes through unchanged.
    picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    passTime(100)
}

private fun dismissAlerts() = ShadowDialog.getShownDialogs().forEach { it.dismiss() }

@RunWith(RobolectricTestRunner::class)
class DailyActivityTest {
    /**
     * Keeps only the texts that start with kind: Route: entries count the path points, and Marker:
     * entries end with a time and a position.
     */
    private fun map(kind: String) = visibleTexts(view(R.id.activity_map_layout)).filter { it.startsWith(kind) }

    @After
    fun tearDown() = close()

    @Test
    fun vehicleAndDayShowThatDaysRoute() {
        open(R.id.dailyActivityFragment)
        vehicles()
        // Tapping the button before any vehicle is chosen must bring the select-vehicle message.
        view<View>(R.id.fab_activity).performClick()
        waitForDialog(activity.getString(R.string.validation_select_vehicle))
        dismissAlerts()

        // Tomorrow is not an allowed day, so choosing a vehicle afterwards brings the date range
        // message.
        pickDate(R.id.activity_date, 1)
        selectVehicle(1)
        waitForDialog("Please select valid date range")
        dismissAlerts()

        // Yesterday the car stood at home until its 08:00 trip: the route runs from there to its last report.
        pickDate(R.id.activity_date, -1)
        view<View>(R.id.fab_activity).performClick()
        waitUntil(what = "route") { map("Route:").isNotEmpty() }
        val markers = map("Marker:")
        assertEquals(63, map("Route:").size)
        assertTrue(markers.first(), markers.first().endsWith("08:00 AM @ 12.9352,77.6245"))
        assertTrue(markers.last(), markers.last().endsWith("11:30 PM @ 12.9352,77.6245"))

        // The jcb has been offline for days: the server finds nothing and the empty view takes the map's place.
        selectVehicle(5)
        // Changing the vehicle reloads the screen without another tap on the button.
        waitUntil(what = "empty view") { visible(R.id.empty_view_layout) }
        assertFalse(visible(R.id.activity_map_layout))
    }

    @Test
    fun openedFromATripShowsThatTripsRouteAtOnce() {
        // The bus's trip of yesterday 12:00-13:00, stamped as the server writes (24-hour clock).
        val stamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US)
        // The Z pattern writes the zone offset as +hhmm right after the seconds.
        val start = day(-1).apply { set(Calendar.HOUR_OF_DAY, 12); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        // clone keeps start unchanged while end moves one hour later.
        val end = (start.clone() as Calendar).apply { add(Calendar.HOUR_OF_DAY, 1) }
        open(R.id.tripTrackFragment, bundleOf("id" to "1002", "mVehicleType" to "bus", "mVehicleName" to "KA01F5678",
            "mTripStart" to "Depot", "mTripEnd" to "Market", "mTripTime" to "01:00:00", "mTripDistance" to "18.5 Km",
            "mTripFuel" to "3.7 Ltrs", "mTripStartTime" to stamp.format(start.time), "mTripEndTime" to stamp.format(end.time)))
        waitUntil(what = "route") { map("Route:").isNotEmpty() }
        // When the screen is opened from a trip, the picking controls are hidden and the trip card
        // is shown instead.
        assertFalse(visible(R.id.sp_vehicle) || visible(R.id.text_layout) || visible(R.id.fab_activity))
        assertTrue(visible(R.id.trip_details))
        // Times are shown on a 12-hour clock, so 12:00 becomes 12:00 PM and 13:00 becomes 01:00
        // PM.
        assertEquals(listOf("KA01F5678", "Depot", "Market", "12:00 PM", "01:00 PM", "01:00:00", "18.5 Km", "3.7 Ltrs"),
            listOf(R.id.vehicle_name, R.id.trip_start, R.id.trip_end, R.id.trip_start_time, R.id.trip_end_time,
                R.id.trip_time, R.id.trip_distance, R.id.trip_fuel).map { shown(it) })
        val markers = map("Marker:")
        assertEquals(12, map("Route:").size)
        assertTrue(markers.first(), markers.first().contains("12:00 PM @ "))
        assertTrue(markers.last(), markers.last().contains("01:00 PM @ "))
    }
}

@RunWith(RobolectricTestRunner::class)
class TripSummaryTest {
    @After
    fun tearDown() = close()

    @Test
    fun vehicleAndDayListTheTripsPullReloadsAndATapOpensTheTrack() {
        open(R.id.tripSummaryFragment)
        pickDate(R.id.trip_from_date, -1)
        // Any alert shown after picking the date is cleared, so later dialog checks only see new
        // dialogs.
        dismissAlerts()
        val list = view<RecyclerView>(R.id.rv_trip_list)

        // Vehicle 3 never moves, so it has no trips and the empty view replaces the list.
        selectVehicle(3)
        waitUntil(what = "empty view") { visible(R.id.empty_view_layout) }
        assertFalse(visible(R.id.rv_trip_list))

        selectVehicle(1)
        // childCount counts the rows laid out, here the car's two trips of that day.
        waitUntil(what = "trips") { visible(R.id.rv_trip_list) && list.childCount == 2 }
        fun row(i: Int) = list.getChildAt(i).let { row ->
            listOf(R.id.vehicle_name, R.id.trip_start_time, R.id.trip_start, R.id.trip_end_time, R.id.trip_end,
                R.id.trip_distance, R.id.trip_time, R.id.trip_fuel).map { row.findViewById<TextView>(it).text.toString() }
        }
        assertEquals(listOf("KA01AB1234", "08:00 AM", "Near Home, 4th Cross, Lake View Layout", "08:45 AM",
            "Tech Park Gate 2, Outer Ring Road", "14.17 Km", "00:45:00", "0.98 Ltrs"), row(0))
        assertEquals(listOf("05:40 PM", "06:30 PM"), row(1).let { listOf(it[1], it[3]) })

        // A pull loads again for the day the field shows. Robolectric draws nothing, so the widget's
        // end-of-pull animation never reports; the test calls the listener that animation would call.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as BaseRecyclerAdapter<TripSummary, *>
        // Server stamps start with yyyy-MM-dd, so the reload is recognised once the first trip
        // starts with the day before yesterday.
        val twoDaysAgo = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day(-2).time)
        // The field's text is set directly in its display pattern, so the pull loads two days ago
        // without opening the picker.
        view<EditText>(R.id.trip_from_date).setText(SimpleDateFormat("dd MMMM yyyy - EEEE", Locale.getDefault()).format(day(-2).time))
        val swipe = view<SwipeRefreshLayout>(R.id.swipe_container_trip)
        pullToRefresh(swipe)
        waitUntil(what = "reload") { adapter.getItem(0).startDeviceDateStamp!!.startsWith(twoDaysAgo) }
        assertFalse(swipe.isRefreshing)

        val trip = adapter.getItem(0)
        val row = list.getChildAt(0)
        val now = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same time and place, 10 px inside the first row, make a tap on
        // it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.left + 10f, row.top + 10f, 0))
        }
        passTime(100)
        assertEquals(R.id.tripTrackFragment, destination().destination.id)
        val args = destination().arguments!!
        // The tapped trip's own stamps are passed on unchanged, together with the car's id and
        // type.
        assertEquals(listOf("1001", trip.startDeviceDateStamp, trip.endDeviceDateStamp, "car"),
            listOf("id", "mTripStartTime", "mTripEndTime", "mVehicleType").map { args.getString(it) })
    }
}

@RunWith(RobolectricTestRunner::class)
class DailySummaryTest {
    @After
    fun tearDown() = close()

    @Test
    fun vehicleAndDayShowTheCardAndItsTripsOpenForThatDay() {
        open(R.id.dailySummaryFragment)
        pickDate(R.id.summary_date, -1)
        dismissAlerts()
        // Position 2 is the bus.
        selectVehicle(2)
        waitUntil(what = "summary") { visible(R.id.swipe_container_summary) && shown(R.id.vehicle_name).isNotEmpty() }
        // Yesterday the bus ran 24 hourly trips (the last one ends with the day, at 23:55); it is always moving.
        assertEquals(listOf("KA01F5678", "234.66 Kms", "23:55:00", "24", "47 Km/Ltrs", "Running"),
            listOf(R.id.vehicle_name, R.id.trip_distance, R.id.trip_time, R.id.trip_map, R.id.trip_fuel, R.id.vehicle_status).map { shown(it) })
        assertTrue(shown(R.id.last_address).startsWith("Near "))
        assertEquals(R.drawable.ic_school_bus, shadowOf(view<ImageView>(R.id.vehicle_icon).background).createdFromResId)

        // Tapping the trips card opens the trip summary for this vehicle, whose list must then
        // hold the 24 trips counted on the card.
        view<View>(R.id.trip_layout).performClick()
        passTime(100)
        assertEquals(R.id.navTripSummaryFragment, destination().destination.id)
        assertEquals("1002", destination().arguments!!.getString("id"))
        val list = view<RecyclerView>(R.id.rv_trip_list)
        waitUntil(what = "trips") { list.adapter!!.itemCount > 0 }
        assertEquals(24, list.adapter!!.itemCount)
    }
}
