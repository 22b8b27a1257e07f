/*
 * Checks the vehicle status list on the main screen. The tests cover how each seeded vehicle's row
 * is drawn for its status, and that tapping a row opens live tracking with that vehicle's id and
 * type. They also check how the user filter, an offline refresh, a refused refresh and a good one
 * change the list. Drawables are compared by the resource id Robolectric records when it creates
 * them. The row helpers scroll first so that a view holder is bound before it is read.
 */
package com.soldalix.vts.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import com.belrolin.core.widget.LabelledSpinner
import com.soldalix.vts.R
import com.soldalix.vts.app
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.pullToRefresh
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CurrentStatusTest {

    /**
     * Robolectric's shadow drawable remembers the resource it was loaded from, so icons and
     * backgrounds compare as R.drawable ids; a drawable made in any other way has no matching id.
     */
    private fun res(d: Drawable?) = shadowOf(d).createdFromResId
    private fun View.image(id: Int) = res(findViewById<ImageView>(id).drawable)
    private fun View.bg(id: Int) = res(findViewById<View>(id).background)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Scrolling plus a short passTime lets the adapter bind the row;
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * turns that into a test failure.
     */
    private fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        passTime(100)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads every adapter position in order, scrolling to each one so that rows off screen are
     * included.
     */
    private fun vehicles(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { row(rv, it).text(R.id.vehicle_name) }

    @Test
    fun drawsEachVehicleByItsStatusAndOpensItsLiveTracking() {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val rv = activity.findViewById<RecyclerView>(R.id.rv_status_list)
            // Five is the number of seeded vehicles; a null adapter compares unequal, so the wait
            // also covers the adapter not being attached yet.
            waitUntil(what = "statuses") { rv.adapter?.itemCount == 5 }

            // Rows 1 to 4 each cover one status; row 0 is not checked here.
            row(rv, 1).run { // the bus, always moving
                assertEquals("KA01F5678", text(R.id.vehicle_name))
                assertEquals(R.drawable.bg_status_running, bg(R.id.item_background))
                assertTrue(shown(R.id.vehicle_status))
                assertEquals("Running", text(R.id.vehicle_status))
                assertEquals(R.drawable.ic_school_bus, bg(R.id.vehicle_icon))
                assertEquals(R.drawable.ic_key_on, image(R.id.vehicle_ignition))
                assertEquals(R.drawable.ic_network_on, image(R.id.online_status))
                assertEquals(R.drawable.ic_battery_charging_full, bg(R.id.device_battery))
                // Only the form of the speed is checked: digits followed by KM, for example 42 KM.
                assertTrue(text(R.id.vehicle_speed).matches(Regex("\\d+ KM")) && shown(R.id.vehicle_speed))
            }
            row(rv, 2).run { // stopped
                assertEquals(R.drawable.bg_status_stopped, bg(R.id.item_background))
                assertEquals(R.drawable.bg_card_reject, bg(R.id.last_data))
                assertEquals(R.drawable.ic_key_off, image(R.id.vehicle_ignition))
                assertEquals(R.drawable.ic_network_off, image(R.id.online_status))
                assertEquals(R.drawable.ic_battery_full, bg(R.id.device_battery))
            }
            row(rv, 3).run { // idle
                assertEquals(R.drawable.bg_status_idle, bg(R.id.item_background))
                assertEquals(R.drawable.ic_key_idle, image(R.id.vehicle_ignition))
                assertEquals(R.drawable.ic_network_medium, image(R.id.online_status))
                assertEquals(R.drawable.ic_battery_90, bg(R.id.device_battery))
            }
            row(rv, 4).run { // no data for three days: offline, with its last update
                assertEquals("KA04E1122", text(R.id.vehicle_name))
                assertEquals(R.drawable.bg_status_offline, bg(R.id.item_background))
                assertEquals(R.drawable.bg_card_offline, bg(R.id.last_data))
                // The pattern takes two digits, a three-letter word, four digits and then the rest
                // of the text.
                assertTrue(shown(R.id.last_data) && text(R.id.last_data).matches(Regex("\\d\\d \\w{3} \\d{4} .+")))
                assertTrue(!shown(R.id.vehicle_status) && !shown(R.id.vehicle_speed))
                assertEquals(R.drawable.ic_gps_offline, image(R.id.gps_status))
                assertEquals(R.drawable.ic_key_offline, image(R.id.vehicle_ignition))
                assertEquals(R.drawable.ic_excavator, bg(R.id.vehicle_icon))
                assertEquals(R.drawable.ic_battery_15, bg(R.id.device_battery))
            }

            // Brings row 1 on screen so its bounds are current; the tap below goes to its centre.
            row(rv, 1)
            val t = SystemClock.uptimeMillis()
            val bus = rv.findViewHolderForAdapterPosition(1)!!.itemView
            val (x, y) = (bus.left + bus.right) / 2f to (bus.top + bus.bottom) / 2f
            // A DOWN and an UP 50 ms later at the same point make a tap on the row; both events
            // share downTime t.
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            passTime(100)
            val nav = activity.findNavController(R.id.nav_host_fragment)
            assertEquals(R.id.liveTrackFragment, nav.currentDestination!!.id)
            val args = nav.currentBackStackEntry!!.arguments!!
            // Comparing pairs checks both navigation arguments in one assertion.
            assertEquals("1002" to "bus", args.getString("id") to args.getString("typeOfVehicle"))
        }
    }

    @Test
    fun filtersByUserRefreshesAndShowsTheEmptyView() {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val rv = activity.findViewById<RecyclerView>(R.id.rv_status_list)
            val spinner = activity.findViewById<LabelledSpinner>(R.id.sp_user).spinner
            val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_status_refresh)
            val empty = activity.findViewById<View>(R.id.empty_layout)
            // Three entries: All Users plus the two users.
            waitUntil(what = "statuses and users") { rv.adapter?.itemCount == 5 && spinner.adapter?.count == 3 }
            assertEquals(listOf("All Users", "Ravi Kumar", "Meena Iyer"), (0 until 3).map { spinner.adapter.getItem(it) })

            // Positions 1 and 2 each pick a single user, and their vehicle lists together cover
            // all five; position 0 brings back the full list.
            spinner.setSelection(1)
            passTime(100)
            assertEquals(listOf("KA01AB1234", "KA01F5678"), vehicles(rv))
            spinner.setSelection(2)
            passTime(100)
            assertEquals(listOf("KA02C4321", "KA03D8765", "KA04E1122"), vehicles(rv))
            spinner.setSelection(0)
            passTime(100)
            assertEquals(5, rv.adapter!!.itemCount)

            // Offline, a refresh keeps what the list shows.
            val cm = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
            // The current network is saved so it can be put back; setting null makes the app see
            // no connection.
            val network = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
            cm.setActiveNetworkInfo(null)
            pullToRefresh(swipe)
            // An offline refresh must still clear the refresh indicator, keep all five rows and
            // leave the empty view hidden.
            waitUntil(what = "refresh end") { !swipe.isRefreshing }
            assertEquals(5, rv.adapter!!.itemCount)
            assertEquals(View.GONE, empty.visibility)
            cm.setActiveNetworkInfo(network)

            // A refused answer (the session expired) empties the list and shows the empty view.
            val token = prefs.getString("token", null)
            // The real token is saved first so the list can load again afterwards; the server
            // refuses this value, which drives the refused answer.
            prefs.edit().putString("token", "expired").commit()
            pullToRefresh(swipe)
            waitUntil(what = "empty view") { empty.visibility == View.VISIBLE && !swipe.isRefreshing }
            assertEquals(0, rv.adapter!!.itemCount)

            // Restoring the token and pulling again proves the screen recovers from the empty
            // state.
            prefs.edit().putString("token", token).commit()
            pullToRefresh(swipe)
            waitUntil(what = "statuses again") { rv.adapter!!.itemCount == 5 && !swipe.isRefreshing }
            assertEquals(View.GONE, empty.visibility)
        }
    }
}
