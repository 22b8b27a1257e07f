/*
 * Loads the contact details with the saved session token and publishes the result through
 * contactData, which ContactUsFragment observes.
 */
package com.soldalix.vts.ui.contactus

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

class ContactUsViewModel(@ApplicationContext context: Context, private val dataRepository: DataRepository) :
    BaseViewModel<ResponseData>(context) {
    var contactData: MutableLiveData<Resource<ResponseData>> = MutableLiveData()

    fun fetchContactData(owner: LifecycleOwner) {
        // Both credentials come from PrefManager's custom preferences and are null when their key
        // was never saved.
        val prefs = PrefManager.customPrefs(context)
        val token = prefs.getString(KEY_TOKEN, null)
        val accountId = prefs.getString(KEY_ACCOUNT_ID, null)

        // Both values must be stored, though only the token is sent. If either is missing, nothing
        // is requested and contactData is left unchanged.
        if (token != null && accountId != null) {
            val data = dataRepository.getContactUs(token)
            fetchData(owner, contactData, data)
        }
    }
}
