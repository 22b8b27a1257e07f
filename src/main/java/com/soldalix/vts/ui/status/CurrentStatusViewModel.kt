/*
 * Loads an account's current device statuses and its users through DataRepository using the stored
 * token and account id, and filters status entries by user. Each fetch method reads both values
 * from the custom preferences and passes the repository call and its LiveData to fetchData from
 * BaseViewModel. If either value is missing, nothing is requested and that LiveData keeps its last
 * value.
 */
package com.soldalix.vts.ui.status

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.DeviceCurrentStatus
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.model.User
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource
import dagger.hilt.android.qualifiers.ApplicationContext

class CurrentStatusViewModel(
    @ApplicationContext context: Context, private val dataRepository: DataRepository
) : BaseViewModel<ResponseData>(context) {
    var statusData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()
    /**
     * statusList is not filled here, so filterUser reads whatever it holds at call time.
     */
    val statusList: ArrayList<DeviceCurrentStatus> = arrayListOf()
    var usersData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()
    val usersList = arrayListOf<User>()

    fun fetchStatusData(owner: LifecycleOwner) {
        val prefs = PrefManager.customPrefs(context)
        val token = prefs.getString(KEY_TOKEN, null)
        val accountId = prefs.getString(KEY_ACCOUNT_ID, null)

        if (token != null && accountId != null) {
            fetchData(owner, statusData, dataRepository.getDeviceCurrentStatus(token, accountId))
        }
    }

    fun getUser(owner: LifecycleOwner) {
        val prefs = PrefManager.customPrefs(context)
        val token = prefs.getString(KEY_TOKEN, null)
        val accountId = prefs.getString(KEY_ACCOUNT_ID, null)

        if (token != null && accountId != null) {
            fetchData(owner, usersData, dataRepository.getUser(token, accountId))
        }
    }

    /**
     * Returns a new list of entries whose individualUserAccountID equals userId, kept in
     * statusList order; entries with a null id never match, and no match gives an empty list.
     */
    fun filterUser(userId: Int): ArrayList<DeviceCurrentStatus> {
        val filteredList = arrayListOf<DeviceCurrentStatus>()
        statusList.forEach {
            if (it.individualUserAccountID != null && it.individualUserAccountID == userId) {
                filteredList.add(it)
            }
        }
        return filteredList
    }
}
