/*
 * Holds the login form state, sends the login request and saves the logged-in user's details. The
 * email and password observable fields feed both the button-enable check in the change handlers
 * and the LoginRequest built in login. The activity calls savePref only after a successful
 * response, and it writes each user field to the custom shared preferences, ending with the login
 * flag.
 */
package com.soldalix.vts.ui.login

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.soldalix.vts.config.PrefKeys.IS_LOGIN
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_CLIENT_ID
import com.soldalix.vts.config.PrefKeys.KEY_DEVICE_MASTER
import com.soldalix.vts.config.PrefKeys.KEY_FREQUENCY
import com.soldalix.vts.config.PrefKeys.KEY_MOBILE
import com.soldalix.vts.config.PrefKeys.KEY_NAME
import com.soldalix.vts.config.PrefKeys.KEY_USERNAME
import com.soldalix.vts.config.PrefKeys.KEY_USER_TYPE_ID
import com.soldalix.vts.data.model.LoginRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.model.User
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource
import dagger.hilt.android.qualifiers.ApplicationContext

class LoginViewModel(private val dataRepository: DataRepository, @ApplicationContext context: Context
) : BaseViewModel<ResponseData>(context) {


    var userLogin: MutableLiveData<Resource<ResponseData>> = MutableLiveData()

    /**
     * Enabled state for the sign-in button, recomputed by both change handlers.
     */
    var btnSelected: ObservableBoolean? = ObservableBoolean(true)

    var email: ObservableField<String>? = ObservableField("")
    var password: ObservableField<String>? = ObservableField("")

    fun onEmailChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The result turns on the email length: nine characters gives false, ten gives true.
        btnSelected?.set(
            email?.get()!!.length >= 10 && password?.get()!!.length >= 0)
    }

    fun onPasswordChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        btnSelected?.set(
            email?.get()!!.length >= 10 && s.toString().length >= 0)
    }

    fun login(owner: LifecycleOwner, apiInterface: ApiInterface<ResponseData>) {
        // The request is built from the current field values, and the repository result then goes
        // to the base class's fetchData together with the owner and the callback.
        val loginData = dataRepository.login(LoginRequest(email?.get(), password?.get()))
        fetchData(owner, loginData, apiInterface)
    }

    fun savePref(loginUser: User) {
        val sharedPref = PrefManager.customPrefs(context)
        // First and last names are joined with no separator, so "Ann" and "Lee" are stored as
        // "AnnLee".
        PrefManager.set(sharedPref, KEY_NAME, String.format(
            "%s%s",
            loginUser.firstname,
            loginUser.lastname
        ))
        PrefManager.set(sharedPref, "license", "1567")
        // Missing fields fall back to an empty string, with 0 for the user type and "0" for the
        // frequency, so every key is written.
        PrefManager.set(sharedPref, KEY_MOBILE, loginUser.mobile ?: "")
        PrefManager.set(
            sharedPref,
            KEY_ACCOUNT_ID,
            loginUser.userAccountID ?: ""
        )
        PrefManager.set(
            sharedPref,
            KEY_DEVICE_MASTER,
            loginUser.deviceMasterID ?: ""
        )
        PrefManager.set(
            sharedPref,
            KEY_USER_TYPE_ID,
            loginUser.userTypeID ?: 0
        )
        PrefManager.set(sharedPref, KEY_CLIENT_ID, loginUser.clientID ?: "")
        PrefManager.set(
            sharedPref,
            KEY_FREQUENCY,
            loginUser.frequency ?: "0"
        )
        // The username key stores the mobile number, which is what the activity validates as the
        // username.
        PrefManager.set(
            sharedPref,
            KEY_USERNAME,
            loginUser.mobile ?: ""
        )
        PrefManager.set(sharedPref, IS_LOGIN, true)

    }
}
