/*
 * Draws a vehicle's reported positions on a Google Map hosted in a child SupportMapFragment, with
 * start, stop, over-speed, parked and no-data markers and an animated vehicle marker. onResume
 * calls fetchData, which requests the map; the ready callback calls loadMap and then tells
 * IMapInterface. setMapTrackList replaces the point list and redraws at once when the map is
 * already known. loadMap walks the points, joins them with green lines and calls addMarker per
 * point; addMarker picks an icon, moves the camera and hands vehicle markers to animMarker, which
 * reposts itself on the main-thread Handler. deviceDataList, type, the zoom fields and
 * vehicleImage are shared between these steps, and onPause clears the map and stops the animation.
 */
package com.soldalix.vts.ui.map

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.soldalix.vts.R
import com.soldalix.vts.data.model.MapData
import com.soldalix.vts.ui.livetrack.LiveTrackViewModel
import com.soldalix.vts.ui.status.CurrentStatusFragment.Companion.TAG
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import dagger.hilt.android.AndroidEntryPoint

/**
 * The optional constructor listener is told onLoad(true) each time the map-ready callback fires,
 * after the track has been drawn.
 */
@AndroidEntryPoint(Fragment::class)
internal class MapsFragment(private val iMapInterface: IMapInterface? = null) : Hilt_MapsFragment() {
    /**
     * In the shown code onLoad is only ever called with true, right after loadMap finishes.
     */
    interface IMapInterface {
        fun onLoad(success: Boolean)
    }

    private val viewModel: LiveTrackViewModel by viewModels()
    /**
     * Drawable id layered on top of every parked, no-data and vehicle marker background; it stays
     * 0 until setVehicleType is called.
     */
    private var vehicleImage = 0
    /**
     * Zoom used by the next camera move in addMarker; loadMap resets it from each point, and park
     * or nodata markers switch it to parkedZoomLevel.
     */
    private var zoomLevel = 15f
    /**
     * These three defaults are overwritten by the zoom values carried on every point that has
     * coordinates, so the last such point decides them.
     */
    private var liveZoomLevel = 15f
    private var parkedZoomLevel = 18f
    private var tripZoomLevel = 12f
    /**
     * 1 means live tracking; any other value is treated as trip playback, which changes the zoom,
     * the final marker and whether the vehicle icon blinks.
     */
    private var type = 1
    private var deviceDataList: ArrayList<MapData> = ArrayList()
    private var mMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null

    /**
     * Holds the most recent vehicle animation; each animMarker call replaces it, and older
     * runnables are only stopped by clearing the whole Handler queue.
     */
    lateinit var mapRunnable: Runnable
    private lateinit var mainHandler: Handler
    /**
     * Runs once the map is ready: the stored list is drawn first, then the listener is told
     * loading succeeded.
     */
    private val callback = OnMapReadyCallback {
        loadMap(googlemap = it)
        iMapInterface?.onLoad(true)
    }




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_maps, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no fragment with this id the cast yields null, fetchData then does
        // nothing, and no track is ever drawn.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mainHandler = Handler(Looper.getMainLooper())
        // The two map-type buttons swap visibility so only the mode not in use is offered; clicks
        // before the map is ready are ignored.
        requireView().findViewById<AppCompatImageButton>(R.id.map_satellite)
            .setOnClickListener {
                if (mMap != null) {
                    mMap?.mapType = GoogleMap.MAP_TYPE_SATELLITE
                    requireView().findViewById<AppCompatImageButton>(R.id.map_satellite)
                        .visibility = View.GONE
                    requireView().findViewById<AppCompatImageButton>(R.id.map_normal).visibility =
                        View.VISIBLE
                }
            }
        requireView().findViewById<AppCompatImageButton>(R.id.map_normal)
            .setOnClickListener {
                if (mMap != null) {
                    mMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    requireView().findViewById<AppCompatImageButton>(R.id.map_satellite)
                        .visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageButton>(R.id.map_normal).visibility =
                        View.GONE
                }
            }

        // Opens turn-by-turn navigation to the newest point in the list; nothing happens when the
        // list is empty or that point lacks a coordinate.
        requireView().findViewById<AppCompatImageButton>(R.id.map_direction)
            .setOnClickListener {
                if (deviceDataList.isNotEmpty()) {
                    val lastData = deviceDataList.last()
                    if (lastData.deviceDataLatitude != null && lastData.deviceDataLongitude != null) {
                        val uri =
                            Uri.parse("google.navigation:q=${lastData.deviceDataLatitude},${lastData.deviceDataLongitude}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.setPackage("com.google.android.apps.maps")
                        startActivity(intent)
                    }
                }
            }
    }

    /**
     * The map is requested again on every resume, because onPause cleared it and the callback
     * redraws everything from deviceDataList.
     */
    override fun onResume() {
        super.onResume()
        fetchData()
    }
    /**
     * removeCallbacksAndMessages(null) drops every queued message, which stops the blinking
     * vehicle runnable together with the cleared markers.
     */
    override fun onPause() {
        super.onPause()
        mMap?.clear()
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Matching ignores case, so "BUS" and "bus" both give the bus icon; the new icon only shows
     * once the track is drawn again.
     */
    fun setVehicleType(typeOfVehicle: String) {
        this.vehicleImage = when {
            typeOfVehicle.equals("car", ignoreCase = true) -> R.drawable.ic_car_tv
            typeOfVehicle.equals("multiWheelTruck", ignoreCase = true) -> R.drawable.ic_multi_wheel_truck_tv
            typeOfVehicle.equals("jcb", ignoreCase = true) -> R.drawable.ic_excavator_tv
            typeOfVehicle.equals("bus", ignoreCase = true) -> R.drawable.ic_bus_tv
            typeOfVehicle.equals("miniTruck", ignoreCase = true) -> R.drawable.ic_mini_truck_tv
            typeOfVehicle.equals("truck", ignoreCase = true) -> R.drawable.ic_truck_tv
            // Set default icon if type doesn't match any of the above conditions
            else -> R.drawable.ic_car_tv
        }
    }


    /**
     * The list is copied into a fresh ArrayList, so later changes to the caller's list don't reach
     * the map; if the map is not ready yet, the data waits for the ready callback.
     */
    fun setMapTrackList(data: List<MapData>, type: Int) {
        this.deviceDataList = arrayListOf()
        this.deviceDataList.addAll(data)
        this.type = type
        mMap?.let {
            Log.d(TAG, "setMapTrackList: packets = ${data.size}")
            Log.d(
                TAG,
                "setMapTrackList: getDeviceDataLatitude = ${data[data.size - 1].deviceDataLatitude}"
            )
            Log.d(
                TAG,
                "setMapTrackList: getDeviceDataLongitude = ${data[data.size - 1].deviceDataLongitude}"
            )
            // Stops the previous vehicle animation first; otherwise its runnable would keep
            // re-adding a marker after loadMap clears the map.
            mainHandler.removeCallbacksAndMessages(null)
            loadMap(it)
        }
    }

    private fun fetchData() {
        mapFragment?.getMapAsync(callback)
    }

    /**
     * Rebuilds the whole overlay from deviceDataList: each point is sorted into the moving track
     * branch or the not-yet-moving branch, and addMarker is called at most once per point, except
     * that a single green point gets two markers.
     */
    private fun loadMap(googlemap: GoogleMap) {
        mMap = googlemap
        mMap?.clear()

        // hasStarted flips at the first point whose statusIcon is green, and every later point
        // takes the track branch whatever its colour; previous coordinates of 0.0 mean no earlier
        // point was seen.
        var hasStarted = false
        var previousLatitude = 0.0
        var previousLongitude = 0.0
        // Points lacking either coordinate are skipped entirely and don't update the previous
        // position, so the line runs straight from the last valid point to the next.
        deviceDataList.forEachIndexed { index, deviceData ->
            if (deviceData.deviceDataLatitude != null && deviceData.deviceDataLongitude != null) {
                val latitude = deviceData.deviceDataLatitude ?: return@forEachIndexed
                val longitude = deviceData.deviceDataLongitude ?: return@forEachIndexed
                val snippet = "${deviceData.markerColor}"
                val title = "${deviceData.statusIcon}"
                val bearing = deviceData.direction ?: 0
                // Each point with coordinates must carry all three zoom levels, since each is read
                // with a non-null assertion.
                liveZoomLevel = deviceData.liveZoomLevel!!.toFloat()
                parkedZoomLevel = deviceData.parkedZoomLevel!!.toFloat()
                tripZoomLevel = deviceData.tripZoomLevel!!.toFloat()
                zoomLevel = if (type == 1) liveZoomLevel else tripZoomLevel

                // A point enters this branch when it is green itself or tracking has already
                // started, so a grey point after green ones still extends the line.
                if (title.equals("green", true) || hasStarted) {

                    // Previous coordinates are stored for every valid point, not only for tracked
                    // ones, so with points grey A then green B a line is still drawn from A to B.
                    if (previousLatitude != 0.0 || previousLongitude != 0.0) {
                        // draw a linear position line
                        mMap?.addPolyline(
                            PolylineOptions()
                                .add(
                                    LatLng(
                                        previousLatitude,
                                        previousLongitude
                                    ), LatLng(latitude, longitude)
                                )
                                .width(10f)
                                .color(Color.GREEN)
                        )
                    }
                    // The first tracked point gets the start panel, or the vehicle marker when the
                    // list holds only that one point.
                    if (!hasStarted) {
                        if (deviceDataList.size == 1) {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "vehicle",
                                title, bearing
                            )
                        } else {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "start",
                                title, bearing
                            )
                        }
                        hasStarted = true
                    }
                    // Only the last point of a list with two or more entries gets the closing
                    // marker: the live vehicle, or the vehicle while still green, else the finish
                    // panel in trip mode.
                    if (index == deviceDataList.size - 1 && deviceDataList.size > 1) {
                        if (type == 1 || title.equals("green", true)) {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "vehicle",
                                title, bearing
                            )
                        } else {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "stop",
                                title, bearing
                            )
                        }
                    } else {
                        // Speed is compared with the point's own limit, or 70 when none is given;
                        // for example speed 82.5 with no limit gives 82.5 > 70 and an over-speed
                        // marker.
                        if ((deviceData.speed ?: 0.0) > (deviceData.speedLimit ?: 70)) {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "speed",
                                title, bearing
                            )
                        } else {
                            // Here markerColor, as a string, becomes the icon type: red, green,
                            // orange or grey select a coloured pin, while any other text,
                            // including "null", keeps the default azure pin.
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                snippet,
                                title, bearing
                            )
                        }
                    }
                } else {
                    // Before any green point, earlier points get no marker at all; only the last
                    // one is marked, as no-data when grey and as parked otherwise.
                    if (index == deviceDataList.size - 1) {
                        if (title.equals("grey", true)) {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "nodata",
                                title, bearing
                            )
                        } else {
                            addMarker(
                                googlemap,
                                latitude,
                                longitude,
                                deviceData.vehicleNo,
                                deviceData.markerContent,
                                "park",
                                title, bearing
                            )
                        }
                    }
                }
                previousLatitude = latitude
                previousLongitude = longitude
            }
        }
    }




    /**
     * title receives the vehicle number and snippet the marker content; type picks the icon and
     * markerTitle is the point's status icon. Every call also moves the camera, so the last marker
     * drawn decides the final view.
     */
    private fun addMarker(
        googlemap: GoogleMap,
        latitude: Double,
        longitude: Double,
        title: String?,
        snippet: String?,
        type: String,
        markerTitle: String,
        bearing: Int
    ) {
        var mMarker: Marker? = null
        // Types with no matching branch keep the azure default; the vehicle type ignores this
        // descriptor because animMarker builds its own icons.
        var descriptor: BitmapDescriptor? =
            BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
        when {
            type.equals("red", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_map_marker_red)
            }
            type.equals("green", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_map_marker_green)
            }
            type.equals("orange", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_map_marker_orange)
            }
            type.equals("grey", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_map_marker_orange)
            }
            type.equals("start", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_start_panel)
            }
            type.equals("stop", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_finish_panel)
            }
            type.equals("speed", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity, R.drawable.ic_over_speed)
            }
            // Parked and no-data markers raise the zoom to parkedZoomLevel, which lasts until
            // loadMap resets zoomLevel for the next point.
            type.equals("park", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity,getLayeredImage(R.drawable.ic_parked_marker,vehicleImage))
                zoomLevel = parkedZoomLevel
            }
            type.equals("nodata", ignoreCase = true) -> {
                descriptor =
                    bitmapDescriptorFromVector(activity,getLayeredImage(R.drawable.ic_disconnect_marker,vehicleImage))
                zoomLevel = parkedZoomLevel

            }
        }
        if (type.equals("vehicle", ignoreCase = true)) {
            Log.d(TAG, "addMarker: vehicle lat: " + latitude)
            Log.d(TAG, "addMarker: vehicle lon: " + longitude)
            animMarker(
                googlemap,
                LatLng(latitude, longitude),
                title!!, snippet!!, markerTitle
            )
        } else {
            val markerOptions =
                MarkerOptions().position(LatLng(latitude, longitude)).title(title)
                    .icon(descriptor)
                    .snippet(snippet)
            // The no-data marker uses the fixed title "Disconnected" with no snippet and opens its
            // info window straight away instead of waiting for a tap.
            if (type.equals("nodata", ignoreCase = true)) {
                mMarker = googlemap.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                        .title("Disconnected")
                        .icon(descriptor)
                )
                mMarker!!.showInfoWindow()
            } else {
                mMarker = googlemap.addMarker(markerOptions)
            }
        }
        // The adapter is installed again on every marker; each call replaces the previous one on
        // the map, so the effect is the same.
        setInfo(googlemap)
        Log.d("Zoom", "zoom : $zoomLevel")
        val endLocation = Location("gps")
        endLocation.latitude = latitude
        endLocation.longitude = longitude
        // The builder starts from the current camera so tilt is kept, and only bearing, zoom and
        // target change; this call runs for every marker, so the last marker drawn wins.
        googlemap.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.builder(googlemap.cameraPosition)
                    .bearing(bearing.toFloat())
                    .zoom(zoomLevel)
                    .target(LatLng(latitude, longitude))
                    .build()
            )
        )
    }

    /**
     * Returning null from getInfoWindow makes the map keep its default window frame and place the
     * view from getInfoContents inside it.
     */
    private fun setInfo(googlemap: GoogleMap) {
        googlemap.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
            override fun getInfoContents(arg0: Marker): View {
                // Vertical container built in code for the info window contents
                val v = LinearLayout(requireContext())
                v.orientation = LinearLayout.VERTICAL
                // Marker title in bold
                val name = TextView(requireContext())
                name.setTextColor(Color.BLACK)
                name.gravity = Gravity.CENTER
                name.setTypeface(null, Typeface.BOLD)
                name.text = arg0.title
                // Marker snippet below the title
                val description = TextView(requireContext())
                description.setTextColor(Color.GRAY)
                description.text = arg0.snippet
                v.addView(name)
                v.addView(description)
                return v
            }

            override fun getInfoWindow(arg0: Marker): View? {
                return null
            }
        })
    }

    /**
     * Rasterises a drawable resource at its intrinsic size into an ARGB_8888 bitmap; with a null
     * context, as when the fragment has no activity, it returns null instead.
     */
    private fun bitmapDescriptorFromVector(
        context: Context?,
        vectorDrawableResourceId: Int
    ): BitmapDescriptor? {
        if (context != null) {
            val drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)
            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            return null
        }
    }

    /**
     * Same rasterising as above for an already built drawable such as the LayerDrawable from
     * getLayeredImage.
     */
    private fun bitmapDescriptorFromVector(
        context: Context?,
        background: Drawable
    ): BitmapDescriptor? {
        if (context != null) {

            background.setBounds(0, 0, background.intrinsicWidth, background.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                background.intrinsicWidth,
                background.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            background.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } else {
            return null
        }
    }

    /**
     * All five layered frames are built up front, but only the first three make up the blinking
     * cycle; the fourth is used for orange status and the fifth for any other non-green status.
     */
    private fun animMarker(
        googlemap: GoogleMap,
        latLng: LatLng,
        title: String,
        snippet: String,
        markerTitle: String
    ) {
        var currentSelectedMarker = 0

        val image1 = getLayeredImage(R.drawable.ic_vehicle_marker1,vehicleImage)
        val image2 = getLayeredImage(R.drawable.ic_vehicle_marker2,vehicleImage)
        val image3 = getLayeredImage(R.drawable.ic_vehicle_marker3,vehicleImage)
        val image4 = getLayeredImage(R.drawable.ic_vehicle_marker4,vehicleImage)
        val image5 = getLayeredImage(R.drawable.ic_vehicle_marker5,vehicleImage)
        val drawables = arrayOf(image1,image2,image3)
        val size = drawables.size
        var theMarker: Marker? = null
        // Each run swaps the icon by removing the marker it added before and adding a fresh one at
        // the same position, so only one vehicle marker per animation is on the map.
        mapRunnable = object : Runnable {
            override fun run() {
                var descriptor: BitmapDescriptor? = null
                // Green in live mode cycles frames 0, 1, 2; green in trip mode always shows frame
                // 0 but still reposts.
                if (markerTitle.equals("green", ignoreCase = true)) {
                    descriptor = if(type == 1){
                        bitmapDescriptorFromVector(
                            activity,drawables[currentSelectedMarker])
                    }else {
                        bitmapDescriptorFromVector(
                            activity,drawables[0])
                    }

                } else if (markerTitle.equals("orange", ignoreCase = true)) {
                    descriptor = bitmapDescriptorFromVector(activity, image4)
                } else {
                    descriptor = bitmapDescriptorFromVector(activity, image5)
                }
                if (theMarker != null) {
                    theMarker!!.remove()
                }
                if (descriptor != null) {
                    theMarker = googlemap.addMarker(
                        MarkerOptions().position(latLng).title(title).icon(descriptor)
                            .snippet(snippet)
                    )
                }
                // Modulo 3 wraps the frame index, so it goes 0, 1, 2, 0 and so on.
                currentSelectedMarker = (currentSelectedMarker + 1) % size
                if (markerTitle.equals("green", ignoreCase = true)) {
                    // Only a green status reposts every 300 ms; this loop ends only when the
                    // Handler queue is cleared by onPause or setMapTrackList.
                    mainHandler.postDelayed(this, 300)
                }
            }
        }
        mainHandler.post(mapRunnable)
    }

    /**
     * layer_one is drawn first and layer_two on top of it, both stretched to the same bounds;
     * requireContext makes this throw if the fragment is not attached.
     */
    fun getLayeredImage(layer_one :Int,layer_two:Int):LayerDrawable{
        return LayerDrawable(
            arrayOf(AppCompatResources.getDrawable(requireContext(), layer_one),
                AppCompatResources.getDrawable(requireContext(), layer_two))
        )

    }
}
