package com.soldalix.vts.ui

import android.Manifest
import androidx.test.core.app.ActivityScenario
import com.soldalix.vts.TestServer
import com.soldalix.vts.app
import com.soldalix.vts.nextStarted
import com.soldalix.vts.passTime
import com.soldalix.vts.prefs
import com.soldalix.vts.ui.splash.OnBoardActivity
import com.soldalix.vts.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val permissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET,
        Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @Test
    fun firstRunOpensOnboardingAndRemembersIt() {
        TestServer.server
        shadowOf(app).grantPermissions(*permissions)
        ActivityScenario.launch(SplashActivity::class.java).use {
            passTime(10000)
            assertEquals(OnBoardActivity::class.java.name, nextStarted()!!.component!!.className)
            assertTrue(prefs.getBoolean("onboard", false))
        }
    }
}
