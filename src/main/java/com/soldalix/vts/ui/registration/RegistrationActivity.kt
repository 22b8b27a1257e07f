/*
 * Runs a two-step sign-up screen. The first button checks the entered details and asks the
 * registration view model to request an OTP. When that succeeds, the form locks and an OTP field
 * and a verify button replace the request button. Verifying asks the view model to confirm; on
 * success, the registered email and password are copied into a login view model and the user is
 * logged in at once, which saves the user and token to preferences and opens the main screen. Each
 * network call reports back through an ApiInterface callback object held in a field, and the view
 * model's progress flag shows or hides a progress overlay.
 */
package com.soldalix.vts.ui.registration

import android.os.Bundle
import android.content.SharedPreferences
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.soldalix.vts.R
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.databinding.RegistrationActivityBinding
import com.soldalix.vts.ui.login.LoginActivity
import com.soldalix.vts.ui.login.LoginViewModel
import com.soldalix.vts.ui.main.MainActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.manager.WidgetManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
internal class RegistrationActivity : Hilt_RegistrationActivity(){

    /**
     * Holds the form state bound to the layout through itemModel; register and confirm take their
     * input from it, and its email and password are later copied for login.
     */
    private val viewModel: RegistrationViewModel by viewModels()
    /**
     * Used only after confirmation succeeds, so login and saving preferences happen without
     * leaving this screen.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    lateinit var binding: RegistrationActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.registration_activity)
        binding = DataBindingUtil.setContentView(this, R.layout.registration_activity)
        binding.itemModel = viewModel

        // The overlay is shown while the flag is true and hidden when it is false; if
        // getProgressDialog returns null, no observer is attached.
        viewModel.getProgressDialog()?.observe(this) {
            if (it!!) {
                findViewById<View>(R.id.ll_progress_bar).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.ll_progress_bar).visibility = View.GONE
            }
        }

        // Initial state: only the request button is visible, and the OTP field and verify button
        // appear once an OTP request succeeds.
        findViewById<TextInputLayout>(R.id.register_otp_layout).visibility = View.GONE
        findViewById<Button>(R.id.verify_submit).visibility = View.GONE
        findViewById<Button>(R.id.register_submit).visibility = View.VISIBLE

        // First step: request an OTP for the entered details
        findViewById<Button>(R.id.register_submit).setOnClickListener {
            // Invalid input stops here with an alert, so no request is sent.
            if (validateFields()){
                viewModel.register(this, requestOtpInterface)
            }
        }

        // Second step: confirm the OTP and complete registration
        findViewById<Button>(R.id.verify_submit).setOnClickListener {
            // This button becomes visible only after requestOtpInterface reports success; no field
            // check runs before confirming.
            viewModel.confirm(this, registerResponseInterface)
        }
    }

    /**
     * Runs the checks in a fixed order, alerts only the first one that fails and returns false; it
     * returns true only when every check passes. For example, with an empty last name and an empty
     * email, only the last-name alert is shown.
     */
    private fun validateFields(): Boolean {
        return when {
            findViewById<EditText>(R.id.register_first_name).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Enter Valid First Name")
                false
            }
            findViewById<TextInputEditText>(R.id.register_last_name).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Enter Valid Last Name")
                false
            }
            findViewById<EditText>(R.id.register_mobile).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Enter Valid Mobile Number")
                false
            }
            findViewById<EditText>(R.id.register_email).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Enter Valid Email")
                false
            }
            findViewById<EditText>(R.id.register_password).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Please enter the password")
                false
            }
            // A 4-character password fails here and a 5-character one passes.
            findViewById<EditText>(R.id.register_password).text.toString().length < 5 -> {
                WidgetManager(this).showAlertDialog("Password length should be greater than 5")
                false
            }
            findViewById<EditText>(R.id.register_confirm_password).text.toString().isEmpty() -> {
                WidgetManager(this).showAlertDialog("Enter the confirm password")
                false
            }
            // On a mismatch only the confirm field is cleared, so the user retypes it while the
            // password stays.
            findViewById<EditText>(R.id.register_password).text.toString() != findViewById<EditText>(R.id.register_confirm_password).text.toString() -> {
                WidgetManager(this).showAlertDialog("Password is not matched. Re-enter the confirm password")
                findViewById<EditText>(R.id.register_confirm_password).setText("")
                false
            }
            else -> true
        }
    }

    /**
     * Callback for the OTP request; onLoading only writes a log line.
     */
    private val requestOtpInterface = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            Log.d(TAG, "setupObserver: LOADING")
        }

        override fun onSuccess(data: ResponseData) {
            // When the success flag is true, the details are locked so they cannot change while
            // the OTP is pending; otherwise the server message is shown and the form stays
            // editable.
            if (data.success!!){
                disableFields()
                findViewById<TextInputLayout>(R.id.register_otp_layout).visibility = View.VISIBLE
                findViewById<Button>(R.id.verify_submit).visibility = View.VISIBLE
                findViewById<Button>(R.id.register_submit).visibility = View.GONE
            }else{
                WidgetManager(this@RegistrationActivity).showAlertDialog(data.message)
            }
        }

        override fun onFailure(message: String) {
            WidgetManager(this@RegistrationActivity).showAlertDialog(message)
        }
    }

    /**
     * Disables the fields but keeps their text, so resetField can re-enable them later.
     */
    private fun disableFields() {
        findViewById<EditText>(R.id.register_first_name).isEnabled = false
        findViewById<TextInputEditText>(R.id.register_last_name).isEnabled = false
        findViewById<EditText>(R.id.register_mobile).isEnabled = false
        findViewById<EditText>(R.id.register_email).isEnabled = false
        findViewById<EditText>(R.id.register_password).isEnabled = false
        findViewById<EditText>(R.id.register_confirm_password).isEnabled = false
    }

    /**
     * Callback for OTP confirmation; failure only alerts, while a rejected confirmation also
     * resets the form.
     */
    private val registerResponseInterface = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            Log.d(TAG, "setupObserver: LOADING")
        }

        override fun onSuccess(data: ResponseData) {
            if (data.success!!){
                // Log in straight away with the credentials just registered
                loginViewModel.email?.set(viewModel.getEmail()?.get())
                loginViewModel.password?.set(viewModel.getPassword()?.get())
                loginViewModel.login(this@RegistrationActivity, loginInterface)
            }else{
                // Returns the form to its first step with the passwords and OTP cleared, so the
                // user has to request a new OTP.
                resetField()
                WidgetManager(this@RegistrationActivity).showAlertDialog(data.message)
            }
        }

        override fun onFailure(message: String) {
            WidgetManager(this@RegistrationActivity).showAlertDialog(message)
        }
    }

    /**
     * Callback for the automatic login; success always goes to doLogin, and failure shows an alert
     * and leaves the user on this screen.
     */
    val loginInterface: ApiInterface<ResponseData> = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            Log.d(TAG, "setupObserver: LOADING")
        }

        override fun onSuccess(data: ResponseData) {
            doLogin(data)
        }

        override fun onFailure(message: String) {
            WidgetManager(this@RegistrationActivity).showAlertDialog(message)
        }
    }

    /**
     * Saves the user and launches the main screen only when data and its loginUser are both
     * present. The token is stored whenever data is present, and the server message is shown as a
     * toast in every case.
     */
    private fun doLogin(responseData: ResponseData) {
        if (responseData.data != null) {
            val user = responseData.data!!.loginUser
            if (user != null) {
                loginViewModel.savePref(user)
                LaunchManager().launchActivity(this, MainActivity::class.java)
            }
            val sharedPreferences: SharedPreferences = PrefManager.customPrefs(this)
            PrefManager.set(sharedPreferences, KEY_TOKEN, responseData.data!!.token!!)
        }
        Toast.makeText(this, responseData.message, Toast.LENGTH_LONG).show()
    }

    /**
     * Undoes disableFields and restores the initial button layout; the names, mobile and email
     * keep their text.
     */
    private fun resetField() {
        findViewById<EditText>(R.id.register_first_name).isEnabled = true
        findViewById<TextInputEditText>(R.id.register_last_name).isEnabled = true
        findViewById<EditText>(R.id.register_mobile).isEnabled = true
        findViewById<EditText>(R.id.register_email).isEnabled = true
        findViewById<EditText>(R.id.register_password).isEnabled = true
        findViewById<EditText>(R.id.register_password).setText("")
        findViewById<EditText>(R.id.register_confirm_password).isEnabled = true
        findViewById<EditText>(R.id.register_confirm_password).setText("")
        findViewById<EditText>(R.id.register_otp).setText("")
        findViewById<TextInputLayout>(R.id.register_otp_layout).visibility = View.GONE
        findViewById<Button>(R.id.verify_submit).visibility = View.GONE
        findViewById<Button>(R.id.register_submit).visibility = View.VISIBLE
    }

    /**
     * After the default back handling, the login screen is launched.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        LaunchManager().launchActivity(this, LoginActivity::class.java)
    }

    companion object{
        /**
         * Tag for the loading log lines written by the three callbacks.
         */
        private val TAG = javaClass.simpleName
    }
}
