/*
 * Holds app-wide fixed values: a build flag, the preference file name, server endpoints, date
 * patterns, and string codes for user types and intent extra keys.
 */
package com.soldalix.vts.config

object AppConstant {
    //DEMO - UAT - PRODUCTION
    const val DEBUG = true
    const val PREF_NAME = "BBVTCPref"
    const val BASE_URL =
        "https://api.vts.example"
    /**
     * Z formats the zone as a numeric offset such as +0530, and parsing needs a zone after the
     * seconds.
     */
    const val SERVER_DATE_PATTERN = "yyyy-MM-dd HH:mm:ssZ"
    const val DISPLAY_DATE_PATTERN = "dd MMMM yyyy - EEEE"

    object USER_TYPE {
        const val SUPER_ADMIN = "1"
        const val DEMO = "2"
        const val ADMIN = "3"
        const val USER = "4"
    }

    object ARG_KEY {
        const val ERROR_REPORT = "error_string"
        const val ERROR_CODE = "error_code"
    }

    object API_URL {
        const val DEMO = "https://api.vts-dev.example"
        const val UAT = "https://api.vts-uat.example"
        const val RELEASE = "https://api.vts.example"
    }
}
