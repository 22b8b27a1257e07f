package com.belrolin.core.util

import android.content.Context

object Utility {

    /**
     * The versionName of the running app, as PackageManager reports it.
     */
    fun getAppVersion(context: Context): String? {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    /**
     * A mobile number is exactly 10 digits, e.g. "9876543210".
     */
    fun isValidMobileNumber(number: String): Boolean {
        return number.matches(Regex("[0-9]{10}"))
    }
}
