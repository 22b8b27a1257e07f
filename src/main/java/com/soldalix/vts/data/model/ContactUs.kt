/*
 * Read-only Gson model of contact details, every value a nullable string filled only by
 * deserialization.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactUs {
    @SerializedName("companyName")
    @Expose
    var companyName: String? = null
        private set

    @SerializedName("email")
    @Expose
    var email: String? = null
        private set

    @SerializedName("landLine")
    @Expose
    var landLine: String? = null
        private set

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null
        private set

    /**
     * The JSON key is spelled trailPeriod and the property keeps that spelling; the value stays a
     * string.
     */
    @SerializedName("trailPeriod")
    @Expose
    var trailPeriod: String? = null
        private set

    @SerializedName("website")
    @Expose
    var website: String? = null
        private set
}
