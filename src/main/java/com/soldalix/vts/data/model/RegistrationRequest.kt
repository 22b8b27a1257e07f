/*
 * Carries the sign-up fields that Gson writes under their @SerializedName keys. licenseKey is
 * written as a number, while getOTP and userTypeID are strings. With Gson's default settings, a
 * null property is left out.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class RegistrationRequest(
    @SerializedName("licenseKey")
    val licenseKey: Int?,

    @SerializedName("getOTP")
    val getOTP: String?,

    @SerializedName("firstname")
    val firstname: String?,

    @SerializedName("lastname")
    val lastname: String?,

    @SerializedName("userTypeID")
    val userTypeID: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("password")
    val password: String?
)
