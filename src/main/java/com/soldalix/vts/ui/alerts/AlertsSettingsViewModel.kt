/*
 * Exposes two LiveData streams for alert settings, one for loading the current settings and one
 * for the result of saving them. Each is filled by handing a repository call to the inherited
 * fetchData.
 */
package com.soldalix.vts.ui.alerts

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soldalix.vts.data.model.AlertsSettingRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.network.Resource
import dagger.hilt.android.qualifiers.ApplicationContext

class AlertsSettingsViewModel(@ApplicationContext context: Context, private val dataRepository: DataRepository) :
    BaseViewModel<ResponseData>(context) {

    val alertsSettingsData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()
    val alertsUpdateData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()

    fun submitData(owner: LifecycleOwner, request: AlertsSettingRequest) {
        val data = dataRepository.updateAlerts(request)
        fetchData(owner, alertsUpdateData, data)
    }

    fun fetchAlertsData(owner: LifecycleOwner, token: String?, accountId: String?) {
        // When either credential is missing the load is skipped entirely, so alertsSettingsData
        // keeps whatever value it had.
        if (token != null && accountId != null) {
            val data = dataRepository.getAlerts(token, accountId)
            fetchData(owner, alertsSettingsData, data)
        }
    }
}
