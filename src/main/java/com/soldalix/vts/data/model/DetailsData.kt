/*
 * Envelope for a response's data block: each property maps one JSON key to a model or list, and a
 * key the server leaves out stays null, so readers must check every field.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DetailsData {
    /**
     * login holds a single User, while the user key below holds a list.
     */
    @SerializedName("login")
    @Expose
    var loginUser: User? = null
        private set

    @SerializedName("deviceDetails")
    @Expose
    var deviceDetails: List<DeviceDetails>? = null
        private set

    @SerializedName("contactUs")
    @Expose
    var contactUs: List<ContactUs>? = null
        private set

    @SerializedName("alerts")
    @Expose
    var alerts: List<Alerts>? = null
        private set

    @SerializedName("user")
    @Expose
    var users: List<User>? = null
        private set

    @SerializedName("token")
    @Expose
    var token: String? = null
        private set

    /**
     * Both deviceDailyActivity and liveTracking parse into the same DeviceTrackData type,
     * differing only by key.
     */
    @SerializedName("deviceDailyActivity")
    @Expose
    var deviceTrackData: List<DeviceTrackData>? = null
        private set

    @SerializedName("liveTracking")
    @Expose
    var liveTrackingData: List<DeviceTrackData>? = null
        private set

    @SerializedName("tripSummary")
    @Expose
    var tripSummary: List<TripSummary>? = null
        private set

    @SerializedName("deviceCurrentStatus")
    @Expose
    var userDeviceCurrentStatus: List<DeviceCurrentStatus>? = null
        private set

    @SerializedName("deviceDailySummary")
    @Expose
    var devicedailysummary: List<DeviceDailySummary>? = null
        private set
}
