/*
 * Envelope Gson fills from most RemoteService replies: payload, success flag, error list and
 * message, each null when its key is absent.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResponseData {
    @SerializedName("data")
    @Expose
    val data: DetailsData? = null

    @SerializedName("success")
    @Expose
    val success: Boolean? = null

    @SerializedName("error")
    @Expose
    val error: List<ErrorData>? = null

    @SerializedName("message")
    @Expose
    val message: String? = null
}
