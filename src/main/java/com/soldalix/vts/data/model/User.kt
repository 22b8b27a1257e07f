/*
 * Flat record of an account as Gson reads it from JSON, mixing licence validity, circle, account,
 * client, user-type, device, role and personal contact fields in one object. Dates and IDs arrive
 * as strings, not parsed types, and fields typed Any take whatever JSON shape the server sends.
 * Each property keeps its initial null when the JSON lacks its key, so every reader must handle
 * null.
 */
package com.soldalix.vts.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class User {
    @SerializedName("licenseKey")
    @Expose
    val licenseKey: String? = null

    /**
     * validFrom and validTo are plain strings, and nothing here parses or range-checks them, so
     * any comparison is left to callers.
     */
    @SerializedName("validFrom")
    @Expose
    val validFrom: String? = null

    @SerializedName("validTo")
    @Expose
    val validTo: String? = null

    /**
     * Because this is typed Any, Gson's default mapping applies: a JSON number becomes a Double (5
     * reads as 5.0), a string stays a String, and an object becomes a map, so cast with care.
     */
    @SerializedName("operatorID")
    @Expose
    val operatorID: Any? = null

    @SerializedName("circleID")
    @Expose
    val circleID: String? = null

    @SerializedName("circleDescription")
    @Expose
    val circleDescription: String? = null

    @SerializedName("circleName")
    @Expose
    val circleName: String? = null

    @SerializedName("frequency")
    @Expose
    val frequency: Any? = null

    @SerializedName("userAccountID")
    @Expose
    val userAccountID: String? = null

    @SerializedName("userAccountCreatedDateStamp")
    @Expose
    val userAccountCreatedDateStamp: String? = null

    @SerializedName("userAccountCreatedBy")
    @Expose
    val userAccountCreatedBy: String? = null

    @SerializedName("userExpiryCreatedDateStamp")
    @Expose
    val userExpiryCreatedDateStamp: String? = null

    @SerializedName("userMasterCreatedDateStamp")
    @Expose
    val userMasterCreatedDateStamp: String? = null

    /**
     * Every client field through clientStatus is typed Any and follows the same mapping as
     * operatorID, so a numeric id 12 arrives as Double 12.0 and not as "12".
     */
    @SerializedName("clientID")
    @Expose
    val clientID: Any? = null

    @SerializedName("clientName")
    @Expose
    val clientName: Any? = null

    @SerializedName("clientCreatedDateStamp")
    @Expose
    val clientCreatedDateStamp: Any? = null

    @SerializedName("clientCreatedBy")
    @Expose
    val clientCreatedBy: Any? = null

    @SerializedName("clientStatus")
    @Expose
    val clientStatus: Any? = null

    @SerializedName("userAccountStatus")
    @Expose
    val userAccountStatus: String? = null

    @SerializedName("userType")
    @Expose
    val userType: String? = null

    @SerializedName("userTypeDescription")
    @Expose
    val userTypeDescription: String? = null

    @SerializedName("userTypeStatus")
    @Expose
    val userTypeStatus: String? = null

    /**
     * This JSON key has a lower-case c, unlike its sibling keys, and the annotation must keep that
     * exact spelling for the field to fill.
     */
    @SerializedName("userTypecreatedBy")
    @Expose
    val userTypecreatedBy: String? = null

    @SerializedName("userTypeCreatedDateStamp")
    @Expose
    val userTypeCreatedDateStamp: String? = null

    @SerializedName("userTypeID")
    @Expose
    val userTypeID: String? = null

    /**
     * deviceMasterID is Any here but a String in TripSummary, so matching a user's device to a
     * trip needs an explicit conversion: a numeric 7 reads as 7.0 and never equals "7".
     */
    @SerializedName("deviceMasterID")
    @Expose
    val deviceMasterID: Any? = null

    @SerializedName("deviceID")
    @Expose
    val deviceID: Any? = null

    @SerializedName("deviceName")
    @Expose
    val deviceName: Any? = null

    @SerializedName("deviceStatus")
    @Expose
    val deviceStatus: Any? = null

    @SerializedName("devicePhone")
    @Expose
    val devicePhone: Any? = null

    @SerializedName("deviceOS")
    @Expose
    val deviceOS: Any? = null

    @SerializedName("deviceCreatedDateStamp")
    @Expose
    val deviceCreatedDateStamp: Any? = null

    @SerializedName("deviceCreatedBy")
    @Expose
    val deviceCreatedBy: Any? = null

    @SerializedName("roleCreatedBy")
    @Expose
    val roleCreatedBy: String? = null

    @SerializedName("roleCreatedDateStamp")
    @Expose
    val roleCreatedDateStamp: String? = null

    @SerializedName("roleStatus")
    @Expose
    val roleStatus: String? = null

    @SerializedName("roleDescription")
    @Expose
    val roleDescription: String? = null

    @SerializedName("roleName")
    @Expose
    val roleName: String? = null

    @SerializedName("userPlan")
    @Expose
    val userPlan: String? = null

    /**
     * The personal contact fields below are all optional strings with no format checks.
     */
    @SerializedName("firstname")
    @Expose
    val firstname: String? = null

    @SerializedName("lastname")
    @Expose
    val lastname: String? = null

    @SerializedName("gender")
    @Expose
    val gender: String? = null

    @SerializedName("mobile")
    @Expose
    val mobile: String? = null

    @SerializedName("phone")
    @Expose
    val phone: String? = null

    @SerializedName("address")
    @Expose
    val address: String? = null

    @SerializedName("email")
    @Expose
    val email: String? = null

    @SerializedName("circleCreatedBy")
    @Expose
    val circleCreatedBy: String? = null

    @SerializedName("circleAddedDateStamp")
    @Expose
    val circleAddedDateStamp: String? = null
}
