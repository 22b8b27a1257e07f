// Stand-in for QuickPermissions' QuickPermissionsRequest: the library is not served here. It asks for the
// missing permissions through a headless fragment and handles the answer: callback, rationale or
// permanently-denied path.
package com.livinglifetechway.quickpermissions_kotlin.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

class QuickPermissionsRequest internal constructor(
    private val activity: FragmentActivity,
    private val permissions: Array<out String>,
    private val options: QuickPermissionsOptions,
    private val callback: () -> Any?
) {
    private var cancelled = false

    /** Asks again for the permissions not yet granted, or runs the callback if none is left. */
    fun proceed() {
        if (cancelled) return
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            callback()
            return
        }
        val fragment = PermissionRequestFragment()
        fragment.request = this
        fragment.asked = missing.toTypedArray()
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, PermissionRequestFragment.TAG)
            .commitAllowingStateLoss()
    }

    /** Drops the request: the callback will not run. */
    fun cancel() {
        cancelled = true
    }

    fun openAppSettings() {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** A missing result (an interrupted request) counts as a denial. */
    internal fun onResult(asked: Array<String>, grantResults: IntArray) {
        if (cancelled) return
        val denied = asked.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            denied.isEmpty() -> callback()
            // No rationale to show for a denied permission means the user chose "don't ask again".
            denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> {
                val method = options.permanentDeniedMethod
                if (method != null) method(this)
                else showDialog(options.permanentlyDeniedMessage, "App settings") { openAppSettings() }
            }
            options.handleRationale -> showDialog(options.rationaleMessage, "Try again") { proceed() }
            else -> options.rationaleMethod?.invoke(this)
        }
    }

    private fun showDialog(message: String, positive: String, action: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(positive) { _, _ -> action() }
            .setNegativeButton("Cancel") { _, _ -> cancel() }
            .show()
    }
}
