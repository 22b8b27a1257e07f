/*
 * Holds one tracking record parsed by Gson: position, time stamps, signal and battery status,
 * speed, and the map zoom sizes and marker values sent with it. The nested deviceStatus object is
 * parsed into DeviceTrackStatus. Each Kotlin property name matches its JSON key except iMEI, which
 * reads the key "IMEI".
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can call it before setting the fields it finds, so absent keys stay null. The properties are
 * val, so Kotlin code cannot change them after parsing. Time stamps, deviceEpochTime included,
 * stay as strings and are not parsed here. This is not a data class, so two instances with the
 * same values are not equal, and toString shows no fields.
 */
class DeviceTrackData(

    @SerializedName("baseLatitude")
    val baseLatitude: Double? = null,

    @SerializedName("baseLongitude")
    val baseLongitude: Double? = null,

    @SerializedName("dailyActivityMapZoomSize")
    val dailyActivityMapZoomSize: Int? = null,

    @SerializedName("deviceDataID")
    val deviceDataID: Int? = null,

    @SerializedName("deviceDataLatitude")
    val deviceDataLatitude: Double? = null,

    @SerializedName("deviceDataLongitude")
    val deviceDataLongitude: Double? = null,

    @SerializedName("deviceDataSequenceNo")
    val deviceDataSequenceNo: Int? = null,

    @SerializedName("deviceDateStamp")
    val deviceDateStamp: String? = null,

    @SerializedName("deviceDateStampText")
    val deviceDateStampText: String? = null,

    @SerializedName("deviceEpochTime")
    val deviceEpochTime: String? = null,

    @SerializedName("deviceMasterID")
    val deviceMasterID: Int? = null,

    @SerializedName("devicePhone")
    val devicePhone: String? = null,

    @SerializedName("deviceServerDateStamp")
    val deviceServerDateStamp: String? = null,

    @SerializedName("deviceStatus")
    val deviceStatus: DeviceTrackStatus? = null,

    @SerializedName("direction")
    val direction: Int? = null,

    @SerializedName("frequency")
    val frequency: Int? = null,

    @SerializedName("gsmSignal")
    val gsmSignal: Int? = null,

    @SerializedName("gsmSignalColor")
    val gsmSignalColor: String? = null,

    @SerializedName("gsmSignalStatus")
    val gsmSignalStatus: String? = null,

    @SerializedName("IMEI")
    val iMEI: String? = null,

    @SerializedName("ign")
    val ign: Int? = null,

    @SerializedName("internalBatteryPercentColor")
    val internalBatteryPercentColor: String? = null,

    @SerializedName("internalBatteryPercentStatus")
    val internalBatteryPercentStatus: String? = null,

    @SerializedName("isDeviceActive")
    val isDeviceActive: Boolean? = null,

    @SerializedName("liveData")
    val liveData: Int? = null,

    @SerializedName("liveTrackingMapZoomSize")
    val liveTrackingMapZoomSize: Int? = null,

    @SerializedName("locationName")
    val locationName: String? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("markerColor")
    val markerColor: String? = null,

    @SerializedName("markerContent")
    val markerContent: String? = null,

    @SerializedName("maxSpeedLimit")
    val maxSpeedLimit: Int? = null,

    @SerializedName("mileage")
    val mileage: Double? = null,

    @SerializedName("operatorID")
    val operatorID: Int? = null,

    @SerializedName("parkedVehicleMapZoomSize")
    val parkedVehicleMapZoomSize: Int? = null,

    @SerializedName("protocolVersion")
    val protocolVersion: String? = null,

    @SerializedName("speed")
    val speed: Double? = null,

    @SerializedName("userAccountID")
    val userAccountID: Int? = null,

    @SerializedName("vehicleNo")
    val vehicleNo: String? = null
)
