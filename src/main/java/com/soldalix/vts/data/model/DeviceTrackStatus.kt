/*
 * Holds the status object nested in a DeviceTrackData record; each property starts null and keeps
 * the value Gson parsed.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceTrackStatus {
    @Expose
    @SerializedName("gpsStatus")
    var gpsStatus: Int? = null
        private set

    @Expose
    @SerializedName("gsmSignal")
    var gsmSignal: Int? = null
        private set

    @Expose
    @SerializedName("icon")
    var icon: String? = null
        private set

    @Expose
    @SerializedName("internalBatteryChargePercent")
    var internalBatteryChargePercent: Int? = null
        private set

    @Expose
    @SerializedName("liveData")
    var liveData: Boolean? = null
        private set

    @Expose
    @SerializedName("status")
    var status: String? = null
        private set

}
