/*
 * Loads device details for the signed-in account into deviceData. fetchDeviceData reads the token
 * and account id from the custom preferences on each call. It requests the details from
 * DataRepository and passes that output, the owner and deviceData to the inherited fetchData.
 */
package com.soldalix.vts.ui.devicedetails

import android.content.Context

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

class DeviceDetailsViewModel constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {

    /**
     * These ids are read once at construction, so later preference changes are not reflected in
     * them.
     */
    val pref = PrefManager.customPrefs(context!!)
    val licenceId = pref.getString("license", null)
    val accountId = pref.getString(KEY_ACCOUNT_ID, null)
    lateinit var deviceDetailsList: ArrayList<DeviceDetails>
    var deviceData = MutableLiveData<Resource<ResponseData>>()


    fun fetchDeviceData(owner: LifecycleOwner) {
        val preferences = PrefManager.customPrefs(context!!)
        val token = preferences.getString(KEY_TOKEN, null)
        val accountId = preferences.getString(KEY_ACCOUNT_ID, null)

        // If the token or account id is null, no request is made and deviceData is left as it was.
        token?.let {
            accountId?.let {
                val output = dataRepository.getDeviceDetails(token, accountId)
                fetchData(owner, deviceData, output)
            }

        }
    }
}
