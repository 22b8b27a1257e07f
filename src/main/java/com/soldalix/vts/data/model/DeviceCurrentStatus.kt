/*
 * Gson model of one device's latest reported state: position, ignition, speed, signal and battery
 * readings plus a nested status object. Properties have private setters and no @Expose, so they
 * are filled by a Gson instance that does not require that annotation, and any missing key leaves
 * null.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class DeviceCurrentStatus {
    @SerializedName("altitude")
    var altitude: Double? = null
        private set

    @SerializedName("analogInput1")
    var analogInput1: Double? = null
        private set

    @SerializedName("lastKnownlocation")
    var lastKnownlocation: String? = null
        private set

    /**
     * Int properties accept JSON integers or numeric strings; a fractional value such as 1.5 makes
     * Gson throw while parsing.
     */
    @SerializedName("ign")
    var ign: Int? = null
        private set

    /**
     * Coordinates are Doubles and accept any JSON number, whole or fractional.
     */
    @SerializedName("latitude")
    var latitude: Double? = null
        private set

    @SerializedName("longitude")
    var longitude: Double? = null
        private set

    @SerializedName("deviceMasterID")
    var deviceMasterID: Int? = null
        private set

    @SerializedName("individualUserAccountID")
    var individualUserAccountID: Int? = null
        private set

    /**
     * Epoch time is kept as a string, not a number, exactly as received.
     */
    @SerializedName("deviceEpochTime")
    var deviceEpochTime: String? = null
        private set

    @SerializedName("vehicleNo")
    var vehicleNo: String? = null
        private set

    @SerializedName("deviceDateStampText")
    var deviceDateStampText: String? = null
        private set

    @SerializedName("deviceDateStamp")
    var deviceDateStamp: String? = null
        private set

    @SerializedName("typeOfVehicle")
    var typeOfVehicle: String? = null
        private set

    @SerializedName("direction")
    var direction: Int? = null
        private set

    @SerializedName("gpsMoveStatus")
    var gpsMoveStatus: Int? = null
        private set

    @SerializedName("deviceIMEI")
    var deviceIMEI: String? = null
        private set

    @SerializedName("externalBatteryVolt")
    var externalBatteryVolt: Double? = null
        private set

    @SerializedName("liveData")
    var liveData: Int? = null
        private set

    @SerializedName("deviceStatus")
    var deviceStatus: DeviceTrackStatus? = null
        private set

    @SerializedName("gpsStatus")
    var gpsStatus: Int? = null
        private set

    @SerializedName("gsmSignal")
    var gsmSignal: Int? = null
        private set

    /**
     * Battery percent is a string here, while its status and colour below are untyped.
     */
    @SerializedName("internalBatteryPercent")
    var internalBatteryPercent: String? = null
        private set

    @SerializedName("deviceImgUrl")
    var deviceImgUrl: String? = null
        private set

    @SerializedName("gsmSignalColor")
    var gsmSignalColor: String? = null
        private set

    @SerializedName("speed")
    var speed: Int? = null
        private set

    /**
     * The alert code is held as a string as received.
     */
    @SerializedName("alertMsgCode")
    var alertMsgCode: String? = null
        private set

    @SerializedName("gsmSignalStatus")
    var gsmSignalStatus: String? = null
        private set

    @SerializedName("location")
    var location: String? = null
        private set

    /**
     * Typed Any, so Gson picks the type from the JSON: a string gives String, a number gives
     * Double (5 becomes 5.0), and an object gives a map.
     */
    @SerializedName("internalBatteryPercentStatus")
    var internalBatteryPercentStatus: Any? = null
        private set

    @SerializedName("digitalInput1")
    var digitalInput1: Int? = null
        private set

    @SerializedName("internalBatteryPercentColor")
    var internalBatteryPercentColor: Any? = null
        private set

    @SerializedName("output1")
    var output1: Int? = null
        private set
}
