/*
 * Walks the app from SplashActivity as far as it goes, one round at a time. In each round it
 * grants a pending permission request in full, opens any activity the current one started, or,
 * when the system properties vts.mobile and vts.password are set, taps through onboarding and
 * fills in the login form. The loop ends after five rounds in a row open no new activity. It then
 * prints the final screen's class and its visible texts.
 */
package com.soldalix.vts

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.splash.OnBoardActivity
import com.soldalix.vts.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start: boots the app from its launcher activity against the stand-in server, playing only the
 * host's part (granting the permissions asked for, letting time pass), and prints the screen reached and its texts.
 * Run alone with `mvn -B test -Dtest=StartApp`; the test suite leaves it out (its name is no test's name).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * These are the extra keys the platform uses on a permission request Intent and on its result;
     * the result Intent is built with the same keys so the activity can read its grants.
     */
    private companion object {
        const val PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
        const val PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS"
    }

    @Test
    fun start() {
        println("Stand-in server at ${TestServer.server.baseUrl()}")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val mobile = System.getProperty("vts.mobile")
        val password = System.getProperty("vts.password")
        // Opening an activity resets this to 0 and the next round raises it to 1, so the
        // quietSteps == 1 checks below fill each form only once per screen.
        var quietSteps = 0
        while (quietSteps < 5) {
            quietSteps++
            val started = shadowOf(activity).nextStartedActivityForResult
            val next = started?.intent
            if (next?.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
                val names = next.getStringArrayExtra(PERMISSION_NAMES)!!
                // Permissions are granted at the application level first so later permission
                // checks pass, and then the result is delivered to the activity's permission
                // callback under the key requestPermissions uses.
                shadowOf(app).grantPermissions(*names)
                val results = IntArray(names.size) { PackageManager.PERMISSION_GRANTED }
                shadowOf(activity).internalCallDispatchActivityResult(
                    "@android:requestPermissions:", started.requestCode, Activity.RESULT_OK,
                    Intent().putExtra(PERMISSION_NAMES, names).putExtra(PERMISSION_RESULTS, results)
                )
                println("Granted: ${names.joinToString()}")
            } else if (next != null) {
                @Suppress("UNCHECKED_CAST")
                val target = Class.forName(next.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(target, next).setup().get()
                println("Opened ${target.simpleName}")
                quietSteps = 0
            } else if (activity is OnBoardActivity && mobile != null && quietSteps == 1) {
                activity.findViewById<TextView>(R.id.tv_sign_in).performClick()
            } else if (activity is LoginActivity && mobile != null && password != null && quietSteps == 1) {
                activity.findViewById<TextInputLayout>(R.id.login_username).editText!!.setText(mobile)
                activity.findViewById<TextInputLayout>(R.id.login_password).editText!!.setText(password)
                activity.findViewById<Button>(R.id.email_sign_in_button).performClick()
                println("Signing in as $mobile")
            }
            // One second of passTime is followed by ten short real sleeps, each with passTime(0),
            // so that work on other threads, such as network calls, can finish and what it posts
            // can run.
            passTime(1000)
            repeat(10) { Thread.sleep(100); passTime(0) }
        }
        // A further two seconds of sleeps and 100 ms steps let the last screen finish loading
        // before its texts are read.
        repeat(20) { Thread.sleep(100); passTime(100) }
        println("Screen reached: ${activity.javaClass.simpleName}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }
}
