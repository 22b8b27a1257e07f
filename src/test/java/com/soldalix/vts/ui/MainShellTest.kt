/*
 * Checks MainActivity's shell: the drawer header shows the signed-in user, and each drawer row
 * opens its screen. The drawer is opened with the toolbar's navigation button and rows are tapped
 * with real touch events. frames draws the window as time passes because the drawer only slides
 * while it is drawn. After each screen, Back must close an open drawer first, and with the drawer
 * closed it must go back a screen.
 */
package com.soldalix.vts.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.R
import com.soldalix.vts.passTime
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    /** Taps a row as a finger does: down and up at the row's centre. */
    private fun tapRow(rv: RecyclerView, position: Int) {
        // Scrolling and then passing time lets the row be bound and laid out; otherwise the !! on
        // the view holder fails.
        rv.scrollToPosition(position)
        passTime(100)
        val row = rv.findViewHolderForAdapterPosition(position)!!.itemView
        val x = (row.left + row.right) / 2f
        val y = (row.top + row.bottom) / 2f
        val t = SystemClock.uptimeMillis()
        // Both events share the down time t, and the up comes 50 ms later at the same centre
        // point, which the list handles as a tap.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /** Lets [ms] pass frame by frame, drawing the window as the screen would (the drawer slides while drawn). */
    private fun frames(activity: Activity, ms: Long) {
        val decor = activity.window.decorView
        // The bitmap matches the decor view's size, so the decor must already be laid out;
        // Bitmap.createBitmap throws for a width or height of zero.
        val canvas = Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888))
        // One draw per 16 ms of passed time: 1000 ms gives 62 frames covering 992 ms.
        repeat((ms / 16).toInt()) {
            passTime(16)
            decor.draw(canvas)
        }
    }

    @Test
    fun drawerShowsTheUserAndOpensEveryScreen() {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
            // The header shows what signIn stored, with the name's parts joined and no space.
            assertEquals("AshaRao", text(R.id.profile_name))
            assertEquals("9876543210", text(R.id.profile_mobile))
            assertEquals("App: v1.0", text(R.id.app_version))

            val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
            val nav = activity.findNavController(R.id.nav_host_fragment)
            val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
            fun openDrawer() {
                (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
                frames(activity, 1000)
                assertTrue(drawer.isDrawerOpen(GravityCompat.START))
            }
            // The shell starts on the current-status screen.
            assertEquals(R.id.currentStatusFragment, nav.currentDestination!!.id)
            // The list follows the drawer's row order, so each screen's index is the row to tap.
            val screens = listOf(
                R.id.currentStatusFragment, R.id.liveTrackFragment, R.id.dailyActivityFragment,
                R.id.tripSummaryFragment, R.id.dailySummaryFragment, R.id.alertsSettingsFragment,
                R.id.profileFragment
            )
            // Each tap pushes a new destination, so the back stack grows by one screen per round.
            screens.forEachIndexed { position, screen ->
                openDrawer()
                tapRow(activity.findViewById(R.id.navigation_rv), position)
                frames(activity, 1000)
                assertEquals(screen, nav.currentDestination!!.id)
                assertFalse(drawer.isDrawerOpen(GravityCompat.START))
                // Back closes an open drawer and stays on the screen.
                openDrawer()
                activity.onBackPressed()
                frames(activity, 1000)
                assertFalse(drawer.isDrawerOpen(GravityCompat.START))
                assertEquals(screen, nav.currentDestination!!.id)
            }
            // With the drawer closed, Back goes back a screen.
            activity.onBackPressed()
            // The last screen opened was the profile, so one Back returns to the alerts-settings
            // screen opened just before it.
            passTime(1000)
            assertEquals(R.id.alertsSettingsFragment, nav.currentDestination!!.id)
        }
    }
}
