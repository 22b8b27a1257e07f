/*
 * Collects the string keys under which session, user and map values are stored in preferences; App
 * reads IS_LOGIN here to pick its start screen.
 */
package com.soldalix.vts.config

object PrefKeys {

    /**
     * Private members can be read only inside this object.
     */
    private const val MSG_INTERNAL_SERVER_ERROR = "1"

    //common
    const val IS_LOGIN: String = "IsLoggedIn"
    /**
     * Each key must differ from every other key in the same preference file, otherwise two values
     * overwrite one another; "name" and "username" are separate entries.
     */
    const val KEY_NAME = "name"
    const val KEY_USERNAME: String = "username"
    const val KEY_PASSWORD: String = "password"
    const val KEY_LICENSE: String = "license"
    const val KEY_TOKEN: String = "token"
    const val KEY_FREQUENCY: String = "frequency"
    const val KEY_DATE: String = "date"

    const val KEY_ACCOUNT_ID: String = "account_id"
    const val KEY_ADMIN: String = "admin"
    const val KEY_USER_TYPE_ID: String = "user_type_id"
    const val KEY_USER_TYPE: String = "user_type"
    const val KEY_MOBILE: String = "mobile"
    const val KEY_ONBOARD: String = "onboard"
    const val KEY_P_IMAGE = "userImg"
    const val KEY_DEVICE_MASTER: String = "device_master"
    const val KEY_LATITUDE: String = "latitude"
    const val KEY_LONGITUDE: String = "longitude"


    //map
    private const val KEY_ZOOM: String = "zoom"
    private const val KEY_CIRCLE_ID: String = "circleID"
    private const val KEY_COVERED_ZOOM: String = "coveredZoom"
    private const val KEY_DATE_VALIDATION = "dateValidation"
    private const val KEY_CURRENT_INDEX = "index"
    private const val KEY_STATUS_ZOOM = "statusZoom"


    const val KEY_CLIENT_ID: String = "client_id"

}
