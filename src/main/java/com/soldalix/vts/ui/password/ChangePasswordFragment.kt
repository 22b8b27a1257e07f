/*
 * Screen where the user changes their password. The submit button validates three text fields,
 * builds a PasswordRequest from stored preferences and the typed passwords, and passes it to
 * ChangePasswordViewModel. The view model's passwordData is observed through initObserver, and its
 * loading, success and failure callbacks toggle the progress bar, show the outcome in an alert and
 * clear the fields. Preferences are read once here, so every submit during this view's life reuses
 * the same license, account and mobile values.
 */
package com.soldalix.vts.ui.password

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soldalix.vts.R
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_MOBILE
import com.soldalix.vts.data.model.PasswordRequest
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.databinding.ChangePasswordFragmentBinding
import com.soldalix.vts.ui.profile.ProfileFragment
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.manager.WidgetManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    companion object {
        fun newInstance() = ChangePasswordFragment()
    }

    /**
     * Scoped to this fragment, so the same instance and its passwordData survive configuration
     * changes.
     */
    private val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, R.layout.change_password_fragment, container, false)
    }

    /**
     * All wiring happens here because requireView() needs the view that onCreateView has already
     * returned.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<Button>(R.id.change_pwd_cancel_btn).setOnClickListener {
            findNavController().popBackStack()
        }
        val pref = PrefManager.customPrefs(requireContext())
        // A non-null default is passed, so the later !! cannot fail on a missing key, but toInt()
        // still throws if the stored string is not a number.
        val licence_id = pref.getString("license", "1567")
        val account_id = pref.getString(KEY_ACCOUNT_ID, null)
        val mobile = pref.getString(KEY_MOBILE, null)
        requireView().findViewById<Button>(R.id.change_pwd_submit_btn).setOnClickListener {
            // The request is only sent when validateFields() passes, and that method shows its own
            // alert when it fails.
            if (validateFields()) {
                viewModel.changePassword(
                    this,
                    PasswordRequest(
                        licence_id!!.toInt(),
                        account_id,
                        mobile,
                        requireView().findViewById<EditText>(R.id.changepwd_old_pwd).text.toString(),
                        requireView().findViewById<EditText>(R.id.changepwd_new_pwd).text.toString()
                    ),
                )
            }
        }
        // Each callback reacts to passwordData. onLoading shows the spinner, and onSuccess and
        // onFailure both hide it again.
        initObserver(viewModel.passwordData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                Log.d(ProfileFragment.TAG, "setupObserver: LOADING")
                requireView().findViewById<ProgressBar>(R.id.change_pwd_progress).visibility = View.VISIBLE
            }

            override fun onSuccess(data: ResponseData) {
                // A non-null data payload selects between the fixed success text and the server's
                // message. If data is null and error is null or empty, no alert appears, but the
                // fields are still cleared below.
                if (data.data != null) {
                    if (data.success == true) {
                        WidgetManager(requireContext()).showAlertDialog("Changed Password Successfully")
                    } else {
                        WidgetManager(requireContext()).showAlertDialog(data.message)
                    }
                } else if (data.error != null && data.error.isNotEmpty()) {
                    // Every error is logged, but only the first one's description reaches the
                    // user.
                    data.error.forEach()
                    {
                        Log.d(ProfileFragment.TAG, "setupObserver: ERROR - " + it.errorDescription)
                    }
                    WidgetManager(requireContext()).showAlertDialog(data.error.first().errorDescription)
                }
                // The fields are cleared on every success path, including rejected requests, so
                // the user must retype all three passwords.
                requireView().findViewById<EditText>(R.id.changepwd_old_pwd).setText("")
                requireView().findViewById<EditText>(R.id.changepwd_new_pwd).setText("")
                requireView().findViewById<EditText>(R.id.changepwd_confirm_pwd).setText("")
                requireView().findViewById<ProgressBar>(R.id.change_pwd_progress).visibility = View.GONE
            }

            // The failure message is not displayed. The user only sees the spinner disappear and
            // the fields emptied.
            override fun onFailure(message: String) {
                Log.d(ProfileFragment.TAG, "setupObserver: ERROR")
                requireView().findViewById<ProgressBar>(R.id.change_pwd_progress).visibility = View.GONE
                requireView().findViewById<EditText>(R.id.changepwd_old_pwd).setText("")
                requireView().findViewById<EditText>(R.id.changepwd_new_pwd).setText("")
                requireView().findViewById<EditText>(R.id.changepwd_confirm_pwd).setText("")
            }
        })
    }

    /**
     * Checks run in order, and the first failure shows one alert and returns false at once. Only
     * the old password has a length rule: "abcd" (4) is rejected, while "abcde" (5) passes. The
     * new password must be non-empty and must equal the confirm field.
     */
    private fun validateFields(): Boolean {
        return when {
            requireView().findViewById<EditText>(R.id.changepwd_old_pwd).text.toString().isEmpty() -> {
                WidgetManager(requireContext()).showAlertDialog("Please enter the password")
                return false
            }
            requireView().findViewById<EditText>(R.id.changepwd_old_pwd).text.toString().length < 5 -> {
                WidgetManager(requireContext()).showAlertDialog("Password length should be greater than 5")
                return false
            }
            requireView().findViewById<EditText>(R.id.changepwd_new_pwd).text.toString().isEmpty() -> {
                WidgetManager(requireContext()).showAlertDialog("Enter the confirm password")
                return false
            }
            requireView().findViewById<EditText>(R.id.changepwd_new_pwd).text.toString() != requireView().findViewById<EditText>(R.id.changepwd_confirm_pwd).text.toString() -> {
                WidgetManager(requireContext()).showAlertDialog("Password is not matched. Re-enter the confirm password")
                // On a mismatch only the confirm field is emptied, and the old and new passwords
                // stay in place.
                requireView().findViewById<EditText>(R.id.changepwd_confirm_pwd).setText("")
                return false
            }
            else -> true
        }
    }

    /**
     * Binds this view model to the layout's itemModel variable and flushes pending bindings so the
     * layout reflects it immediately.
     */
    private fun performDataBinding() {
        val fragmentBinding = binding as ChangePasswordFragmentBinding
        fragmentBinding.itemModel = viewModel
        fragmentBinding.executePendingBindings()
    }
}
