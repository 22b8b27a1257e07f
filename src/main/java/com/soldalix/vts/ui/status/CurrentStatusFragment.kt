/*
 * Lists the account's vehicle statuses, optionally narrowed to one user picked in a spinner, and
 * opens live tracking for a tapped row. On creation it starts two loads: statuses, kept in the
 * view model's statusList, and users, kept in usersList and shown as names after an "All Users"
 * entry. showStatus is the one place the list is rebuilt. It runs after each status load and each
 * spinner pick, and takes either a copy of all statuses or filterUser's result for the picked
 * user. Pull-to-refresh reloads only statuses, so the spinner choice is kept and reapplied to the
 * new data.
 */
package com.soldalix.vts.ui.status

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soldalix.vts.R
import com.soldalix.vts.data.model.DeviceCurrentStatus
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.databinding.CurrentStatusFragmentBinding
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import com.belrolin.core.base.BaseRecyclerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the current status of the account's vehicles, all of them or one user's. Tapping a vehicle
 * opens its live tracking.
 */
@AndroidEntryPoint(BaseFragment::class)
internal class CurrentStatusFragment : Hilt_CurrentStatusFragment() {

    companion object {
        /**
         * Tag for this screen's log lines.
         */
        val TAG: String = CurrentStatusFragment::class.java.simpleName
    }

    private val viewModel: CurrentStatusViewModel by viewModels()

    /**
     * Starts empty and changes only through setList in showStatus, so its items may be a filtered
     * subset of statusList.
     */
    private val adapter = BaseRecyclerAdapter<DeviceCurrentStatus, CurrentStatusViewHolder>(CurrentStatusViewHolder::class.java, arrayListOf())
    /**
     * Set in onCreateView; the callbacks below read it, so they must not run before the view
     * exists, or the access throws.
     */
    private lateinit var statusBinding: CurrentStatusFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        statusBinding = CurrentStatusFragmentBinding.inflate(inflater, container, false)
        return statusBinding.root
    }

    private val statusInterface: ApiInterface<ResponseData> = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            // Both the first load and a pull-to-refresh show the same swipe spinner while loading.
            statusBinding.swipeStatusRefresh.isRefreshing = true
        }

        override fun onSuccess(data: ResponseData) {
            statusBinding.swipeStatusRefresh.isRefreshing = false
            // An unsuccessful response, like one without statuses, shows as an empty list.
            viewModel.statusList.clear()
            if (data.success == true) {
                // success == true with a null userDeviceCurrentStatus still clears the list, so
                // the screen shows as empty.
                data.data?.userDeviceCurrentStatus?.let { viewModel.statusList.addAll(it) }
            }
            showStatus()
        }

        override fun onFailure(message: String) {
            // The list keeps what it showed; the empty view shows only if nothing was loaded yet.
            statusBinding.swipeStatusRefresh.isRefreshing = false
            statusBinding.emptyLayout.root.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            Log.d(TAG, "onFailure: $message")
        }
    }

    private val usersInterface: ApiInterface<ResponseData> = object : ApiInterface<ResponseData> {
        override fun onLoading() {
            Log.d(TAG, "getUser: LOADING")
        }

        override fun onSuccess(data: ResponseData) {
            // If users is null, usersList and the spinner keep their previous contents.
            data.data?.users?.let { users ->
                viewModel.usersList.clear()
                viewModel.usersList.addAll(users)
                // This placeholder keeps the users at spinner positions 1 and up, so position n
                // is usersList[n - 1].
                val names = arrayListOf("All Users")
                // Null name parts are dropped before joining: firstname "Fleet" with lastname null
                // gives "Fleet", and both null gives an empty entry.
                users.forEach { names.add(listOfNotNull(it.firstname, it.lastname).joinToString(" ")) }
                // Replacing the items resets the selection to the first entry, as CoreRulesTest
                // checks, so the spinner returns to "All Users".
                statusBinding.spUser.setItemsArray(names)
            }
        }

        override fun onFailure(message: String) {
            Log.d(TAG, "getUser: onFailure: $message")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initListView(statusBinding.rvStatusList, adapter)

        // The two loads run independently. If statuses arrive first, only position 0 exists and
        // every status shows.
        viewModel.fetchStatusData(this)
        viewModel.getUser(this)
        initObserver(viewModel.statusData, statusInterface)
        initObserver(viewModel.usersData, usersInterface)

        // Only statuses reload; usersList and the spinner position stay, and showStatus filters
        // the new data by them.
        statusBinding.swipeStatusRefresh.setOnRefreshListener {
            viewModel.fetchStatusData(this)
        }

        statusBinding.spUser.spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // Filtering works on the already loaded statusList, so changing the user sends no
                // request.
                showStatus()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        statusBinding.rvStatusList.addOnItemTouchListener(BaseRecyclerAdapter.RecyclerTouchListener(requireContext(), object : BaseRecyclerAdapter.ClickListener {
            override fun onClick(view: View, position: Int) {
                // The position indexes the adapter's current, possibly filtered list, so the item
                // comes from the adapter and not from statusList.
                val status = adapter.getItem(position)
                // "id" and "typeOfVehicle" are the keys LiveTrackFragment reads to track one
                // vehicle.
                findNavController().navigate(
                    R.id.liveTrackFragment,
                    bundleOf("id" to status.deviceMasterID.toString(), "typeOfVehicle" to status.typeOfVehicle)
                )
            }
        }))
    }

    /**
     * Shows the loaded statuses for the user chosen in sp_user, or all of them for the placeholder.
     */
    private fun showStatus() {
        // A missing spinner counts as position 0, which shows every status.
        val position = statusBinding.spUser.spinner?.selectedItemPosition ?: 0
        val list = if (position > 0) {
            // Position 2 maps to usersList[1]; if its userAccountID is "17", filterUser(17) runs.
            // A null or non-numeric id gives an empty list and the empty view.
            viewModel.usersList[position - 1].userAccountID?.toIntOrNull()?.let { viewModel.filterUser(it) } ?: arrayListOf()
        } else {
            // A copy, so a later clear and addAll on statusList in onSuccess does not change the
            // list already handed to the adapter.
            ArrayList(viewModel.statusList)
        }
        adapter.setList(list)
        // The empty view follows the shown list, so a user with no vehicles also sees it.
        statusBinding.emptyLayout.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
