/*
 * Shows a vehicle's recorded track for one day, or for one trip, on a map. When the arguments
 * carry an "id", the fragment runs in trip mode: it hides the vehicle picker, fills the trip
 * details from the arguments and fetches the track at once. Without an "id", it loads the device
 * list into the spinner and waits for the user to pick a vehicle and a date. The device observer
 * and the activity observer both pass their data to onSuccess, which either fills the spinner or
 * places a MapsFragment in activity_map_layout.
 */
package com.soldalix.vts.ui.dailyactivity

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.DISPLAY_DATE_PATTERN
import com.soldalix.vts.config.AppConstant.SERVER_DATE_PATTERN
import com.soldalix.vts.data.model.DetailsData
import com.soldalix.vts.data.model.DeviceTrackData
import com.soldalix.vts.data.model.MapData
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.ui.devicedetails.DeviceDetailsViewModel
import com.soldalix.vts.ui.map.MapsFragment
import com.soldalix.vts.ui.profile.ProfileFragment
import com.soldalix.vts.ui.status.CurrentStatusFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.WidgetManager
import com.belrolin.core.network.Resource
import com.belrolin.core.util.CalenderUtil
import com.belrolin.core.widget.LabelledSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
internal class DailyActivityFragment : Hilt_DailyActivityFragment() {

    /**
     * Both view models are scoped to this fragment. DailyActivityViewModel holds the request
     * parameters (deviceMasterId, vehicleType, fromDate, toDate) that fetchDailyActivity reads.
     */
    private val viewModel         : DailyActivityViewModel by viewModels()
    private val deviceViewModel   : DeviceDetailsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.daily_activity_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A non-null id selects trip mode; null selects picker mode.
        val deviceId = arguments?.getString("id",null)
        // The observers are registered before either branch below starts a fetch.
        initActivityDate()
        initObserver()
        if(deviceId == null){
            // The device list arrives through the deviceData observer, and onSuccess turns it into
            // the spinner items.
            deviceViewModel.fetchDeviceData(this)
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).setOnClickListener { fetchDailyActivity() }
        }else{
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.text_layout).visibility = View.GONE
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).visibility = View.GONE
            // In trip mode, every request parameter comes from the arguments, and the toDate set
            // by initActivityDate is overwritten.
            viewModel.deviceMasterId = deviceId;

            val fromDate = getArguments()?.getString("mTripStartTime")
            val toDate = getArguments()?.getString("mTripEndTime")
            // The !! throws if "mTripStartTime" or "mTripEndTime" is missing. If parsing returns
            // null, the safe call yields null, and toString stores the string "null".
            val fromCal = CalenderUtil.getDateFromString(fromDate!!, SERVER_DATE_PATTERN)
            viewModel.fromDate = fromCal?.timeInMillis.toString()
            val toCal = CalenderUtil.getDateFromString(toDate!!, SERVER_DATE_PATTERN)
            viewModel.toDate = toCal?.timeInMillis.toString()
            requireView().findViewById<LinearLayout>(R.id.trip_details).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.vehicle_name).text = arguments?.getString("mVehicleName")
            requireView().findViewById<TextView>(R.id.trip_start).text = arguments?.getString("mTripStart")
            requireView().findViewById<TextView>(R.id.trip_end).text = arguments?.getString("mTripEnd")
            // getTimeString parses with its own fixed yyyy-MM-dd HH:mm:ss pattern, not
            // SERVER_DATE_PATTERN.
            requireView().findViewById<TextView>(R.id.trip_start_time).text = getTimeString(fromDate)
            requireView().findViewById<TextView>(R.id.trip_end_time).text = getTimeString(toDate)
            requireView().findViewById<TextView>(R.id.trip_time).text = arguments?.getString("mTripTime")
            requireView().findViewById<TextView>(R.id.trip_distance).text = arguments?.getString("mTripDistance")
            requireView().findViewById<TextView>(R.id.trip_fuel).text = arguments?.getString("mTripFuel")

            val vehicleType = arguments?.getString("mVehicleType")
            // A missing "mVehicleType" argument throws here, before the fetch.
            viewModel.vehicleType = vehicleType!!
            viewModel.fetchDailyActivity(viewLifecycleOwner)
        }
        // The listener is attached in both modes, although the spinner is hidden in trip mode.
        requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Position 0 is the "Select Vehicle" placeholder added in onSuccess, so selecting
                // it does not fetch.
                if(position > 0){
                    fetchDailyActivity()
                }
            }
        }
    }

    private fun initActivityDate()
    {
        // The date field starts with today's date in DISPLAY_DATE_PATTERN. fetchDailyActivity
        // later parses it back with the same pattern.
        requireView().findViewById<EditText>(R.id.activity_date).setText(CalenderUtil.getDate(dateFormat = DISPLAY_DATE_PATTERN))
        // toDate defaults to 23:59:59 today.
        viewModel.toDate = CalenderUtil.getTimeInMS(hourOfDay = 23,minuteOfDay = 59,secondOfDay = 59).toString()
        // Lets the user pick the activity date and shows it in the date field
        requireView().findViewById<EditText>(R.id.activity_date).setOnClickListener {
            val calendar = Calendar.getInstance()
            // The dialog opens on the current date each time, not on the date in the field. The
            // callback only rewrites the text, so no request is sent until the user picks a
            // vehicle or taps the button.
            DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                requireView().findViewById<EditText>(R.id.activity_date)
                    .setText(SimpleDateFormat(DISPLAY_DATE_PATTERN, Locale.getDefault()).format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
    }


    private fun fetchDailyActivity()
    {
        // The spinner position includes the placeholder, so real vehicles start at 1.
        var spinnerItem = requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner!!.selectedItemPosition
        Log.d("VTS", "getDailySummary: $spinnerItem")
        if(spinnerItem > 0){
            // todayCal is 23:59:59 today and is the upper bound for a valid chosen date.
            val todayCal    = CalenderUtil.getTimeInMS(hourOfDay = 23,minuteOfDay = 59,secondOfDay = 59)
            val cal         = CalenderUtil.getDateFromString(requireView().findViewById<EditText>(R.id.activity_date).text.toString(),DISPLAY_DATE_PATTERN)!!
            val currentCal  = CalenderUtil.getDateInMS(cal)
            // fromDate and toDate are written before the date check, so a rejected date still
            // leaves them in the view model.
            viewModel.fromDate = currentCal.toString()
            val toCal       = CalenderUtil.getTimeInMS(cal ,hourOfDay = 23,minuteOfDay = 59,secondOfDay = 59)
            viewModel.toDate = toCal.toString()
            // A chosen date whose millisecond value is at or after 23:59:59 today is rejected, so
            // no future day can be requested.
            if(currentCal >= todayCal){
                WidgetManager(requireContext()).showAlertDialog("Please select valid date range")
            }else{
                // The index is shifted by one for the placeholder. For example, spinner position 3
                // maps to deviceDetailsList[2].
                val vehicleData = deviceViewModel.deviceDetailsList[spinnerItem - 1]
                viewModel.deviceMasterId = vehicleData.deviceMasterID.toString()
                viewModel.vehicleType = vehicleData.typeOfVehicle.toString()
                viewModel.fetchDailyActivity(viewLifecycleOwner)
            }
        }else{
            WidgetManager(requireContext()).showAlertDialog(R.string.validation_select_vehicle)
        }
    }

    private fun initObserver()
    {
        // This observer only logs LOADING and ERROR. Only a SUCCESS with non-null data reaches
        // onSuccess.
        deviceViewModel.deviceData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Log.d(ProfileFragment.TAG, "setupObserver: SUCCESS")
                    val data = it.data
                    if (data != null) {
                        onSuccess(data)
                    }
                }
                Resource.Status.LOADING -> {
                    Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
                }
                Resource.Status.ERROR -> {
                    Log.d(ProfileFragment.TAG, "setupObserver: ERROR")
                }
            }
        })

        // This observer keeps exactly one of the progress view, empty view or map layout visible
        // for each state. It also toggles the button so that a second request cannot start from it
        // while one is loading.
        viewModel.dailyActivityData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    Log.d(ProfileFragment.TAG, "setupObserver: SUCCESS")
                    val data = it.data
                    if (data != null) {
                        // A response that arrives with success not true is treated as "no
                        // activity": the old map is removed and the empty view is shown.
                        if (data.success == true) {
                            requireView().findViewById<LinearLayout>(R.id.activity_map_layout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.GONE
                            // The map layout is made visible before onSuccess launches the
                            // MapsFragment into it.
                            onSuccess(data)
                            requireView().findViewById<View>(R.id.progress_view).visibility = View.GONE
                            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).isEnabled = true
                        } else {
                            // removeAllViews drops the previously shown map, so an empty result
                            // never shows an earlier track.
                            requireView().findViewById<LinearLayout>(R.id.activity_map_layout).removeAllViews()
                            requireView().findViewById<LinearLayout>(R.id.activity_map_layout).visibility = View.GONE
                            requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.progress_view).visibility = View.GONE
                            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).isEnabled = true
                        }
                    }
                }
                Resource.Status.LOADING -> {
                    Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
                    requireView().findViewById<View>(R.id.progress_view).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.activity_map_layout).visibility = View.GONE
                    requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.GONE
                    // The button stays disabled until SUCCESS or ERROR re-enables it.
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).isEnabled = false
                }
                Resource.Status.ERROR -> {
                    // On ERROR, the map and empty layouts stay hidden as LOADING left them, so the
                    // screen shows neither a result nor an empty state.
                    Log.d(ProfileFragment.TAG, "setupObserver: ERROR")
                    requireView().findViewById<View>(R.id.progress_view).visibility = View.GONE
                    requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_activity).isEnabled = true
                }
            }
        })
    }


    /**
     * This method is shared by both observers and tells the responses apart by which field is
     * non-null. deviceDetails is checked first, so a response that carries both fields only fills
     * the spinner.
     */
    private fun onSuccess(it: ResponseData)
    {
        // The !! throws if a successful response has no data body.
        val responseData: DetailsData = it.data!!
        if (responseData.deviceDetails != null) {
            // The order of this copy fixes the spinner positions that fetchDailyActivity maps back
            // by index.
            deviceViewModel.deviceDetailsList = ArrayList(responseData.deviceDetails)
            val list = ArrayList<String>()
            list.add("Select Vehicle")
            for (data in deviceViewModel.deviceDetailsList) {
                // A vehicle with a null vehicleNo throws here and leaves the spinner unfilled.
                list.add(data.vehicleNo!!)

            }
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setItemsArray(list)
        } else if (responseData.deviceTrackData != null) {
            Log.d(CurrentStatusFragment.TAG, "onSuccess: ${responseData.deviceTrackData!!.size}")
            val fragment = MapsFragment()
            // The track points are converted to MapData in their original order, so the map
            // receives them in the server's sequence.
            fragment.setMapTrackList(data = getMapData(responseData.deviceTrackData!!),1)
            // The vehicle type comes from the view model and is set either by the trip arguments
            // or by the selected vehicle.
            fragment.setVehicleType(viewModel.vehicleType)
            LaunchManager().launchFragment(requireActivity(), R.id.activity_map_layout, fragment)
        }
    }

    /**
     * Builds one MapData per track point by copying fields in positional order. Reordering the
     * arguments would misassign values, since several of them share types. The !! on deviceStatus
     * throws for any point without a status.
     */
    private fun getMapData(data: List<DeviceTrackData>): List<MapData> {

        val array = ArrayList<MapData>()
        for (deviceData in data) {
            array.add(
                MapData(
                    deviceData.deviceDataLatitude, deviceData.deviceDataLongitude,
                    deviceData.markerColor,
                    deviceData.vehicleNo,
                    deviceData.markerContent,
                    deviceData.speed,
                    deviceData.maxSpeedLimit,
                    deviceData.deviceStatus!!.icon,
                    deviceData.direction,
                    deviceData.liveTrackingMapZoomSize,
                    deviceData.parkedVehicleMapZoomSize,
                    deviceData.dailyActivityMapZoomSize,
                )
            )
        }
        return array
    }

    private fun getTimeString(dateString: String): String{
        val calendar = Calendar.getInstance()
        // The input must match yyyy-MM-dd HH:mm:ss.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time. The method then returns the current clock time instead of throwing.
            calendar.time = sdf.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A parsed time of 14:05:00 becomes 02:05 PM, with the AM/PM marker taken from the default
        // locale.
        val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        return timeFormat.format(calendar.time)
    }

    companion object {
        /**
         * The instance is created without arguments, so it always opens in vehicle-picker mode.
         */
        fun newInstance(): DailyActivityFragment {
            return DailyActivityFragment()
        }
    }
}
