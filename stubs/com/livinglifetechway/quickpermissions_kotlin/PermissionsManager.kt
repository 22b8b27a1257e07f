// Stand-in for QuickPermissions' runWithPermissions: the library is not served here. It checks the permissions,
// runs the callback when all are granted, and otherwise asks for them through QuickPermissionsRequest.
package com.livinglifetechway.quickpermissions_kotlin

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsOptions
import com.livinglifetechway.quickpermissions_kotlin.util.QuickPermissionsRequest

/**
 * Runs [callback] at once when every permission is granted and returns its result. Otherwise, from a
 * FragmentActivity, it requests the missing ones and returns null; the callback runs once all are granted.
 */
fun <T> Context?.runWithPermissions(
    vararg permissions: String,
    options: QuickPermissionsOptions = QuickPermissionsOptions(),
    callback: () -> T
): Any? {
    val context = this ?: return null
    if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
        return callback()
    }
    val activity = context as? FragmentActivity ?: return null
    QuickPermissionsRequest(activity, permissions, options, callback).proceed()
    return null
}
