/*
 * Requests live-tracking data for one device from a start date and publishes it through
 * liveTrackData. Callers must assign deviceMasterId and fromDate before calling
 * fetchLiveTrackData. That method reads the token and account id from the preferences, calls
 * DataRepository.getLiveTracking and passes its output, the owner and liveTrackData to the
 * inherited fetchData.
 */
package com.soldalix.vts.ui.livetrack

import android.content.Context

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

class LiveTrackViewModel constructor(
    @ApplicationContext context: Context,
    private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {

    /**
     * Reading fromDate or deviceMasterId before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fromDate: String
    lateinit var deviceMasterId: String
    lateinit var vehicleType: String
    var liveTrackData = MutableLiveData<Resource<ResponseData>>()


    fun fetchLiveTrackData(owner: LifecycleOwner) {
        val preferences = PrefManager.customPrefs(context!!)
        val token = preferences.getString(KEY_TOKEN, null)
        val accountId = preferences.getString(KEY_ACCOUNT_ID, null)

        // A missing token or account id skips the request entirely.
        token?.let {
            accountId?.let {
                val output =
                    dataRepository.getLiveTracking(token, accountId, deviceMasterId, fromDate)
                fetchData(owner, liveTrackData, output)
            }

        }
    }
}
