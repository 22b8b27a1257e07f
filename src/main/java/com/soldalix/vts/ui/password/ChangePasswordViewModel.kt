/*
 * Holds the password-change state for ChangePasswordFragment and hands each request to the base
 * class's fetchData along with the repository call.
 */
package com.soldalix.vts.ui.password

import android.content.Context
import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soldalix.vts.data.model.PasswordRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.network.Resource
import dagger.hilt.android.qualifiers.ApplicationContext

class ChangePasswordViewModel @ViewModelInject constructor(
    private val dataRepository: DataRepository,
    @ApplicationContext context: Context
) : BaseViewModel<ResponseData>(context) {

    /**
     * The fragment's observer listens on this one instance for every submit.
     */
    val passwordData = MutableLiveData<Resource<ResponseData>>()

    /**
     * These fields start as empty strings. The submit path reads the EditTexts directly, not these
     * fields.
     */
    var oldPassword =  ObservableField<String>("")
    var newPassword =  ObservableField<String>("")
    var confirmPassword =  ObservableField<String>("")

    /**
     * Each call passes fetchData the caller's lifecycle owner, the shared passwordData and a new
     * repository call for this request.
     */
    fun changePassword(owner: LifecycleOwner, request: PasswordRequest) {
        fetchData(owner, passwordData, dataRepository.changePassword(request))
    }


}
