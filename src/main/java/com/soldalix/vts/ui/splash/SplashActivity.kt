/*
 * Runs the app's start-up sequence on a single Handler, with each step posted one second after the
 * last. The splash shows first, then the welcome layout appears and permissions are requested, and
 * once they are granted the next screen is launched. Two stored flags pick the next screen:
 * onboarding, then login or main. Each step cancels any pending copy of the runnable it posts, and
 * onDestroy clears every pending step.
 */
package com.soldalix.vts.ui.splash

import android.Manifest
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.soldalix.vts.R
import com.soldalix.vts.config.PrefKeys.IS_LOGIN
import com.soldalix.vts.config.PrefKeys.KEY_ONBOARD
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.main.MainActivity
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.PrefManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * @property splashHandler Created to delay the splash, welcome and launch steps
 */
@AndroidEntryPoint(AppCompatActivity::class)
internal class SplashActivity : Hilt_SplashActivity() {
    /**
     * Assigned in onCreate before any step is posted, so launchRunnable can read it.
     */
    private lateinit var pref: SharedPreferences
    /**
     * All three steps are posted on this one Handler, so removeCallbacksAndMessages in onDestroy
     * cancels whichever step is still pending.
     */
    private val splashHandler = Handler()

    companion object {
        // Kept as Int and converted to Long at each post. With this value, the welcome layout
        // appears about 2000 ms after onCreate: 1000 ms for the splash step plus 1000 ms for the
        // welcome step.
        private const val AUTO_HIDE_DELAY_MILLIS = 1000
    }

    private val splashRunnable =
        Runnable {
            showWelcomePage()
        }

    private val welcomeRunnable =
        Runnable {
            // The welcome layout is set to GONE in showSplashScreen, so it only becomes visible
            // here.
            findViewById<ConstraintLayout>(R.id.splash_welcome_layout).visibility = View.VISIBLE
            methodRequiresPermissions()
        }

    private val launchRunnable =
        Runnable {
            // Both flags are read with a default of false, so a fresh install takes the onboarding
            // branch.
            val isLoggedIn: Boolean? =
                PrefManager[pref, IS_LOGIN, false]
            val onboard: Boolean? =
                PrefManager[pref, KEY_ONBOARD, false]

            // The choice runs as follows. If onboard is true and isLoggedIn is true, MainActivity
            // opens. If onboard is true and isLoggedIn is false, LoginActivity opens. If onboard
            // is false, the flag is stored as true and OnBoardActivity opens, so the next start
            // skips onboarding.
            onboard?.let {
                if (it) {
                    if (isLoggedIn!!) {
                        LaunchManager().launchActivity(this, MainActivity::class.java)
                    } else {
                        LaunchManager().launchActivity(this, LoginActivity::class.java)
                    }
                } else {
                    PrefManager[pref, KEY_ONBOARD] = true
                    LaunchManager().launchActivity(this, OnBoardActivity::class.java)
                }
            }
        }

    /**
     * The two method callbacks route the rationale and permanently denied cases to this activity's
     * own dialogs.
     */
    private val quickPermissionsOption =
        QuickPermissionsOptions(
            handleRationale = false,
            rationaleMessage = "Custom rational message",
            permanentlyDeniedMessage = "Custom permanently denied message",
            rationaleMethod = { req -> rationaleCallback(req) },
            permanentDeniedMethod = { req -> permissionsPermanentlyDenied(req) },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.splash_activity)

        // The action bar is hidden right after being configured, so the splash has no visible bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.hide()
        pref = PrefManager.customPrefs(this)

        // Hide the status bar.
        findViewById<ConstraintLayout>(R.id.splash_root_layout).systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        showSplashScreen()
    }

    override fun onDestroy() {
        // Pending steps would otherwise run for a destroyed splash and launch the next screen again.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun showSplashScreen() {
        findViewById<ConstraintLayout>(R.id.splash_welcome_layout).visibility = View.GONE
        // Drops a pending welcome step so that restarting the splash cannot show the welcome page
        // early.
        splashHandler.removeCallbacks(welcomeRunnable)
        splashHandler.postDelayed(splashRunnable, AUTO_HIDE_DELAY_MILLIS.toLong())
    }

    private fun showWelcomePage() {
        // Removes any queued splash step before the welcome step is queued.
        splashHandler.removeCallbacks(splashRunnable)
        splashHandler.postDelayed(welcomeRunnable, AUTO_HIDE_DELAY_MILLIS.toLong())
    }

    /**
     * Launch method to launch the app after the welcome page
     */
    private fun launchApp() {
        // Removes a pending launch first, so calling this twice still opens only one screen.
        splashHandler.removeCallbacks(launchRunnable)
        splashHandler.postDelayed(launchRunnable, AUTO_HIDE_DELAY_MILLIS.toLong())
    }

    /***
     * Method that handles the permissions request process
     */
    private fun methodRequiresPermissions() =
        runWithPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            options = quickPermissionsOption
        ) {
            // This trailing block is the granted-case callback passed to runWithPermissions. Only
            // from here does the launch step get scheduled.
            Toast.makeText(this, "All permissions granted", Toast.LENGTH_LONG).show()
            launchApp()
        }

    /**
     * @param req Permission request to proceed with or cancel
     */
    private fun rationaleCallback(req: QuickPermissionsRequest) {
        // The dialog cannot be dismissed by the user, who must either proceed with the request or
        // cancel it.
        AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage("This is the custom rationale dialog. Please allow us to proceed asking for permissions again, or cancel to end the permission flow.")
            .setPositiveButton("Go Ahead") { _, _ -> req.proceed() }
            .setNegativeButton("cancel") { _, _ -> req.cancel() }
            .setCancelable(false)
            .show()
    }

    /**
     * Cancel also finishes the activity, so the app stops at the splash. App Settings leaves the
     * activity open and hands the user to the system settings.
     */
    private fun permissionsPermanentlyDenied(req: QuickPermissionsRequest) {
        AlertDialog.Builder(this)
            .setTitle("Permissions Denied")
            .setMessage("This is the custom permissions permanently denied dialog. Please open app settings to open app settings for allowing permissions, or cancel to end the permission flow.")
            .setPositiveButton("App Settings") { _, _ -> req.openAppSettings() }
            .setNegativeButton("Cancel") { _, _ -> req.cancel(); finish() }
            .setCancelable(false)
            .show()
    }
}
