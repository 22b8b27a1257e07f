/*
 * Runs the login screen: onCreate sets up the data-bound layout, shows the app version and wires
 * the sign-up and sign-in buttons. A sign-in tap runs isValidate first and, only when it passes,
 * asks LoginViewModel to log in with loginInterface as the callback. That callback shows the
 * progress bar while loading and hides it when a success or failure arrives. A successful response
 * goes to doLogin, which stores the user and token and opens the main screen; an unsuccessful one
 * shows the server's message in a dialog.
 */
package com.soldalix.vts.ui.login

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.soldalix.vts.R
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.databinding.LoginActivityBinding
import com.soldalix.vts.ui.main.MainActivity
import com.soldalix.vts.ui.registration.RegistrationActivity
import com.google.android.material.textfield.TextInputLayout
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.manager.WidgetManager
import com.belrolin.core.util.Utility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
internal class LoginActivity : Hilt_LoginActivity() {
    companion object {
        private val TAG: String = LoginActivity::class.java.simpleName
    }

    lateinit var binding: LoginActivityBinding
    /**
     * Obtained through viewModels(), so the instance is scoped to this activity and kept across
     * configuration changes such as rotation.
     */
    private val viewModel: LoginViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)
        // Giving the binding the view model lets the layout's binding expressions read and update
        // its fields.
        binding.viewModel = viewModel
        val tvAppVersion = findViewById<TextView>(R.id.app_version)
        tvAppVersion.text = Utility.getAppVersion(this)
        val btnSignUp = findViewById<TextView>(R.id.btn_sign_up)
        btnSignUp.setOnClickListener {
            LaunchManager().launchActivity(this, RegistrationActivity::class.java)
        }
        val btnLogin = findViewById<Button>(R.id.email_sign_in_button)
        btnLogin.setOnClickListener { login() }
    }

    /**
     * The same callback object is passed with every login request, and each method looks up the
     * progress bar by id itself rather than through the binding.
     */
    val loginInterface = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            Log.d(TAG, "setupObserver: LOADING")
            val pb = findViewById<ProgressBar>(R.id.login_progress)
            pb.visibility = View.VISIBLE
        }

        override fun onSuccess(data: ResponseData) {
            // A response can arrive and still be a rejection, so the success flag decides between
            // logging in and showing the server's message.
            if (data.success!!) {
                doLogin(data)
            } else {
                WidgetManager(this@LoginActivity).showAlertDialog(data.message)
            }
            val pb = findViewById<ProgressBar>(R.id.login_progress)
            pb.visibility = View.GONE
        }

        override fun onFailure(message: String) {
            Log.d(TAG, "setupObserver: ERROR = $message")
            // Only the NO_INTERNET message gets a dialog; any other failure is just logged and the
            // progress bar hidden.
            if (message == "NO_INTERNET") {
                WidgetManager(this@LoginActivity).showNoNetworkAlert()
            }
            val pb = findViewById<ProgressBar>(R.id.login_progress)
            pb.visibility = View.GONE
        }
    }

    /**
     * Checks run in a fixed order and stop at the first problem, so at most one dialog appears and
     * focus moves to the field at fault. For example, an empty username shows the required-field
     * message, clears the field and focuses it; a password of "abcd" fails the length check while
     * "abcde" passes.
     */
    private fun isValidate(): Boolean {
        var valid = true
        val username = findViewById<TextInputLayout>(R.id.login_username).editText?.text.toString()
        val password = findViewById<TextInputLayout>(R.id.login_password).editText?.text.toString()
        if (TextUtils.isEmpty(username)) {
            WidgetManager(this).showAlertDialog(R.string.error_field_required)
            findViewById<TextInputLayout>(R.id.login_username).editText?.setText("")
            findViewById<TextInputLayout>(R.id.login_username).requestFocus()
            valid = false
        } else {
            if (!Utility.isValidMobileNumber(username)) {
                WidgetManager(this).showAlertDialog(R.string.error_invalid_mobile)
                findViewById<TextInputLayout>(R.id.login_username).requestFocus()
                valid = false
            } else {
                if (TextUtils.isEmpty(password)) {
                    WidgetManager(this).showAlertDialog(R.string.error_empty_password)
                    findViewById<TextInputLayout>(R.id.login_password).requestFocus()
                    valid = false
                } else {
                    if (password.length < 5) {
                        WidgetManager(this).showAlertDialog(R.string.error_invalid_password)
                        findViewById<TextInputLayout>(R.id.login_password).requestFocus()
                        valid = false
                    }
                }
            }
        }
        return valid
    }

    fun login() {
        if (isValidate())
            viewModel.login(this, loginInterface)
    }

    private fun doLogin(responseData: ResponseData) {
        // The token is stored whenever data is present, even when loginUser is absent and no
        // navigation happens.
        if (responseData.data != null) {
            if (responseData.data?.loginUser != null) {
                viewModel.savePref(responseData.data?.loginUser!!)
                LaunchManager().launchActivity(this, MainActivity::class.java)
            }
            val sharedPref =
                PrefManager.customPrefs(this@LoginActivity)
            PrefManager.set(
                sharedPref,
                KEY_TOKEN,
                responseData.data?.token!!
            )
        }
        // The server message is toasted in every case, including when data is null.
        Toast.makeText(this, responseData.message, Toast.LENGTH_LONG).show()
    }

}
