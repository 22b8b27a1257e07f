/*
 * Shows trip summaries for one vehicle and day, in one of two modes chosen by whether the "id"
 * argument is present. Without it, the device list is fetched first and fills a vehicle spinner;
 * picking a vehicle, picking a date, pulling to refresh or pressing the button all go through
 * fetchTripSummary. With it, the arguments give the device and the exact trip window, and trips
 * are fetched at once with the pickers hidden. Device and trip responses both arrive through the
 * one apiInterface, and successData tells them apart by which field of the payload is set. Tapping
 * a row opens the trip track screen with the row's details in a bundle.
 */
package com.soldalix.vts.ui.tripsummary

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.DISPLAY_DATE_PATTERN
import com.soldalix.vts.config.AppConstant.SERVER_DATE_PATTERN
import com.soldalix.vts.data.model.DeviceDetails
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.model.TripSummary
import com.soldalix.vts.ui.devicedetails.DeviceDetailsViewModel
import com.soldalix.vts.ui.status.CurrentStatusFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.base.BaseRecyclerAdapter
import com.belrolin.core.manager.WidgetManager
import com.belrolin.core.util.CalenderUtil
import com.belrolin.core.widget.LabelledSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * Under the Hilt plugin the annotation argument names BaseFragment as the real superclass, and
 * Hilt_TripSummaryFragment is the generated class between them.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class TripSummaryFragment : Hilt_TripSummaryFragment() {

    private val viewModel: TripSummaryViewModel by viewModels()
    /**
     * Both view models are scoped to this fragment; deviceViewModel keeps deviceDetailsList, which
     * maps spinner positions to devices.
     */
    private val deviceViewModel: DeviceDetailsViewModel by viewModels()

    /**
     * Created once with an empty list; successData swaps in each trip list through setList.
     */
    private val adapter = BaseRecyclerAdapter<TripSummary, TripSummaryViewHolder>(TripSummaryViewHolder::class.java, arrayListOf())
    /**
     * Spinner position last read by fetchTripSummary, where 0 is the "Select Vehicle" placeholder;
     * successData reapplies it after the spinner items are set again.
     */
    private var selectedVehicle: Int = 0

    companion object {

        fun newInstance() =
            TripSummaryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.trip_summary_fragment, container, false)
    }

    /**
     * Serves both the device observer and the trip observer, and every callback calls
     * requireView(), so it expects the fragment's view to exist.
     */
    val apiInterface: ApiInterface<ResponseData> = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing = true
            Log.d(BaseFragment.TAG, "onLoading:")
        }

        override fun onSuccess(data: ResponseData) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing = false
            // A null success is treated like false, and the empty view is shown.
            if (data.success == true){
                successData(data)
            }else{
                requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rv_trip_list).visibility = View.GONE
            }
        }

        override fun onFailure(message: String) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing = false
            Log.d(BaseFragment.TAG, "onFailure: $message")
        }
    }

    /**
     * The deviceDetails branch is checked first, so a payload that also carries tripSummary only
     * updates the spinner. Example: devices A and B give spinner items ["Select Vehicle", "A",
     * "B"], so spinner position p maps to deviceDetailsList[p-1].
     */
    private fun successData(responseData: ResponseData) {
        responseData.data!!.let {
            if (it.deviceDetails != null){
                deviceViewModel.deviceDetailsList = ArrayList<DeviceDetails>(it.deviceDetails)
                val vehicles = arrayListOf<String>()
                vehicles.add("Select Vehicle")
                for (vehicle: DeviceDetails in deviceViewModel.deviceDetailsList) {
                    vehicles.add(vehicle.vehicleNo!!)
                }

                requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setItemsArray(vehicles)
                // Position 0 needs no call, because the placeholder is already the first item.
                if (selectedVehicle > 0)
                    requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setSelection(selectedVehicle)

            }else if (it.tripSummary != null){
                Log.d(CurrentStatusFragment.TAG, "onSuccess: ${it.tripSummary!!.size}")
                // An empty trip list and a response with success not true both end with the empty
                // view shown and the list hidden.
                if (it.tripSummary!!.isEmpty()){
                    requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.rv_trip_list).visibility = View.GONE
                }else{
                    requireView().findViewById<RecyclerView>(R.id.rv_trip_list).visibility = View.VISIBLE
                    requireView().findViewById<View>(R.id.empty_view_layout).visibility = View.GONE

                    adapter.setList(it.tripSummary as ArrayList<TripSummary>)

                    Log.d(CurrentStatusFragment.TAG, "onSuccess: ${adapter.itemCount}")
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Null selects picker mode; any value selects single-trip mode.
        val id = arguments?.getString("id",null)

        // Must run before any fetchTripSummary call, because that method parses the date text this
        // fills in.
        initTripDate()
        if (id == null) {
            deviceViewModel.fetchDeviceData(this@TripSummaryFragment)
            initObserver(deviceViewModel.deviceData, apiInterface)
        }else{
            // Single-trip mode hides the vehicle, date and button controls and converts the
            // SERVER_DATE_PATTERN start and end strings into epoch-millisecond strings for the
            // request.
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.from_date_layout).visibility = View.GONE
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_trip).visibility = View.GONE
            viewModel.deviceMasterId = id
            val tripStartTime = arguments?.getString("mTripStartTime")
            val tripEndTime = arguments?.getString("mTripEndTime")
            viewModel.fromDate = CalenderUtil.getDateFromString(tripStartTime!!, SERVER_DATE_PATTERN)?.timeInMillis.toString()
            viewModel.toDate = CalenderUtil.getDateFromString(tripEndTime!!, SERVER_DATE_PATTERN)?.timeInMillis.toString()
            viewModel.vehicleType = arguments?.getString("mVehicleType")!!
            viewModel.fetchTripSummaryData(this@TripSummaryFragment)
        }
        // Done in both modes, so rows can show whichever trip response arrives.
        initListView(requireView().findViewById(R.id.rv_trip_list), adapter)

        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_trip).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                fetchTripSummary()
            }
        })

        // The listener captures id from onActivityCreated, so the mode decided there holds for
        // every later pull.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // In single-trip mode a pull does not start a new request, so it only stops the
                // indicator.
                if (id == null) {
                    fetchTripSummary()
                } else {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing = false
                }
            }
        })

        // Registered in both modes; trip results reach successData through the same apiInterface
        // as device results.
        initObserver(viewModel.tripSummaryData,apiInterface)

        requireView().findViewById<RecyclerView>(R.id.rv_trip_list).addOnItemTouchListener(BaseRecyclerAdapter.RecyclerTouchListener(requireContext(),object : BaseRecyclerAdapter.ClickListener{
            override fun onClick(view: View, position: Int) {
                val data: TripSummary = adapter.getItem(position)
                // For example, a distanceForRunTime of 12.5 gives "12.5 Km"; fuel is formatted the
                // same way without an explicit locale.
                val distance: String = String.format(Locale.getDefault(),"%s Km",data.distanceForRunTime)
                val fuel: String = String.format("%s Ltrs",data.fuelUsage)
                // The keys "id", "mTripStartTime", "mTripEndTime" and "mVehicleType" match the
                // ones onActivityCreated reads in single-trip mode.
                val bundle = bundleOf(
                    "id" to data.deviceMasterID.toString(),
                    "mVehicleName" to data.vehicleNo,
                    "mTripStart" to data.startLocationName,
                    "mTripEnd" to data.endLocationName,
                    "mTripStartTime" to data.startDeviceDateStamp,
                    "mTripEndTime" to data.endDeviceDateStamp,
                    "mTripDistance" to distance,
                    "mVehicleType" to viewModel.vehicleType,
                    "mTripTime" to data.epochDiffBtwDataToTime,
                    "mTripFuel" to fuel
                )
                NavHostFragment.findNavController(this@TripSummaryFragment).navigate(R.id.tripTrackFragment,bundle)
            }

        }))

        requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner?.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            // Selecting the placeholder at position 0 does nothing; any real vehicle starts a
            // fetch for the date now in the date field.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                if (pos > 0)
                    fetchTripSummary()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }

        }

    }

    /**
     * Sets toDate to 23:59:59 today and fills the date field with today's date. Tapping the field
     * opens a picker preset to the date it shows, and choosing a date rewrites the field and
     * fetches again.
     */
    private fun initTripDate() {
        val endOfToday = CalenderUtil.getTimeInMS(hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59)
        viewModel.toDate = endOfToday.toString()
        requireView().findViewById<EditText>(R.id.trip_from_date).setText(CalenderUtil.getDate(dateFormat = DISPLAY_DATE_PATTERN))
        requireView().findViewById<EditText>(R.id.trip_from_date).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                val dateStr = requireView().findViewById<EditText>(R.id.trip_from_date).text.toString()
                val date = CalenderUtil.getDateFromString(dateStr,DISPLAY_DATE_PATTERN)!!

                val month_date_picker = DatePickerDialog(requireContext(), object : DatePickerDialog.OnDateSetListener{
                    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        requireView().findViewById<EditText>(R.id.trip_from_date).setText(CalenderUtil.getDate(year = year, monthOfYear = monthOfYear, dayOfMonth = dayOfMonth, dateFormat = DISPLAY_DATE_PATTERN))
                        fetchTripSummary()
                    }
                }, date
                    .get(Calendar.YEAR), date
                    .get(Calendar.MONTH),
                    date.get(Calendar.DAY_OF_MONTH)
                )
                month_date_picker.show()
            }

        })
    }

    /**
     * Builds the request window from the spinner and the date field: fromDate is the value
     * getDateInMS gives for the chosen date, and toDate is 23:59:59 on that same date. Each of the
     * three exits either starts a request or clears the refresh indicator itself.
     */
    fun fetchTripSummary(){
        val vehicle = requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner
        val position = vehicle?.selectedItemPosition
        // Saved even when the position is 0, so a later device reload restores whatever is
        // current.
        selectedVehicle = position!!

        Log.d("VTS","getDailySummary: $position")
        if (position > 0){
            val currentMS = CalenderUtil.getTimeInMS(hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59)

            val dateStr = requireView().findViewById<EditText>(R.id.trip_from_date).text.toString()
            val date = CalenderUtil.getDateFromString(dateStr,DISPLAY_DATE_PATTERN)!!
            val fromDate = CalenderUtil.getDateInMS(date)
            viewModel.fromDate = fromDate.toString()
            val toDate = CalenderUtil.getTimeInMS(date, hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59)
            viewModel.toDate = toDate.toString()
            // The check compares against 23:59:59 today, so a date whose getDateInMS value is not
            // before that time gets an alert and no request.
            if (fromDate < currentMS) {
                // The index is offset by one for the placeholder: spinner position 2 reads
                // deviceDetailsList[1].
                viewModel.deviceMasterId = deviceViewModel.deviceDetailsList[position-1].deviceMasterID.toString()
                viewModel.vehicleType = deviceViewModel.deviceDetailsList[position-1].typeOfVehicle.toString()
                viewModel.fetchTripSummaryData(this@TripSummaryFragment)
            }else{
                WidgetManager(requireContext()).showAlertDialog("Please select valid date range")
                // No request is sent on this path, so the indicator is cleared here; otherwise a
                // pull to refresh would keep spinning.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing =
                    false
            }

        }else{
            // Reached when the placeholder is still selected, for example on a pull to refresh or
            // a date pick before any vehicle is chosen.
            WidgetManager(requireContext()).showAlertDialog(R.string.validation_select_vehicle)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_trip).isRefreshing =
                false
        }
    }

}
