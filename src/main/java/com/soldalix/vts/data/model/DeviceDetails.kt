/*
 * Holds one device record read from JSON by Gson, which matches each JSON key to the name in
 * @SerializedName and writes the value by reflection. Every property is nullable and starts as
 * null, so a key that is missing or null in the JSON leaves its property null, and readers must
 * check each one.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.SerializedName

class DeviceDetails {
    @SerializedName("baseLatitude")
    var baseLatitude: Double? = null
        /**
         * The private setter stops writes from other Kotlin code but not Gson's reflective writes,
         * and nothing in the class sets a value, so every property stays as parsed.
         */
        private set

    @SerializedName("baseLongitude")
    var baseLongitude: Double? = null
        private set

    /**
     * The date stamp is kept as the raw string; nothing here parses it.
     */
    @SerializedName("deviceAddedDateStamp")
    var deviceAddedDateStamp: String? = null
        private set

    @SerializedName("deviceIMEI")
    var deviceIMEI: String? = null
        private set

    @SerializedName("deviceMasterID")
    var deviceMasterID: Int? = null
        private set

    @SerializedName("deviceTypeID")
    var deviceTypeID: Int? = null
        private set

    @SerializedName("deviceVersion")
    var deviceVersion: String? = null
        private set

    @SerializedName("frequency")
    var frequency: Int? = null
        private set

    @SerializedName("hardwareVersion")
    var hardwareVersion: Double? = null
        private set

    /**
     * Boolean? gives three states: true, false, or null when the key is absent.
     */
    @SerializedName("isDeviceActive")
    var isDeviceActive: Boolean? = null
        private set

    @SerializedName("mileage")
    var mileage: Double? = null
        private set

    @SerializedName("operatorName")
    var operatorName: String? = null
        private set

    @SerializedName("phone")
    var phone: String? = null
        private set

    @SerializedName("registrationNo")
    var registrationNo: String? = null
        private set

    @SerializedName("simNo")
    var simNo: String? = null
        private set

    @SerializedName("softwareVersion")
    var softwareVersion: Int? = null
        private set

    @SerializedName("typeOfVehicle")
    var typeOfVehicle: String? = null
        private set

    @SerializedName("userAccountID")
    var userAccountID: Int? = null
        private set

    @SerializedName("vehicleKeyType")
    var vehicleKeyType: String? = null
        private set

    @SerializedName("vehicleNo")
    var vehicleNo: String? = null
        private set
}
