/*
 * Loads a device's daily summary. The screen sets deviceMasterId, fromDate and toDate, then calls
 * fetchDailySummaryData. That method reads the saved token and account id and passes the
 * repository's summary request, with the owner and dailySummaryData, to the inherited fetchData.
 */
package com.soldalix.vts.ui.dailysummary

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

class DailySummaryViewModel @ViewModelInject constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {


    val dailySummaryData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()
    /**
     * All three lateinit fields must be set before fetching, or the call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceMasterId: String
    lateinit var fromDate: String
    lateinit var toDate: String


    fun fetchDailySummaryData(owner: LifecycleOwner) {

        val preference = PrefManager.customPrefs(getContext())
        val token = preference.getString(KEY_TOKEN, null)
        val accountId = preference.getString(KEY_ACCOUNT_ID, null)

        // A missing token or account id skips the request without any error, leaving
        // dailySummaryData as it was.
        if (token != null && accountId != null) {
            val response =
                dataRepository.getDeviceDailySummary(token, accountId, deviceMasterId, fromDate, toDate)
            fetchData(owner, dailySummaryData, response)
        }

    }
}
