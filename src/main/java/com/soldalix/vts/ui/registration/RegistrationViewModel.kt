/*
 * Holds the registration and login form state for data binding and turns it into repository
 * requests. Form values live in ObservableFields that start empty, while the licence and account
 * ids are read once from the custom prefs when the view model is built. Registration takes two
 * steps: register() asks for an OTP using the name, email and mobile, then confirm() sends the
 * full registration along with the entered OTP. Each action passes the request's LiveData, the
 * caller's lifecycle owner and its callback to the base class's fetchData.
 */
package com.soldalix.vts.ui.registration

import android.content.Context
import android.content.SharedPreferences

import androidx.databinding.ObservableField
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.data.model.LoginRequest
import com.soldalix.vts.data.model.OTPRequest
import com.soldalix.vts.data.model.RegistrationRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.model.User
import com.soldalix.vts.data.repo.DataRepository
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseViewModel
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.network.Resource
import com.belrolin.core.util.SingleLiveEvent

import dagger.hilt.android.qualifiers.ApplicationContext

class RegistrationViewModel @ViewModelInject constructor(
    private val dataRepository: DataRepository,
    @ApplicationContext context: Context
): BaseViewModel<ResponseData>(context) {
    private val pref: SharedPreferences = PrefManager.customPrefs(context)
    /**
     * Read only at construction, so later changes to the pref are not seen. It is parsed with
     * toInt() each time a request is built: null stays null, but a non-numeric stored value throws
     * NumberFormatException.
     */
    private val licenceId: String? = pref.getString("license", null)
    private val accountId: String? = pref.getString(KEY_ACCOUNT_ID, null)
    // Built on each access so the request carries the current form values
    private val registerData: LiveData<Resource<ResponseData>>
        get() = dataRepository.register(
        RegistrationRequest(
        licenceId?.toInt(), otp?.get(), firstName?.get(), lastname?.get(), "2", email?.get(),
            mobile?.get(), password?.get()))
    /**
     * Like registerData, this is rebuilt on every read from the fields as they are at that moment.
     */
    private val otpData: LiveData<Resource<ResponseData>>
        get() = dataRepository.getOTP(OTPRequest(
        licenceId?.toInt(),
        firstName?.get(), email?.get(), mobile?.get()
    ))
    /**
     * These null initialisers run before the init block, which is why init must stay below them.
     * Otherwise the empty fields it assigns would be reset to null.
     */
    private var firstName: ObservableField<String>? = null
    private var lastname: ObservableField<String>? = null
    private var mobile: ObservableField<String>? = null
    private var email: ObservableField<String>? = null
    private var password: ObservableField<String>? = null
    private var confirmPassword: ObservableField<String>? = null
    private var otp: ObservableField<String>? = null
    /**
     * Not set in init, so it stays null until setProgressDialog supplies an event. Until then the
     * progress signal in register and confirm does nothing.
     */
    private var progressDialog: SingleLiveEvent<Boolean>? = null
    private var userLogin: MutableLiveData<User>? = null

    init {
        this.firstName = ObservableField("")
        this.lastname = ObservableField("")
        this.mobile = ObservableField("")
        this.email = ObservableField("")
        this.password = ObservableField("")
        this.confirmPassword = ObservableField("")
        this.otp = ObservableField("")
        this.userLogin = MutableLiveData()
    }

    fun getPref() = pref

    fun getLicenceId() = licenceId

    fun getAccountId() = accountId

    fun getFirstName() = firstName

    /**
     * Replacing a field swaps the object that requests read. The bound view must point at the new
     * field, or later typing will not reach the request.
     */
    fun setFirstName(value: ObservableField<String>?) {
        this.firstName = value
    }

    fun getLastname() = lastname

    fun setLastname(value: ObservableField<String>?) {
        this.lastname = value
    }

    fun getMobile() = mobile

    fun setMobile(value: ObservableField<String>?) {
        this.mobile = value
    }

    fun getEmail() = email

    fun setEmail(value: ObservableField<String>?) {
        this.email = value
    }

    fun getPassword() = password

    fun setPassword(value: ObservableField<String>?) {
        this.password = value
    }

    fun getConfirmPassword() = confirmPassword

    fun setConfirmPassword(value: ObservableField<String>?) {
        this.confirmPassword = value
    }

    fun getOtp() = otp

    fun setOtp(value: ObservableField<String>?) {
        this.otp = value
    }

    fun getProgressDialog() = progressDialog

    fun setProgressDialog(value: SingleLiveEvent<Boolean>?) {
        this.progressDialog = value
    }

    fun getUserLogin() = userLogin

    fun setUserLogin(value: MutableLiveData<User>?){
        this.userLogin = value
    }

    /**
     * Despite its name, this sends only the OTP request and not the registration itself.
     */
    fun register(owner: LifecycleOwner, apiInterface: ApiInterface<ResponseData>) {
        progressDialog?.value = true
        fetchData(owner, otpData, apiInterface)
    }

    /**
     * This reads the otp field when it is called, so it belongs after register once the user has
     * entered the received code.
     */
    fun confirm(owner: LifecycleOwner, apiInterface: ApiInterface<ResponseData>) {
        progressDialog?.value = true
        fetchData(owner, registerData, apiInterface)
    }

    fun login(owner: LifecycleOwner, apiInterface: ApiInterface<ResponseData>) {
        // The request is built inline from the current email and password, and no progress signal
        // is raised.
        fetchData(owner, dataRepository.login(LoginRequest(email?.get(), password?.get())), apiInterface)
    }
}
