/*
 * Holds position, speed, marker and zoom values for one vehicle; it has no annotations, so Gson
 * would use the property names as keys.
 */
package com.soldalix.vts.data.model

class MapData(
    val deviceDataLatitude: Double? = null,
    val deviceDataLongitude: Double? = null,
    val markerColor: String? = null,
    val vehicleNo: String? = null,
    val markerContent: String? = null,
    val speed: Double? = null,
    val speedLimit: Int? = null,
    val statusIcon: String? = null,
    val direction: Int? = null,
    val liveZoomLevel: Int? = null,
    val parkedZoomLevel: Int? = null,
    val tripZoomLevel: Int? = null
)
