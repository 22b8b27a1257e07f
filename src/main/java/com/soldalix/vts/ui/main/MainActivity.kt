/*
 * Runs the main drawer screen. It gives the parent navigation activity its destination ids and
 * drawer entries, loads the navigation graph, and fills the drawer header from stored preferences.
 * Drawer and action-bar choices become fragment navigation or sign-out. On creation it also checks
 * the launching intent for an error report and, if one is present, posts it once in the
 * background. The preferences handle is assigned in onCreate before the header and error-report
 * steps read it, so those calls must stay after that assignment.
 */
package com.soldalix.vts.ui.main

import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.navigation.findNavController
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.ARG_KEY
import com.soldalix.vts.config.PrefKeys.IS_LOGIN
import com.soldalix.vts.config.PrefKeys.KEY_MOBILE
import com.soldalix.vts.config.PrefKeys.KEY_NAME
import com.soldalix.vts.data.model.ErrorRequest
import com.soldalix.vts.data.remote.RemoteDataSource
import com.soldalix.vts.ui.login.LoginActivity
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.navigation.NavigationActivity
import com.belrolin.core.navigation.NavigationItemModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@AndroidEntryPoint(NavigationActivity::class)
internal class MainActivity : Hilt_MainActivity() {

    companion object {
        private val TAG = javaClass.simpleName
    }

    /**
     * Assigned in onCreate and later read by the header, the error report and signOut, so reading
     * it before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var pref: SharedPreferences

    /**
     * Hilt fills this during super.onCreate, so it is ready by the time initErrorLog runs.
     */
    @Inject
    lateinit var remoteDataSource: RemoteDataSource

    /**
     * Holds exactly the seven fragment ids that onNavMenuClick navigates to; keep the two in step
     * when adding a screen.
     */
    override val navDestinationId: Set<Int>
        get() = setOf(
            R.id.currentStatusFragment,
            R.id.liveTrackFragment,
            R.id.dailyActivityFragment,
            R.id.tripSummaryFragment,
            R.id.dailySummaryFragment,
            R.id.alertsSettingsFragment,
            R.id.profileFragment
        )

    /**
     * List order is the contract with onNavMenuClick: index 0 is Current Status and index 7 is Log
     * Out, which has no destination and only signs out. Inserting an entry shifts every later
     * position there.
     */
    override val navMenus: ArrayList<NavigationItemModel>
        get() = arrayListOf(
            NavigationItemModel(
                "Current Status",
                "Last known location",
                R.drawable.ic_vehicle_status
            ),
            NavigationItemModel(
                "Live Tracking",
                "Vehicle Live Tracking",
                R.drawable.ic_live_tracking
            ),
            NavigationItemModel(
                "Daily Activity",
                "Daily Routes on map",
                R.drawable.ic_tracking
            ),
            NavigationItemModel(
                "Trip Summary",
                "Trip details of vehicle",
                R.drawable.ic_trip_summary
            ),
            NavigationItemModel(
                "Daily Summary",
                "Summary of vehicle",
                R.drawable.ic_shipping_truck
            ),
            NavigationItemModel(
                "Alerts",
                "Enable/Disable Alerts",
                R.drawable.ic_alerts
            ),
            NavigationItemModel(
                "Profile",
                "Personal Preferences",
                R.drawable.ic_profile_menu
            ),

            NavigationItemModel(
                "Log Out",
                "Log off from the system",
                R.drawable.ic_menu_logout
            )

        )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The graph must be set before any drawer click calls navigate.
        navController.setGraph(R.xml.navigation)


        pref = PrefManager.customPrefs(this)

        // The header layout must be inflated before setNavigationHeader looks up its text views,
        // or those lookups would fail to find them.
        setHeaderView(R.layout.main_nav_header)
        setNavigationHeader()
        initErrorLog()

    }

    private fun initErrorLog() {

        if (getIntent() != null) {
            // A null message means nothing is sent, whatever the error code holds; a missing code
            // reads as 0.
            val errorMsg = intent.getStringExtra(ARG_KEY.ERROR_REPORT)
            val errorCode = intent.getIntExtra(ARG_KEY.ERROR_CODE, 0)

            Log.d(TAG, "onCreate error_string : $errorMsg")
            if (errorMsg != null) {
                // The licence comes from preferences and falls back to an empty string if it was
                // never stored.
                val request = ErrorRequest(PrefManager.get(pref, "license", ""), errorMsg)
                // Sent once, off the main thread; a failed send only logs and leaves the screen as it is.
                liveData(Dispatchers.IO) {
                    // Emits true only for a successful response. Any thrown exception becomes
                    // false, so the observer receives exactly one value either way.
                    emit(try { remoteDataSource.sendErrorLog(request).isSuccessful } catch (e: Exception) { false })
                }.observe(this, Observer { Log.d(TAG, "sendErrorLog sent : $it") })
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val id = item.itemId

        // Only the logout action is consumed here; every other item goes to the parent handling.
        return if (id == R.id.action_logout) {
            signOut()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Navigation menu click Listener
     *
     * @param view : Navigation Menu view
     * @param position : Navigation Menu item index
     */
    override fun onNavMenuClick(view: View, position: Int) {
        // Positions outside 0 to 7 match no branch and are ignored.
        when (position) {
            0 -> findNavController(R.id.nav_host_fragment).navigate(R.id.currentStatusFragment)
            1 -> findNavController(R.id.nav_host_fragment).navigate(R.id.liveTrackFragment)
            2 -> findNavController(R.id.nav_host_fragment).navigate(R.id.dailyActivityFragment)
            3 -> findNavController(R.id.nav_host_fragment).navigate(R.id.tripSummaryFragment)
            4 -> findNavController(R.id.nav_host_fragment).navigate(R.id.dailySummaryFragment)
            5 -> findNavController(R.id.nav_host_fragment).navigate(R.id.alertsSettingsFragment)
            6 -> findNavController(R.id.nav_host_fragment).navigate(R.id.profileFragment)

            7 -> signOut()
        }
    }

    /**
     * Navigation Header text set
     */
    private fun setNavigationHeader() {
        findViewById<TextView>(R.id.profile_name).apply {
            text = PrefManager.get(pref, KEY_NAME, "")
        }

        findViewById<TextView>(R.id.profile_mobile).apply {
            text = PrefManager.get(pref, KEY_MOBILE, "")
        }

        findViewById<TextView>(R.id.app_version).apply {
            // Cleared first so that a failed package lookup leaves the label blank instead of the
            // layout's default text.
            text = ""
        }

        try {

            val pInfo = packageManager.getPackageInfo(packageName, 0)
            findViewById<TextView>(R.id.app_version).apply {
                // For a versionName of "1.2" this shows "App: v1.2".
                text = String.format("App: v%s", pInfo.versionName)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        findViewById<ImageView>(R.id.img_profile).setImageResource(R.drawable.ic_user)

    }

    /**
     * Log out click trigger
     */
    private fun signOut() {
        // Only the login flag is cleared; the stored name, mobile and licence stay in preferences.
        PrefManager.set(pref, IS_LOGIN, false)
        finish()
        // The login screen can still be started after finish, because this context stays valid
        // until the activity is destroyed.
        LaunchManager().launchActivity(this, LoginActivity::class.java)
        Toast.makeText(this, "Logout successfully", Toast.LENGTH_LONG).show()

    }

}
