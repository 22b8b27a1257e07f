/*
 * Holds an error code and description that Gson reads from the error_code and error_description
 * keys; both stay null if absent.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorData {

    @Expose
    @SerializedName("error_code")
    var errorCode: String? = null
        private set

    @Expose
    @SerializedName("error_description")
    var errorDescription: String? = null
        private set


}
