/*
 * Holds the query filters and the result stream for a trip summary screen. Callers must assign
 * `deviceMasterId`, `fromDate` and `toDate` before calling `fetchTripSummaryData`. That method
 * reads the token and account id from the custom preferences. Only when both are present does it
 * hand the repository request to `fetchData`, which publishes into `tripSummaryData`.
 */
package com.soldalix.vts.ui.tripsummary

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.DeviceDetails
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource
import dagger.hilt.android.qualifiers.ApplicationContext

class TripSummaryViewModel
@ViewModelInject constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
)
    : BaseViewModel<ResponseData>(context) {

    val pref: SharedPreferences = PrefManager.customPrefs(context)
    val tripSummaryData: MutableLiveData<Resource<ResponseData>> = MutableLiveData<Resource<ResponseData>>()
    // Read once when the view model is constructed. A value saved later is not reflected here.
    val accountId: String? = pref.getString(KEY_ACCOUNT_ID, null)
    val licenceId: String? = pref.getString("license", null)
    // These lateinit filters throw `UninitializedPropertyAccessException` if read before they are
    // assigned. The fetch reads three of them.
    lateinit var vehicleType: String
    lateinit var statusList: ArrayList<DeviceDetails>
    lateinit var deviceMasterId: String
    lateinit var fromDate: String
    lateinit var toDate: String

    fun fetchTripSummaryData(owner: LifecycleOwner) {
        val preferences = PrefManager.customPrefs(getContext())
        val token = preferences.getString(KEY_TOKEN, null)
        // Reread on each call, so an account id saved after construction is still used.
        val accountId = preferences.getString(KEY_ACCOUNT_ID, null)
        // If either value is missing, no request is made and `tripSummaryData` receives nothing
        // new.
        if (token != null && accountId != null) {
            fetchData(owner, tripSummaryData, dataRepository.getTripSummary(token, accountId, deviceMasterId, fromDate, toDate) )
        }
    }
}
