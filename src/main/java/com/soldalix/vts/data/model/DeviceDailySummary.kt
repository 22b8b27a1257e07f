/*
 * One day's usage summary for a device as Gson parses it, with durations given both as seconds and
 * as display text.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin then provides a no-argument constructor
 * that Gson can use, leaving absent keys null.
 */
class DeviceDailySummary(
    @field:SerializedName("approxFuelUsageInLitre") val approxFuelUsageInLitre: Int? = null,
    @field:SerializedName("dateStamp") val dateStamp: String? = null,
    @field:SerializedName("deviceMasterID") val deviceMasterID: Int? = null,
    @field:SerializedName("IMEI") val iMEI: String? = null,
    @field:SerializedName("runningSummaryInSeconds") val runningSummaryInSeconds: Int? = null,
    @field:SerializedName("runningSummaryInTime") val runningSummaryInTime: String? = null,
    @field:SerializedName("totalTimeForTheDayInSeconds") val totalTimeForTheDayInSeconds: Int? = null,
    @field:SerializedName("totalTimeForTheDayInTime") val totalTimeForTheDayInTime: String? = null,
    @field:SerializedName("totalTravelledKM") val totalTravelledKM: Double? = null,
    @field:SerializedName("totalTravelledKMLimit") val totalTravelledKMLimit: Int? = null,
    @field:SerializedName("vehicleNo") val vehicleNo: String? = null,
    @field:SerializedName("vehicleTripCount") val vehicleTripCount: Int? = null
)
