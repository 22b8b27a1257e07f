/*
 * Loads the account's alert settings using the stored token and account id, then fills the
 * speed-limit field and five switches from the first returned entry. The save button reads that
 * same form back into an AlertsSettingRequest and submits it. Both the load and the save report
 * through loading, success and failure callbacks that share one progress bar. On success the load
 * fills the form and the save shows the response message in a dialog. A failure only hides the bar
 * and logs, so the form keeps whatever it held.
 */
package com.soldalix.vts.ui.alerts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import com.soldalix.vts.R
import com.soldalix.vts.config.PrefKeys.KEY_ACCOUNT_ID
import com.soldalix.vts.config.PrefKeys.KEY_TOKEN
import com.soldalix.vts.data.model.Alerts
import com.soldalix.vts.data.model.AlertsSettingRequest
import com.soldalix.vts.data.model.ResponseData
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.manager.PrefManager
import com.belrolin.core.manager.WidgetManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the account's alert settings and saves them back.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class AlertsSettingsFragment : Hilt_AlertsSettingsFragment() {

    /**
     * viewModels() ties the view model to this fragment, so both observers below watch the same
     * instance that the fetch and submit calls use.
     */
    private val viewModel: AlertsSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every id looked up through requireView() later must be in this layout; requireView()
        // works only after this view is returned.
        return inflater.inflate(R.layout.alerts_settings_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // accountId is read once here and captured by the save listener, so every later save sends
        // this value even if the stored id changes.
        val pref = PrefManager.customPrefs(requireContext())
        val accountId = pref.getString(KEY_ACCOUNT_ID, null)

        viewModel.fetchAlertsData(this, pref.getString(KEY_TOKEN, null), accountId)
        initObserver(viewModel.alertsSettingsData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                showProgress(true)
            }

            // Only the first alerts entry is shown.
            override fun onSuccess(data: ResponseData) {
                showProgress(false)
                // A null data, a null alerts list or an empty one leaves the form at its layout
                // defaults, with no error shown.
                data.data?.alerts?.firstOrNull()?.let { renderAlerts(it) }
            }

            override fun onFailure(message: String) {
                showProgress(false)
                // The form is not cleared, so a failed load leaves the inputs at their layout
                // defaults.
                Log.d(BaseFragment.TAG, "onFailure: $message")
            }
        })

        // The request is built at click time from what the form shows then, and the license is
        // re-read from prefs on each click.
        requireView().findViewById<Button>(R.id.alerts_save_btn).setOnClickListener {
            viewModel.submitData(
                this,
                AlertsSettingRequest(
                    pref.getString("license", null),
                    accountId,
                    requireView().findViewById<EditText>(R.id.alerts_speed_limit).text.toString(),
                    flag(R.id.alerts_speed_alert),
                    flag(R.id.alerts_engine_on),
                    flag(R.id.alerts_power_cut),
                    flag(R.id.alerts_low_battery),
                    flag(R.id.alerts_low_battery_shut)
                )
            )
        }
        initObserver(viewModel.alertsUpdateData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                showProgress(true)
            }

            override fun onSuccess(data: ResponseData) {
                showProgress(false)
                // The dialog text is the server's message, for success and for any other outcome
                // the server reports this way.
                WidgetManager(requireContext()).showAlertDialog(data.message)
            }

            override fun onFailure(message: String) {
                showProgress(false)
                Log.d(BaseFragment.TAG, "onFailure: $message")
            }
        })
    }

    /**
     * A switch is checked only when its field is exactly true; both null and false leave it off.
     * For example, engineOnAlert = null gives an unchecked engine switch.
     */
    private fun renderAlerts(alerts: Alerts) {
        requireView().findViewById<EditText>(R.id.alerts_speed_limit).setText(alerts.speedLimit)
        requireView().findViewById<SwitchCompat>(R.id.alerts_speed_alert).isChecked = alerts.speedAlert == true
        requireView().findViewById<SwitchCompat>(R.id.alerts_engine_on).isChecked = alerts.engineOnAlert == true
        requireView().findViewById<SwitchCompat>(R.id.alerts_power_cut).isChecked = alerts.devicePowerCutFromMainBattery == true
        requireView().findViewById<SwitchCompat>(R.id.alerts_low_battery).isChecked = alerts.internalLowBattery == true
        requireView().findViewById<SwitchCompat>(R.id.alerts_low_battery_shut).isChecked = alerts.internalLowBatteryShut == true
    }

    // The request carries each switch as 1 (on) or 0 (off).
    private fun flag(switchId: Int): Int =
        if (requireView().findViewById<SwitchCompat>(switchId).isChecked) 1 else 0

    private fun showProgress(show: Boolean) {
        // Both observers drive this one bar, so whichever callback runs last decides its
        // visibility. GONE also frees the space the bar took.
        requireView().findViewById<ProgressBar>(R.id.alerts_progress).visibility = if (show) View.VISIBLE else View.GONE
    }
}
