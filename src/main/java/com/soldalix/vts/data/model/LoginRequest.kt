/*
 * Carries mobile and password, which Gson writes under the same JSON keys.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class LoginRequest(
    @SerializedName("mobile")
    val mobile: String?,

    @SerializedName("password")
    val password: String?
)
