/*
 * Robolectric tests for the core helpers, run against a bare AppCompatActivity host. They cover
 * AppNotificationManager's notification, WidgetManager's dialogs, toast and top snackbar, and
 * LaunchManager's activity and fragment launches. Each test calls the helper, then reads the
 * result back through Robolectric shadows or the shared test functions dialogMessage, visibleTexts
 * and nextStarted. passTime moves the main looper's clock forward, so posted work such as dialog
 * dismissals, snackbar display and fragment transactions runs before the assertions.
 */
package com.belrolin.core

import android.app.AlertDialog as PlatformAlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.belrolin.core.manager.AppNotificationManager
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.WidgetManager
import com.google.android.material.snackbar.Snackbar
import com.soldalix.vts.app
import com.soldalix.vts.dialogMessage
import com.soldalix.vts.nextStarted
import com.soldalix.vts.passTime
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CoreHelpersTest {

    /**
     * A fresh activity, taken through setup to the resumed state, so dialogs and content views
     * have a live window to attach to.
     */
    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The cast fails the test if the newest dialog is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun notificationOpensTheGivenActivity() {
        // Two posts with different text; single() below proves the second replaced the first
        // instead of adding a second notification.
        AppNotificationManager.getNotify(app, "Alert", "first", com.soldalix.vts.R.drawable.ic_alerts, LoginActivity::class.java)
        AppNotificationManager.getNotify(app, "Overspeed", "KA01 at 92 km/h", com.soldalix.vts.R.drawable.ic_alerts, LoginActivity::class.java)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = manager.allNotifications.single()
        assertEquals("Overspeed", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("KA01 at 92 km/h", notification.extras.getString(Notification.EXTRA_TEXT))
        // The channel id is expected to be the app's package name.
        assertEquals(app.packageName, notification.channelId)
        // The tap intent must be an activity PendingIntent whose saved intent names the class
        // passed to getNotify.
        val pending = shadowOf(notification.contentIntent)
        assertTrue(pending.isActivity)
        assertEquals(LoginActivity::class.java.name, pending.savedIntent.component!!.className)
    }

    @Test
    fun dialogsCallBackTheirButtonsAndToastShows() {
        val widgets = WidgetManager(host())
        widgets.showNoNetworkAlert()
        val alert = latestDialog()
        assertTrue(alert.isShowing)
        assertEquals(app.getString(R.string.alert_no_network), dialogMessage())
        // Clicking the only button dismisses the dialog; passTime lets the posted dismissal run
        // before isShowing is checked.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        passTime(100)
        assertFalse(alert.isShowing)

        val clicks = ArrayList<String>()
        // Each listener records its name with the button's which value, so clicks shows both the
        // order and the button pressed.
        val listener = { name: String -> DialogInterface.OnClickListener { _, which -> clicks.add("$name $which") } }
        widgets.showAlertDialog("Session expired", "Login", listener("login"))
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // On the two-button form, the third and fourth arguments become the negative button.
        widgets.showAlertDialog("Delete alert?", "Yes", listener("yes"), "No", listener("no"))
        val twoButtons = latestDialog()
        assertEquals("No", twoButtons.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        twoButtons.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        passTime(100)
        // "yes" is absent because only the negative button of the second dialog was clicked; each
        // entry pairs a listener with the platform's which constant.
        assertEquals(listOf("login ${PlatformAlertDialog.BUTTON_POSITIVE}", "no ${PlatformAlertDialog.BUTTON_NEGATIVE}"), clicks)
        assertFalse(twoButtons.isShowing)

        widgets.showToast("Saved")
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun topSnackbarShowsInItsCoordinator() {
        val activity = host()
        val coordinator = CoordinatorLayout(activity)
        val anchor = View(activity)
        coordinator.addView(anchor)
        activity.setContentView(coordinator)
        // The snackbar is given a view inside a CoordinatorLayout and is added to that
        // coordinator, after the anchor.
        WidgetManager(activity).displaySnackBarAlert(anchor)
        passTime(1000)
        // Index 1 because the anchor is child 0.
        val bar = coordinator.getChildAt(1) as Snackbar.SnackbarLayout
        assertEquals(Gravity.TOP, (bar.layoutParams as CoordinatorLayout.LayoutParams).gravity)
        // The only visible text in the bar must be "TOP SNACKBAR".
        assertEquals(listOf("TOP SNACKBAR"), visibleTexts(bar))
    }

    @Test
    fun launchManagerStartsWithFadeAndReplacesFragments() {
        val activity = host()
        // Launching also finishes the calling activity and queues the fade_in and fade_out
        // transition.
        LaunchManager().launchActivity(activity, LoginActivity::class.java)
        assertTrue(activity.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertEquals(R.anim.fade_in, shadowOf(activity).pendingTransitionEnterAnimationResourceId)
        assertEquals(R.anim.fade_out, shadowOf(activity).pendingTransitionExitAnimationResourceId)

        val screen = host()
        // A generated id keeps the container's id distinct in this content view.
        val container = View.generateViewId()
        screen.setContentView(FrameLayout(screen).apply { id = container })
        val first = Fragment()
        val second = Fragment()
        LaunchManager().launchFragment(screen, container, first)
        // The fragment transaction is posted, so the looper has to run before findFragmentById
        // sees it.
        passTime(100)
        assertSame(first, screen.supportFragmentManager.findFragmentById(container))
        LaunchManager().launchFragment(screen, container, second)
        passTime(100)
        assertSame(second, screen.supportFragmentManager.findFragmentById(container))
        // The first fragment is detached after the second launch, which shows that launchFragment
        // replaces the container's fragment rather than adding to it.
        assertNull(first.activity)
    }
}
