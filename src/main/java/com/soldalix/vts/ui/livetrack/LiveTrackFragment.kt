/*
 * Shows a vehicle's live position on a child map fragment, either for a device passed in through
 * the fragment arguments or for one the user picks from a spinner of their vehicles. Two view
 * models feed it: the device-details model supplies the vehicle list and the live-track model
 * supplies track points, and both observers hand their data to one private onSuccess that tells
 * the payloads apart by which field is non-null. A handler task, started in onResume and removed
 * in onPause, refetches on a timer once the first successful load has cleared isMapInit. Each
 * track result either creates the map fragment or updates the existing one.
 */
package com.soldalix.vts.ui.livetrack

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.DISPLAY_DATE_PATTERN
import com.soldalix.vts.config.PrefKeys.KEY_FREQUENCY
import com.soldalix.vts.data.model.DetailsData
import com.soldalix.vts.data.model.DeviceTrackData
import com.soldalix.vts.data.model.MapData
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.ui.devicedetails.DeviceDetailsViewModel
import com.soldalix.vts.ui.map.MapsFragment
import com.soldalix.vts.ui.profile.ProfileFragment
import com.soldalix.vts.ui.status.CurrentStatusFragment
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.manager.WidgetManager
import com.belrolin.core.util.CalenderUtil
import com.belrolin.core.widget.LabelledSpinner
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Calendar

@AndroidEntryPoint(BaseFragment::class)
internal class LiveTrackFragment : Hilt_LiveTrackFragment() {

    /**
     * Set to this fragment in onActivityCreated; the argument path and the repeating task pass it
     * to the live-track view model, and while it is null they skip the fetch.
     */
    private var owner: LifecycleOwner? = null
    private val deviceDetailsModel: DeviceDetailsViewModel by viewModels()
    private val viewModel: LiveTrackViewModel by viewModels()
    /**
     * Stays true until the first live-track response with success true; while true, loading shows
     * the progress view and the repeating task does not fetch.
     */
    private var isMapInit = true

    companion object {
        fun newInstance() = LiveTrackFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.device_track_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both arguments are optional; a missing id selects the spinner mode below, while a
        // present id also needs typeOfVehicle because it is asserted non-null further down.
        val deviceMasterId = arguments?.getString("id", null)
        val vehicleType = arguments?.getString("typeOfVehicle", null)
        this.owner = this
        initActivityDate()
        requireView().findViewById<View>(R.id.live_track_progress).visibility = View.GONE

        requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).getSpinner()
            ?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Position 0 is the "Select Vehicle" placeholder added in onSuccess, so only a
                // real vehicle triggers a fetch.
                if (pos > 0) {
                    fetchLiveTrackData()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        initObserver(
            viewModel.liveTrackData,
            object : ApiInterface<ResponseData> {
                override fun onLoading() {
                    Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
                    // Only the first load shows the progress view, so later timed refreshes do not
                    // flash it over the map.
                    if (isMapInit) {
                        requireView().findViewById<View>(R.id.live_track_progress).visibility =
                            View.VISIBLE
                    }
                }

                override fun onSuccess(response: ResponseData) {
                    if (response.success == true) {
                        // Clearing the flag here is what lets the repeating task start refetching
                        // on later runs.
                        isMapInit = false
                        response.data?.let { onSuccess(it) }
                    } else {
                        WidgetManager(requireContext()).showAlertDialog(response.message)
                    }
                    requireView().findViewById<View>(R.id.live_track_progress).visibility =
                        View.GONE
                }

                override fun onFailure(message: String) {
                    Log.d(ProfileFragment.TAG, "setupObserver: ERROR")
                    requireView().findViewById<View>(R.id.live_track_progress).visibility =
                        View.GONE
                }
            })

        requireView().findViewById<TextView>(R.id.label_update_time).visibility = View.GONE

        // Without an id the user's vehicles are requested and the picker, date field and button
        // are shown; no live fetch happens until a vehicle is chosen.
        if (deviceMasterId == null) {
            initDeviceDetails()
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.from_date_layout).visibility =
                View.VISIBLE
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_live_track).visibility =
                View.VISIBLE
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_live_track)
                .setOnClickListener {
                    fetchLiveTrackData()
                }
        } else {
            // With an id the picker widgets are hidden and the fetch starts at once, using the
            // current time as fromDate.
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).visibility =
                View.GONE
            requireView().findViewById<LinearLayout>(R.id.text_layout).visibility =
                View.GONE
            requireView().findViewById<ExtendedFloatingActionButton>(R.id.fab_live_track).visibility =
                View.GONE
            viewModel.deviceMasterId = deviceMasterId
            viewModel.vehicleType = vehicleType!!
            viewModel.fromDate = (CalenderUtil.getTimeInMS().toString())
            owner?.let {
                viewModel.fetchLiveTrackData(it)
            }
        }
    }

    private fun initActivityDate() {
        requireView().findViewById<EditText>(R.id.live_track_date)
            .setText(
                CalenderUtil.getDate(null, 0, 0, 0, 0,
                0, 0, DISPLAY_DATE_PATTERN)
            )
        // The field text is parsed back into a Calendar to seed the picker, so it must stay in
        // DISPLAY_DATE_PATTERN or the non-null assertion throws; the picked day is formatted back
        // into the field.
        requireView().findViewById<EditText>(R.id.live_track_date).setOnClickListener {
            val date = CalenderUtil.getDateFromString(
                requireView().findViewById<EditText>(R.id.live_track_date).text!!.toString(),
                DISPLAY_DATE_PATTERN
            )!!
            DatePickerDialog(
                requireContext(),
                { view, year, monthOfYear, dayOfMonth ->
                    requireView().findViewById<EditText>(R.id.live_track_date).setText(
                        CalenderUtil.getDate(date, year, monthOfYear, dayOfMonth,
                            0, 0, 0, DISPLAY_DATE_PATTERN)
                    )

                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    /**
     * Requests the device list and observes it; the payload reaches onSuccess, whose deviceDetails
     * branch fills the spinner.
     */
    private fun initDeviceDetails() {
        deviceDetailsModel.fetchDeviceData(this)
        initObserver(
            deviceDetailsModel.deviceData,
            object : ApiInterface<ResponseData> {
                override fun onLoading() {
                    Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
                }

                override fun onSuccess(response: ResponseData) {
                    response.data?.let { onSuccess(it) }
                }

                override fun onFailure(message: String) {
                    Log.d(ProfileFragment.TAG, "setupObserver: ERROR")
                }
            })
    }

    private fun fetchLiveTrackData() {
        val spinnerPosition =
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).getSpinner()!!
                .selectedItemPosition
        Log.d("VTS", "getDailySummary: $spinnerPosition")
        // Spinner positions run one ahead of deviceDetailsList because of the placeholder, so
        // position 3 selects deviceDetailsList[2].
        if (spinnerPosition > 0) {
            val currentTime = CalenderUtil.getTimeInMS()
            val selectedTime = CalenderUtil.getTimeInMS(null,
                0, 0, 0,23, 59, 59, 0)
            // fromDate is updated before the time check, so it changes even when the request is
            // then rejected.
            viewModel.fromDate = currentTime.toString()
            // The request goes out only when the current time is earlier than what getTimeInMS
            // returns for 23:59:59; otherwise the date-range alert is shown.
            if (currentTime < selectedTime) {
                viewModel.deviceMasterId = deviceDetailsModel.deviceDetailsList[spinnerPosition - 1].deviceMasterID.toString()
                viewModel.vehicleType =
                    deviceDetailsModel.deviceDetailsList[spinnerPosition - 1].typeOfVehicle.toString()
                viewModel.fetchLiveTrackData(this)
            } else {
                WidgetManager(requireContext()).showAlertDialog("Please select valid date range")
            }
        } else {
            WidgetManager(requireContext()).showAlertDialog(R.string.validation_select_vehicle)
        }
    }

    private fun onSuccess(deviceData: DetailsData) {
        // deviceDetails is checked first, so a payload carrying both fields only fills the
        // spinner.
        if (deviceData.deviceDetails != null) {
            deviceDetailsModel.deviceDetailsList = ArrayList(deviceData.deviceDetails)
            val vehicleArray: ArrayList<String> = ArrayList()
            // The placeholder at index 0 keeps the spinner positions offset by one, which
            // fetchLiveTrackData relies on.
            vehicleArray.add("Select Vehicle")
            for (data in deviceDetailsModel.deviceDetailsList) {
                // Every vehicle must have a non-null vehicleNo or this assertion throws.
                vehicleArray.add(data.vehicleNo!!)
            }
            requireView().findViewById<LabelledSpinner>(R.id.sp_vehicle).setItemsArray(vehicleArray)
        } else if (deviceData.liveTrackingData != null) {
            Log.d(CurrentStatusFragment.TAG, "onSuccess: ${deviceData.liveTrackingData!!.size}")
            // The label shows the last point's timestamp text; an empty list skips the label but
            // still passes an empty list to the map.
            if (deviceData.liveTrackingData!!.isNotEmpty()) {
                requireView().findViewById<TextView>(R.id.label_update_time).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.label_update_time).text = deviceData.liveTrackingData!!.last().deviceDateStampText ?: ""
            }
            loadFragment(getMapData(deviceData.liveTrackingData!!))
        }
    }

    /**
     * Builds one MapData per track point in the same order; each point's deviceStatus must be
     * non-null.
     */
    private fun getMapData(deviceDataList: List<DeviceTrackData>): List<MapData> {
        val mapDataList = arrayListOf<MapData>()
        for (deviceData in deviceDataList) {
            mapDataList.add(
                MapData(
                    deviceData.deviceDataLatitude,
                    deviceData.deviceDataLongitude,
                    deviceData.markerColor,
                    deviceData.vehicleNo,
                    deviceData.markerContent,
                    deviceData.speed,
                    deviceData.maxSpeedLimit,
                    deviceData.deviceStatus!!.icon,
                    deviceData.direction,
                    deviceData.liveTrackingMapZoomSize,
                    deviceData.parkedVehicleMapZoomSize,
                    deviceData.dailyActivityMapZoomSize
                )
            )
        }
        return mapDataList
    }

    /**
     * Fallback refresh period in seconds, used when the stored frequency is missing or zero.
     */
    private val INTERVAL = 30

    /**
     * The no-argument Handler binds to the looper of the thread constructing the fragment, so the
     * task runs on that thread.
     */
    var mHandler = Handler()

    // Refreshes live data once the map is shown, then reschedules itself using the stored
    // "frequency" preference in seconds, falling back to INTERVAL.
    var mHandlerTask: Runnable = object : Runnable {
        override fun run() {
            if (!isMapInit) {
                owner?.let {
                    viewModel.fetchLiveTrackData(it)
                }
            }
            // A missing preference becomes "0", which falls back to INTERVAL; for example "10"
            // gives a 10000 ms delay and a missing value gives 30000 ms.
            val frequency =
                PrefManager.customPrefs(requireContext()).getString(KEY_FREQUENCY, null) ?: "0"
            var vehicleFrequency = frequency.toInt()
            if (vehicleFrequency == 0) {
                vehicleFrequency = INTERVAL
            }
            // Reposting itself keeps the task looping until stopRepeatingTask removes it.
            mHandler.postDelayed(this, (vehicleFrequency * 1000).toLong())
        }
    }

    /**
     * The first pass runs synchronously, so resuming with an already loaded map fetches at once
     * instead of after one period.
     */
    private fun startRepeatingTask() {
        mHandlerTask.run()
    }

    private fun stopRepeatingTask() {
        mHandler.removeCallbacks(mHandlerTask)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here halts refreshes while the fragment is paused; onResume
        // restarts the loop.
        stopRepeatingTask()
    }

    override fun onResume() {
        super.onResume()
        startRepeatingTask()
    }

    /**
     * The first track result creates the map fragment under the tag "map" and attaches it; later
     * results find it by tag and only pass in the new points. Any exception is printed and the
     * current map stays as it was.
     */
    private fun loadFragment(deviceData: List<MapData>) {
        try {
            val fragmentTransaction =
                childFragmentManager.beginTransaction()
            fragmentTransaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
            var mapsFragment = childFragmentManager.findFragmentByTag("map") as MapsFragment?
            if (mapsFragment == null) {
                // The map reports load state back, hiding the progress view on success and showing
                // it otherwise.
                mapsFragment = MapsFragment(object : MapsFragment.IMapInterface{
                    override fun onLoad(success: Boolean) {
                        if (success) {
                            requireView().findViewById<View>(R.id.live_track_progress).visibility = View.GONE
                        } else {
                            requireView().findViewById<View>(R.id.live_track_progress).visibility = View.VISIBLE
                        }
                    }

                })
                mapsFragment.setMapTrackList(deviceData, 1)
                mapsFragment.setVehicleType(viewModel.vehicleType)
                fragmentTransaction.replace(R.id.live_map_layout, mapsFragment, "map")
                // Allowing state loss lets the commit go through even if a response arrives after
                // the fragment's state has been saved.
                fragmentTransaction.commitAllowingStateLoss()
            } else {
                mapsFragment.setMapTrackList(deviceData, 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
