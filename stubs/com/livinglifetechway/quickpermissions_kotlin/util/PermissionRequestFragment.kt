// Part of the stand-in for QuickPermissions (the library is not served here): the headless fragment that
// requests the permissions, so that the answer comes back to it rather than to the activity.
package com.livinglifetechway.quickpermissions_kotlin.util

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class PermissionRequestFragment : Fragment() {
    var request: QuickPermissionsRequest? = null
    var asked: Array<String> = emptyArray()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, it no longer knows its request: it goes away.
        if (request == null) {
            remove()
            return
        }
        requestPermissions(asked, REQUEST_CODE)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        remove()
        request?.onResult(asked, grantResults)
    }

    private fun remove() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "quick_permissions_request"
        private const val REQUEST_CODE = 1
    }
}
