/*
 * Holds one trip as Gson reads it from the server: start and end coordinates, timestamps and place
 * names, with fuel, vehicle and device identifiers. Coordinates and times arrive as strings that
 * callers must parse, and each property stays null when its key is absent.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TripSummary {
    @SerializedName("deviceDataStartLatitude")
    @Expose
    val deviceDataStartLatitude: String? = null

    @SerializedName("deviceDataStartLongitude")
    @Expose
    val deviceDataStartLongitude: String? = null

    @SerializedName("deviceMasterID")
    @Expose
    val deviceMasterID: String? = null

    @SerializedName("startDeviceDateStamp")
    @Expose
    val startDeviceDateStamp: String? = null

    @SerializedName("startLocationName")
    @Expose
    val startLocationName: String? = null

    @SerializedName("fuelUsage")
    @Expose
    val fuelUsage: String? = null

    @SerializedName("vehicleNo")
    @Expose
    val vehicleNo: String? = null

    @SerializedName("deviceDataEndLongitude")
    @Expose
    val deviceDataEndLongitude: String? = null

    @SerializedName("deviceDataEndLatitude")
    @Expose
    val deviceDataEndLatitude: String? = null

    @SerializedName("endDeviceDateStamp")
    @Expose
    val endDeviceDateStamp: String? = null

    /**
     * The key is upper-case IMEI while the property is iMEI, so only the annotation links them.
     */
    @SerializedName("IMEI")
    @Expose
    val iMEI: String? = null

    @SerializedName("endLocationName")
    @Expose
    val endLocationName: String? = null

    /**
     * This is the only Int here, so a JSON value that is not an integer makes Gson fail the whole
     * parse.
     */
    @SerializedName("epochDiffBtwData")
    @Expose
    val epochDiffBtwData: Int? = null

    @SerializedName("epochDiffBtwDataToTime")
    @Expose
    val epochDiffBtwDataToTime: String? = null

    @SerializedName("distanceForRunTimeInKm")
    @Expose
    val distanceForRunTime: String? = null

}
