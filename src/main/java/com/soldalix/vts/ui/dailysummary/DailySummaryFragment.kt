/*
 * Shows one vehicle's daily travel summary for a chosen date. On start it writes today into the
 * date field, asks the device view model for the vehicle list and keeps the summary container
 * hidden. Results from both view models pass through resultData. A response with device details
 * refills the vehicle spinner. A response with daily summaries instead binds the first summary and
 * the current status to the views. The refresh gesture, the floating button, spinner selection and
 * the date picker all load data through fetchDailySummary, which records the spinner position in
 * selectedVehicle so that a later refill of the list can restore it.
 */
package com.soldalix.vts.ui.dailysummary

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.DISPLAY_DATE_PATTERN
import com.soldalix.vts.config.AppConstant.SERVER_DATE_PATTERN
import com.soldalix.vts.data.model.DeviceCurrentStatus
import com.soldalix.vts.data.model.DeviceDailySummary
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.ui.devicedetails.DeviceDetailsViewModel
import com.soldalix.vts.ui.profile.ProfileFragment
import com.soldalix.vts.ui.status.CurrentStatusFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.manager.WidgetManager
import com.belrolin.core.util.CalenderUtil
import com.belrolin.core.widget.LabelledSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

/**
 * Hilt generates Hilt_DailySummaryFragment as a subclass of the given BaseFragment, and this
 * fragment extends that generated class to receive injection.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class DailySummaryFragment : Hilt_DailySummaryFragment() {

    /**
     * Both view models are scoped to this fragment through viewModels(), so the vehicle list kept
     * in deviceViewModel lives as long as the fragment does.
     */
    private val viewModel: DailySummaryViewModel by viewModels()
    private val deviceViewModel: DeviceDetailsViewModel by viewModels()

    /**
     * Spinner position of the chosen vehicle; 0 is the "Select Vehicle" placeholder and position n
     * maps to deviceDetailsList[n-1].
     */
    private var selectedVehicle: Int = 0

    companion object {
        fun newInstance() = DailySummaryFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.daily_summary_fragment, container, false)
    }

    /**
     * initSummaryDate runs first because every later fetch parses the date text it writes;
     * requireView works here only because onCreateView has already returned the inflated layout.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initSummaryDate()

        // Starts loading the vehicle list; its result comes back through the deviceData observer
        // below.
        deviceViewModel.fetchDeviceData(this)
        // Stays hidden until resultData receives a daily summary and makes it visible.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).visibility=View.GONE

        // A pull-to-refresh reloads the summary for whatever date is currently in the text field.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).setOnRefreshListener {

            fetchDailySummary(requireView().findViewById<EditText>(R.id.summary_date).text.toString())

        }

        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_summary).setOnClickListener {
            fetchDailySummary(requireView().findViewById<EditText>(R.id.summary_date).text.toString())
        }

        // onLoading shows the refresh indicator and onSuccess and onFailure clear it; failures are
        // only logged, so the views keep their previous values.
        initObserver(deviceViewModel.deviceData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = true
                Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
            }

            override fun onSuccess(data: ResponseData) {

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
                resultData(data)
            }

            override fun onFailure(message: String) {

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
                Log.d(CurrentStatusFragment.TAG, "onFailure: $message")

            }

        })


        // Uses the same handlers as the device observer, because resultData tells the two
        // responses apart by which list is present.
        initObserver(viewModel.dailySummaryData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = true
                Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
            }

            override fun onSuccess(data: ResponseData) {

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
                resultData(data)
            }

            override fun onFailure(message: String) {

                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
                Log.d(CurrentStatusFragment.TAG, "onFailure: $message")

            }

        })

        // If the spinner is null, no selection listener is attached.
        requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner?.let {
            it.onItemSelectedListener=object  : AdapterView.OnItemSelectedListener{
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the placeholder, so choosing it loads nothing.
                    if(position > 0)
                    {
                        fetchDailySummary(requireView().findViewById<EditText>(R.id.summary_date).text.toString())
                    }
                }

            }
        }

    }

    /**
     * data!! throws if the response carries no payload.
     */
    private fun resultData(data: ResponseData) {
        data.data!!.let { detailsData ->
            // A vehicle list fills the spinner; only without one is the daily summary shown
            detailsData.deviceDetails?.run {

                // The list is copied into a new ArrayList, and the spinner gets the placeholder
                // first. For example, vehicles [A, B] become ["Select Vehicle", A, B], so position
                // 2 maps to index 1, which is B.
                deviceViewModel.deviceDetailsList= ArrayList(this)

                val spinnerArray = arrayListOf<String>()
                spinnerArray.add("Select Vehicle")
                deviceViewModel.deviceDetailsList.forEach {
                    // vehicleNo!! throws if any vehicle has no number.
                    spinnerArray.add(it.vehicleNo!!)
                }
                requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setItemsArray(spinnerArray)

                // After the items are replaced, the earlier choice is restored by position; if the
                // list has shrunk, that position may point at a different vehicle.
                if(selectedVehicle > 0)
                {
                    requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setSelection(selectedVehicle)
                }



            } ?: detailsData.devicedailysummary?.run {
                // Only the first entry is used, and first() throws on an empty list.
                Log.d(CurrentStatusFragment.TAG, "onSuccess: ${this.size}")
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).visibility=View.VISIBLE
                this.first().run {
                    // Overload resolution picks the DeviceDailySummary version, which fills the
                    // name, distance, time, trip count and fuel fields.
                    bindValues(this)


                    // When a current status list is present, its first entry sets the address, the
                    // vehicle icon and the status badge.
                    detailsData.userDeviceCurrentStatus?.let {

                        bindValues(it.first())


                    }



                        // The listener captures this summary, so each summary that arrives
                        // replaces the tap target with its own device id and vehicle number.
                        requireView().findViewById<LinearLayout>(R.id.trip_layout).setOnClickListener {
                            // Elvis binds tighter than the comparison, so a null trip count counts
                            // as 0 and the tap does nothing.
                            if(vehicleTripCount?:0 > 0)
                            {

                                // The date is read from the text field at the moment of the tap
                                // and parsed with !!, which throws if the text does not match
                                // DISPLAY_DATE_PATTERN.
                                val daySelected = CalenderUtil.getDateFromString(
                                    requireView().findViewById<EditText>(R.id.summary_date).text.toString(),
                                    DISPLAY_DATE_PATTERN
                                )!!

                                // mTripStartTime uses getDate's default time fields for the chosen
                                // day, while mTripEndTime is pinned to 23:59:59 of that day, both
                                // in SERVER_DATE_PATTERN.
                                val bundle = bundleOf(
                                    "id" to this.deviceMasterID.toString(),
                                    "mVehicleName" to this.vehicleNo,
                                    "mVehicleType" to detailsData.userDeviceCurrentStatus?.first()?.typeOfVehicle,
                                    "mTripStartTime" to CalenderUtil.getDate(daySelected, dateFormat = SERVER_DATE_PATTERN),
                                    "mTripEndTime" to CalenderUtil.getDate(daySelected, hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59, dateFormat = SERVER_DATE_PATTERN)
                                )
                                NavHostFragment.findNavController(this@DailySummaryFragment).navigate(R.id.navTripSummaryFragment, bundle)
                            }


                        }
                }
            }
        }
    }

    /**
     * Values go in through %s formatting, so a distance of 12.5 shows as "12.5 Kms".
     */
    private fun bindValues(dailySummary: DeviceDailySummary) {
        requireView().findViewById<TextView>(R.id.vehicle_name).text = dailySummary.vehicleNo
        requireView().findViewById<TextView>(R.id.trip_distance).text = String.format("%s Kms",dailySummary.totalTravelledKM)
        requireView().findViewById<TextView>(R.id.trip_time).text = dailySummary.runningSummaryInTime
        requireView().findViewById<TextView>(R.id.trip_map).text = dailySummary.vehicleTripCount.toString()
        requireView().findViewById<TextView>(R.id.trip_fuel).text =
            String.format("%s Km/Ltrs", dailySummary.approxFuelUsageInLitre)
    }


    /**
     * Vehicle types are matched without regard to case; a type that matches none of them leaves
     * whatever icon was set before.
     */
    private fun bindValues(currentStatus: DeviceCurrentStatus) {
        requireView().findViewById<TextView>(R.id.last_address).text = currentStatus.lastKnownlocation

        if(currentStatus.typeOfVehicle.equals("multiWheelTruck",true))
        {
            requireView().findViewById<ImageView>(R.id.vehicle_icon).setBackgroundResource(R.drawable.ic_multi_wheel_truck)
        }else if(currentStatus.typeOfVehicle.equals("bus",true))
        {
            requireView().findViewById<ImageView>(R.id.vehicle_icon).setBackgroundResource(R.drawable.ic_school_bus)
        }else if(currentStatus.typeOfVehicle.equals("miniTruck",true))
        {
            requireView().findViewById<ImageView>(R.id.vehicle_icon).setBackgroundResource(R.drawable.ic_mini_truck)
        }else if(currentStatus.typeOfVehicle.equals("car",true))
        {
            requireView().findViewById<ImageView>(R.id.vehicle_icon).setBackgroundResource(R.drawable.ic_car)
        }else if(currentStatus.typeOfVehicle.equals("truck",true))
        {
            requireView().findViewById<ImageView>(R.id.vehicle_icon).setBackgroundResource(R.drawable.ic_truck)
        }

        // Only "Stopped" is compared without regard to case; "Moving" and "Idle" must match case
        // exactly, and any other or null status falls through to Offline.
        if (currentStatus.deviceStatus?.status != null && currentStatus.deviceStatus?.status.equals(
                "Stopped",
                true
            )
        ) {
            requireView().findViewById<ImageView>(R.id.status_bg).setBackgroundResource(R.drawable.bg_parking)
            requireView().findViewById<TextView>(R.id.vehicle_status).text = "Parked"
            requireView().findViewById<TextView>(R.id.vehicle_status).backgroundTintList = ColorStateList.valueOf(Color.RED)
        } else if (currentStatus.deviceStatus?.status != null && currentStatus.deviceStatus?.status.equals(
                "Moving"
            )
        ) {
            requireView().findViewById<ImageView>(R.id.status_bg).setBackgroundResource(R.drawable.bg_landscape_holiday_trip_vector)
            requireView().findViewById<TextView>(R.id.vehicle_status).text = "Running"
            requireView().findViewById<TextView>(R.id.vehicle_status).backgroundTintList = ColorStateList.valueOf(Color.BLUE)

        } else if (currentStatus.deviceStatus?.status != null && currentStatus.deviceStatus?.status.equals("Idle")
        ) {
            requireView().findViewById<ImageView>(R.id.status_bg).setBackgroundResource(R.drawable.bg_landscape_holiday_trip_vector)
            requireView().findViewById<TextView>(R.id.vehicle_status).text = "Idle"
            requireView().findViewById<TextView>(R.id.vehicle_status).backgroundTintList =
                ColorStateList.valueOf(Color.MAGENTA)
        } else {
            requireView().findViewById<ImageView>(R.id.status_bg).setBackgroundResource(R.drawable.bg_landscape_holiday_trip_vector)
            requireView().findViewById<TextView>(R.id.vehicle_status).text = "Offline"
            requireView().findViewById<TextView>(R.id.vehicle_status).backgroundTintList = ColorStateList.valueOf(Color.GRAY)
        }

    }


    /**
     * Puts today's date into the field in DISPLAY_DATE_PATTERN and seeds the view model's toDate
     * with today at 23:59:59 in milliseconds, written as a string.
     */
    private fun initSummaryDate() {
        requireView().findViewById<EditText>(R.id.summary_date).setText(
            CalenderUtil.getDate(
                dateFormat = DISPLAY_DATE_PATTERN
            )
        )

        viewModel.apply {
            toDate = CalenderUtil.getTimeInMS(
                hourOfDay = 23,
                minuteOfDay = 59,
                secondOfDay = 59
            ).toString()
        }

        // Each tap parses the current text to open the picker on that day; a text that does not
        // parse makes !! throw.
        requireView().findViewById<EditText>(R.id.summary_date).setOnClickListener {
            val selectedDate = CalenderUtil.getDateFromString(
                requireView().findViewById<EditText>(R.id.summary_date).text.toString(),
                DISPLAY_DATE_PATTERN
            )!!
            // DatePickerDialog works with the zero-based month that Calendar.MONTH returns, and
            // the callback passes that month back to CalenderUtil.getDate unchanged.
            DatePickerDialog(
                requireContext(),
                { _, year: Int, monthOfYear: Int, dayOfMonth: Int ->


                    requireView().findViewById<EditText>(R.id.summary_date).setText(
                        CalenderUtil.getDate(
                            year = year,
                            monthOfYear = monthOfYear,
                            dayOfMonth = dayOfMonth,
                            dateFormat = DISPLAY_DATE_PATTERN
                        )
                    )

                    // The same display-format string is passed in, so fetchDailySummary parses it
                    // back with DISPLAY_DATE_PATTERN.
                    fetchDailySummary(
                        CalenderUtil.getDate(
                            year = year,
                            monthOfYear = monthOfYear,
                            dayOfMonth = dayOfMonth,
                            dateFormat = DISPLAY_DATE_PATTERN
                        )
                    )


                },
                selectedDate.get(Calendar.YEAR),
                selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)
            ).show()

        }
    }

     /**
      * Reads the spinner position into selectedVehicle, checks the vehicle and date, sets the view
      * model's date range and device id, and starts the request; spinner!! throws if the spinner
      * is absent.
      */
     fun fetchDailySummary(date:String): Unit {
         selectedVehicle = requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).spinner!!.selectedItemPosition
         Log.d("VTS",
             "getDailySummary: ${selectedVehicle}"
         );
        if(selectedVehicle > 0)
        {
            // The upper bound is the end of today, so a date after today fails the range check
            // below.
            val maxRange: Long = CalenderUtil.getTimeInMS(
                hourOfDay = 23,
                minuteOfDay = 59,
                secondOfDay = 59
            )

            // The date text must be in the DISPLAY_DATE_PATTERN format written by initSummaryDate
            // and the picker. If parsing fails, !! throws.
            val daySelected: Calendar = CalenderUtil.getDateFromString(date, DISPLAY_DATE_PATTERN)!!

            // fromDate and toDate are sent as strings of epoch milliseconds covering the chosen
            // day up to 23:59:59.
            val fromDate: Long = CalenderUtil.getDateInMS(daySelected)
            viewModel.fromDate = fromDate.toString()


            val toDate: Long = CalenderUtil.getTimeInMS(daySelected, hourOfDay = 23, minuteOfDay = 59, secondOfDay = 59)
            viewModel.toDate = toDate.toString()

            // Picking tomorrow, for example, gives a fromDate past today's 23:59:59, so the alert
            // appears and nothing is fetched.
            if (fromDate < maxRange) {
                // The index is shifted by one to skip the placeholder entry in the spinner.
                viewModel.deviceMasterId =
                    deviceViewModel.deviceDetailsList[selectedVehicle-1].deviceMasterID.toString()

                // The response arrives through the dailySummaryData observer set up in
                // onActivityCreated.
                viewModel.fetchDailySummaryData(this)
            } else {
                WidgetManager(requireContext()).showAlertDialog("Please select valid date range")
                // No request was started, so the refresh indicator from a pull gesture has to be
                // cleared here or it would keep spinning.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
            }
        }else{
            // No vehicle is chosen, so nothing is fetched; the indicator is cleared for the same
            // reason as above.
            WidgetManager(requireContext()).showAlertDialog(R.string.validation_select_vehicle)
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container_summary).isRefreshing = false
        }
    }
}
