// Stand-in for QuickPermissions' QuickPermissionsOptions: the library is not served here; only the parameters
// this project passes.
package com.livinglifetechway.quickpermissions_kotlin.util

/**
 * @property handleRationale when true a plain dialog with [rationaleMessage] is shown after a denial, instead of
 * calling [rationaleMethod]
 * @property permanentlyDeniedMessage shown in a plain dialog when a permission is denied for good and no
 * [permanentDeniedMethod] is given
 */
class QuickPermissionsOptions(
    val handleRationale: Boolean = true,
    val rationaleMessage: String = "These permissions are needed to continue.",
    val permanentlyDeniedMessage: String = "Some permissions are denied for good. Allow them in the app settings.",
    val rationaleMethod: ((QuickPermissionsRequest) -> Unit)? = null,
    val permanentDeniedMethod: ((QuickPermissionsRequest) -> Unit)? = null
)
