/*
 * Checks the profile screen for a demo user and a default user, and the two links it offers.
 * openProfile navigates, then waits until the shown screen's name matches the user, which proves
 * the profile data has arrived. Views are read through shownScreen, since the drawer header reuses
 * some ids. badgeOf pairs the badge text with the drawable resource its background came from.
 */
package com.soldalix.vts.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.R
import com.soldalix.vts.app
import com.soldalix.vts.passTime
import com.soldalix.vts.signIn
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.waitUntil
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view of the screen the nav host shows (the drawer header reuses some of its ids). */
private fun shownScreen(activity: FragmentActivity): View =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

/**
 * Throws if no view with the id exists under this view.
 */
private fun View.textAt(id: Int) = findViewById<TextView>(id).text.toString()

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    // Looks the screen up again after the wait, because the nav host may have swapped fragments in
    // between.
    private fun openProfile(activity: FragmentActivity, name: String): View {
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.profileFragment)
        waitUntil(what = "profile") { shownScreen(activity).textAt(R.id.profile_name) == name }
        return shownScreen(activity)
    }

    // Robolectric's shadow records which resource id a drawable was created from, which lets the
    // test tell the badge images apart.
    private fun badgeOf(view: View) = view.findViewById<TextView>(R.id.iv_premium_user_badge)
        .let { it.text.toString() to shadowOf(it.background).createdFromResId }

    @Test
    fun demoUserProfileAndChangePasswordLink() {
        // This demo user's record sets the name, plan and dates checked below.
        signIn("9123456780", "demo@123")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val view = openProfile(activity, "Vikram Shah")
                // The expected end date is five days from today at noon in the system zone,
                // formatted as "dd MMM yyyy" in the default locale, the way the screen shows it.
                val validTo = LocalDate.now().plusDays(5).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant()
                assertEquals("Plan - Demo", view.textAt(R.id.profile_plan))
                assertEquals(SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date.from(validTo)),
                    view.textAt(R.id.profile_valid))
                assertEquals("9123456780", view.textAt(R.id.profile_mobile))
                assertEquals("vikram.shah@example.com", view.textAt(R.id.profile_email))
                assertEquals("Electronic City Phase 1, Bengaluru", view.textAt(R.id.profile_address))
                // A demo user gets the demo label together with the demo badge image.
                assertEquals(app.getString(R.string.user_type_demo) to R.drawable.ic_demo_badge, badgeOf(view))

                view.findViewById<View>(R.id.profile_change_password).performClick()
                // Lets the navigation finish before the current destination is read.
                passTime(500)
                assertEquals(R.id.changePasswordFragment,
                    activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
            }
        }
    }

    /** The admin type gets the premium badge without a label; contact us shows the first contact entry. */
    @Test
    fun adminBadgeAndContactUs() {
        signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val view = openProfile(activity, "Asha Rao")
                assertEquals("Plan - Gold", view.textAt(R.id.profile_plan))
                assertEquals("" to R.drawable.ic_premium, badgeOf(view))

                view.findViewById<View>(R.id.profile_contacts).performClick()
                passTime(500)
                assertEquals(R.id.contactUsFragment,
                    activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
                // The contact screen fills its fields after loading, so the test waits until the
                // company name is not empty.
                waitUntil(what = "contact us") { shownScreen(activity).textAt(R.id.company_name).isNotEmpty() }
                val contact = shownScreen(activity)
                assertEquals(
                    listOf("Fleet Tracking Services", "080-4000-1234", "9800012345", "support@example.com",
                        "https://www.example.com", "7 Days"),
                    listOf(R.id.company_name, R.id.contact_phone, R.id.contact_mobile, R.id.contact_email,
                        R.id.contact_web, R.id.contact_trial).map { contact.textAt(it) })
                // The data layout is visible once the contact details have loaded.
                assertEquals(View.VISIBLE, contact.findViewById<View>(R.id.data_layout).visibility)
            }
        }
    }
}
