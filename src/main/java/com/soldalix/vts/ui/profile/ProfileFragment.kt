/*
 * Shows the signed-in user's profile. When the activity is created, it asks ProfileViewModel for
 * the profile, shows or hides a progress bar from the callback's loading, success and failure
 * hooks, and binds the first returned user into the layout. Binding fills in the name, the
 * validity date, the plan and a badge chosen by user type. Three rows open the contact screen,
 * open the change-password screen or sign out. Every view is looked up through requireView(), so
 * each callback needs the fragment to still have its view when it runs.
 */
package com.soldalix.vts.ui.profile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.soldalix.vts.R
import com.soldalix.vts.config.AppConstant.USER_TYPE
import com.soldalix.vts.config.PrefKeys.IS_LOGIN
import com.soldalix.vts.config.PrefKeys.KEY_PASSWORD
import com.soldalix.vts.config.PrefKeys.KEY_USERNAME
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.data.model.User
import com.soldalix.vts.databinding.ProfileFragmentBinding
import com.soldalix.vts.ui.login.LoginActivity
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.manager.LaunchManager
import com.belrolin.core.manager.PrefManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
internal class ProfileFragment : Hilt_ProfileFragment() {

    companion object {
        val TAG = this::class.java.simpleName
        fun newInstance() = ProfileFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflateBinding(inflater, R.layout.profile_fragment, container, false)
    }

    /**
     * Created lazily on first access, which is the fetchProfile call in onActivityCreated, and
     * scoped to this fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passes the fragment as the LifecycleOwner that fetchData receives; if no token or
        // account id is stored, none of these callbacks runs.
        viewModel.fetchProfile(this, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                Log.d(TAG, "setupObserver: LOADING")
                requireView().findViewById<ProgressBar>(R.id.profile_progress).visibility = View.VISIBLE
            }

            override fun onSuccess(data: ResponseData) {
                Log.d(TAG, "setupObserver: SUCCESS")
                // When data is null nothing is bound; otherwise only the first user is shown, and
                // the cast needs users to be non-null and non-empty.
                data.data?.let {
                    performDataBinding(it.users?.first() as User)
                }

                // Hidden after binding, so the spinner stays up while the layout is filled.
                requireView().findViewById<ProgressBar>(R.id.profile_progress).visibility = View.GONE
            }

            override fun onFailure(message: String) {
                Log.d(TAG, "setupObserver: ERROR")
                requireView().findViewById<ProgressBar>(R.id.profile_progress).visibility = View.GONE
            }
        })

        requireView().findViewById<LinearLayout>(R.id.profile_contacts).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.contactUsFragment)
        }
        requireView().findViewById<LinearLayout>(R.id.profile_logoff).setOnClickListener {
            signOut()
        }
        requireView().findViewById<LinearLayout>(R.id.profile_change_password).setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.changePasswordFragment)
        }
    }

    private fun performDataBinding(item: User) {
        // Relies on the binding kept by BaseFragment being the one generated for profile_fragment;
        // executePendingBindings applies itemModel at once, before the manual text below is set.
        val itemBinding = binding as ProfileFragmentBinding
        itemBinding.itemModel = item
        itemBinding.executePendingBindings()
        // trim drops the separating space when one name part is empty, so a first name "X" with an
        // empty last name gives "X".
        itemBinding.profileName.text = String.format("%s %s", item.firstname, item.lastname).trim()

        // Starts at the current time, so a validTo that throws ParseException shows today's date;
        // only ParseException is caught, so a null validTo or a null parse result still throws.
        var dtNewDate: Calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm:ss", Locale.getDefault())
        try {
            val newDate = sdf.parse(item.validTo!!)
            dtNewDate.time = newDate!!
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // Rewrites the value from year-month-day-time form to day, short month name and year in
        // the device locale.
        itemBinding.profileValid.setText(SimpleDateFormat(
            "dd MMM yyyy", Locale.getDefault()
        ).format(dtNewDate.time))
        itemBinding.profilePlan.text = String.format("Plan - %s", item.userPlan)
        // DEMO gets its own drawable and label; SUPER_ADMIN and ADMIN get icons with empty text;
        // any other type falls back to the same premium icon as ADMIN. Each branch sets the text,
        // so a label from an earlier bind is never left behind.
        when {
            item.userTypeID.equals(USER_TYPE.DEMO, ignoreCase = true) -> {
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).setBackgroundResource(R.drawable.ic_demo_badge)
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).text= getString(R.string.user_type_demo)
            }
            item.userTypeID.equals(USER_TYPE.SUPER_ADMIN, ignoreCase = true) -> {
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).setBackgroundResource(R.drawable.ic_super_admin)
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).text=("")
            }
            item.userTypeID.equals(USER_TYPE.ADMIN, ignoreCase = true) -> {
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).setBackgroundResource(R.drawable.ic_premium)
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).text=("")
            }
            else -> {
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).setBackgroundResource(R.drawable.ic_premium)
                requireView().findViewById<TextView>(R.id.iv_premium_user_badge).text=("")
            }
        }
    }

    /**
     * Blanks the stored username and password and clears the login flag before leaving, so the
     * login screen starts without saved credentials.
     */
    private fun signOut(){
        val prefs = PrefManager.customPrefs(requireContext())
        with(PrefManager) {
            prefs.set(KEY_USERNAME, "")
            prefs.set(KEY_PASSWORD, "")
            prefs.set(IS_LOGIN, false)
        }
        // finish() only schedules the teardown, so requireActivity() and requireContext() on the
        // next lines still return the same activity.
        requireActivity().finish()
        LaunchManager().launchActivity(requireActivity(), LoginActivity::class.java)
        Toast.makeText(requireContext(), "Logout successfully", Toast.LENGTH_LONG).show()
    }
}
