/*
 * Read-only model of a user's alert settings as Gson parses them from JSON; setters are private,
 * so values come only from deserialization, and any key absent from the payload leaves its
 * property null.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Alerts {
    @SerializedName("devicePowerCutFromMainBattery")
    @Expose
    var devicePowerCutFromMainBattery: Boolean? = null
        private set

    @SerializedName("devicePowerRestoreFromMainBattery")
    @Expose
    var devicePowerRestoreFromMainBattery: Boolean? = null
        private set

    @SerializedName("devicePowerUp")
    @Expose
    var devicePowerUp: Boolean? = null
        private set

    @SerializedName("deviceReset")
    @Expose
    var deviceReset: Boolean? = null
        private set

    @SerializedName("engineOffAlert")
    @Expose
    var engineOffAlert: Boolean? = null
        private set

    @SerializedName("engineOnAlert")
    @Expose
    var engineOnAlert: Boolean? = null
        private set

    @SerializedName("gpsCommunicationFault")
    @Expose
    var gpsCommunicationFault: Boolean? = null
        private set

    /**
     * The JSON key is spelled internalLowbattery with a lowercase b, unlike the property name, and
     * must match the server's spelling exactly.
     */
    @SerializedName("internalLowbattery")
    @Expose
    var internalLowBattery: Boolean? = null
        private set

    @SerializedName("internalLowBatteryShut")
    @Expose
    var internalLowBatteryShut: Boolean? = null
        private set

    @SerializedName("speedAlert")
    @Expose
    var speedAlert: Boolean? = null
        private set

    /**
     * Unlike the Boolean flags, the limit is kept as the raw JSON string.
     */
    @SerializedName("speedLimit")
    @Expose
    var speedLimit: String? = null
        private set

    @SerializedName("towAlarm")
    @Expose
    var towAlarm: Boolean? = null
        private set

    @SerializedName("userAccountID")
    @Expose
    var userAccountID: String? = null
        private set
}
