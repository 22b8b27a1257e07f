/*
 * Request body for saving alert settings, with each switch sent as an Int rather than the Booleans
 * Alerts reads back; Gson omits null properties by default.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

/**
 * The key here is internalLowBattery in camel case, while Alerts reads internalLowbattery.
 */
class AlertsSettingRequest(
    @field:SerializedName("licenseKey")
    val licenseKey: String?, @field:SerializedName(
        "userAccountID"
    ) val userAccountID: String?, @field:SerializedName("speedLimit") val speedLimit: String?, @field:SerializedName(
        "speedAlert"
    ) val speedAlert: Int?, @field:SerializedName("engineOnAlert") val engineOnAlert: Int?, @field:SerializedName(
        "devicePowerCutFromMainBattery"
    ) val devicePowerCutFromMainBattery: Int?, @field:SerializedName("internalLowBattery") val internalLowBattery: Int?, @field:SerializedName(
        "internalLowBatteryShut"
    ) val internalLowBatteryShut: Int?
)
