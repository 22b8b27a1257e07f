/*
 * Tests SplashActivity's routing under Robolectric's clock, and the onboarding screen's two
 * buttons. When every permission is granted up front, the splash goes to onboarding on first run
 * and sets the "onboard" pref. Later runs go to login after 3 seconds, or to MainActivity when
 * IsLoggedIn is true. When nothing is granted, the splash asks, and denyRequest answers the
 * request as all-denied. The rationale dialog shows first, then the permanently-denied dialog.
 */
package com.soldalix.vts.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.R
import com.soldalix.vts.TestServer
import com.soldalix.vts.app
import com.soldalix.vts.dialogMessage
import com.soldalix.vts.nextStarted
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.ui.registration.RegistrationActivity
import com.soldalix.vts.ui.splash.OnBoardActivity
import com.soldalix.vts.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    /**
     * Granting this whole list before launch lets the splash skip its permission request and go
     * straight to routing.
     */
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Like nextStarted, each call takes the next started intent, so a second call does not see the
     * same one.
     */
    private fun started(): String? = nextStarted()?.component?.className

    @Test
    fun firstRunOpensOnboardingAndRemembersIt() {
        TestServer.server
        shadowOf(app).grantPermissions(*permissions)
        ActivityScenario.launch(SplashActivity::class.java).use {
            // Ten seconds is past the delay to onboarding.
            passTime(10000)
            assertEquals(OnBoardActivity::class.java.name, nextStarted()!!.component!!.className)
            assertTrue(prefs.getBoolean("onboard", false))
        }
    }

    @Test
    fun laterRunsOpenLoginAfterTheDelaysOrMainWhenLoggedIn() {
        shadowOf(app).grantPermissions(*permissions)
        prefs.edit().putBoolean("onboard", true).commit()
        ActivityScenario.launch(SplashActivity::class.java).use {
            // At 2900 ms nothing has started yet, and by 3000 ms login has started, so the delay
            // lies between the two.
            passTime(2900)
            assertNull(started())
            passTime(100)
            assertEquals(LoginActivity::class.java.name, started())
        }
        prefs.edit().putBoolean("IsLoggedIn", true).commit()
        ActivityScenario.launch(SplashActivity::class.java).use {
            passTime(3000)
            assertEquals(MainActivity::class.java.name, started())
        }
        // A splash closed before its steps ran launches nothing afterwards.
        ActivityScenario.launch(SplashActivity::class.java).use { passTime(1500) }
        // The launch above was closed after 1500 ms, before its delay ended. The 3000 ms passed
        // afterwards must start nothing.
        passTime(3000)
        assertNull(started())
    }

    /** Answers the permission request the splash made, as the system does, denying everything. */
    private fun denyRequest(activity: Activity) {
        // Robolectric's shadow records the permissions and request code of the splash's last
        // request.
        val request = shadowOf(activity).lastRequestedPermission
        val results = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        // The extras carry the permission names and their results, as a permission answer does.
        val data = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results)
        // Delivers the answer through the activity-result path under the permissions request key,
        // so the activity gets it in its permission callback.
        shadowOf(activity).internalCallDispatchActivityResult(
            "@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, data
        )
    }

    @Test
    fun deniedPermissionShowsRationaleThenPermanentlyDeniedDialog() {
        // Nothing is granted in this test, so the splash asks for permissions; two seconds lets
        // that request happen.
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            passTime(2000)
            scenario.onActivity { activity ->
                for (p in permissions) shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(p, true)
                // With a rationale allowed for each permission, the denial leads to the rationale
                // dialog.
                denyRequest(activity)
            }
            passTime(100)
            assertTrue(dialogMessage()!!.startsWith("This is the custom rationale dialog."))
            // "Go Ahead" asks again; denied for good this time, the other dialog shows, and Cancel ends the splash.
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            passTime(100)
            scenario.onActivity { activity ->
                for (p in permissions) shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(p, false)
                // With no rationale allowed, the second denial counts as permanent and shows the
                // other dialog.
                denyRequest(activity)
            }
            passTime(100)
            assertTrue(dialogMessage()!!.startsWith("This is the custom permissions permanently denied dialog."))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            // Cancel finishes the splash, and nothing starts in the second that follows.
            scenario.onActivity { assertTrue(it.isFinishing) }
            passTime(1000)
            assertNull(started())
        }
    }

    @Test
    fun onboardingOpensRegistrationOrLogin() {
        // Get started opens registration and sign in opens login, both straight from onboarding.
        ActivityScenario.launch(OnBoardActivity::class.java).use { scenario ->
            scenario.onActivity { it.findViewById<Button>(R.id.btn_get_started).performClick() }
            assertEquals(RegistrationActivity::class.java.name, started())
            scenario.onActivity { it.findViewById<TextView>(R.id.tv_sign_in).performClick() }
            assertEquals(LoginActivity::class.java.name, started())
        }
    }
}
