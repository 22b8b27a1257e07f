/*
 * Carries the account, mobile and the old and new passwords for Gson. licenseKey goes out as a
 * JSON number, while userAccountID is a String? and goes out as a string.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class PasswordRequest(
        @SerializedName("licenseKey")
        val licenseKey: Int?,

        @SerializedName("userAccountID")
        val userAccountID: String?,

        @SerializedName("mobile")
        val mobile: String?,

        @SerializedName("oldPassword")
        val oldPassword: String?,

        @SerializedName("newPassword")
        val newPassword: String?

)
