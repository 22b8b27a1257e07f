/*
 * Carries licenseKey, firstname, email and mobile for Gson; licenseKey is Int?, so it is written
 * as a JSON number.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class OTPRequest(
        @SerializedName("licenseKey")
        val licenseKey: Int?,

        @SerializedName("firstname")
        val firstname: String?,

        @SerializedName("email")
        val email: String?,

        @SerializedName("mobile")
        val mobile: String?

)
