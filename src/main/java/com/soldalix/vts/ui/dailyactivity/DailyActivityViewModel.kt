/*
 * Loads a device's daily activity for a screen. The caller fills in the device id and date range,
 * then calls fetchDailyActivity. It reads the stored token and account id, asks DataRepository for
 * the activity in that range, and passes the result to the inherited fetchData together with the
 * owner and dailyActivityData.
 */
package com.soldalix.vts.ui.dailyactivity

import android.content.Context

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource

import dagger.hilt.android.qualifiers.ApplicationContext

class DailyActivityViewModel @ViewModelInject constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {

    var dailyActivityData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()
    /**
     * deviceMasterId, fromDate and toDate must all be assigned before fetchDailyActivity runs, or
     * reading them throws UninitializedPropertyAccessException.
     */
    lateinit var deviceMasterId: String
    lateinit var fromDate: String
    lateinit var toDate: String
    lateinit var vehicleType: String

    /**
     * Fetch daily activity data from the server
     *
     * @param owner LifecycleOwner of the current screen - Activity/Fragment
     */
    fun fetchDailyActivity(owner: LifecycleOwner) {

        val preference = PrefManager.customPrefs(getContext())
        val token = preference.getString(KEY_TOKEN, null)
        val accountId = preference.getString(KEY_ACCOUNT_ID, null)

        // If either stored value is missing, no request is made and dailyActivityData keeps
        // whatever it held before.
        if (token != null && accountId != null) {
            val response = dataRepository.getDeviceDailyActivity(token, accountId, deviceMasterId, fromDate, toDate)
            fetchData(owner, dailyActivityData, response)
        }
    }
}
