/*
 * Pairs a license key with text that Gson writes under the key "data".
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class ErrorRequest(
        @SerializedName("licenseKey")
        val licenseKey: String?,

        @SerializedName("data")
        val content: String?

)
