/*
 * Shows the first contact entry from the server in a data-bound layout. It switches between a
 * progress bar and the data layout as the view model's contactData resource moves through loading,
 * success and failure. The load is started before the observer is attached, and results go into
 * the binding created in onCreateView.
 */
package com.soldalix.vts.ui.contactus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import com.soldalix.vts.R
import com.soldalix.vts.data.model.ResponseData
import com.soldalix.vts.databinding.ContactUsFragmentBinding
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
internal class ContactUsFragment : Hilt_ContactUsFragment() {

    companion object {
        // Simple name of the companion object's class
        val TAG: String = javaClass.simpleName
    }

    private val viewModel: ContactUsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // renderList casts the binding to ContactUsFragmentBinding, so this layout must stay
        // contact_us_fragment.
        return inflateBinding(inflater, R.layout.contact_us_fragment, container)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.fetchContactData(this)
        initObserver(viewModel.contactData, object : ApiInterface<ResponseData> {
            override fun onLoading() {
                // requireView throws IllegalStateException if a callback arrives while the
                // fragment has no view.
                requireView().findViewById<ProgressBar>(R.id.contact_progress).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.data_layout).visibility = View.GONE
            }

            override fun onSuccess(data: ResponseData) {
                renderList(data)
                requireView().findViewById<ProgressBar>(R.id.contact_progress).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.data_layout).visibility = View.VISIBLE
            }

            override fun onFailure(message: String) {
                requireView().findViewById<ProgressBar>(R.id.contact_progress).visibility = View.GONE
                // On failure both views are hidden, which leaves the screen empty.
                requireView().findViewById<LinearLayout>(R.id.data_layout).visibility = View.GONE
            }
        })
    }

    private fun renderList(data: ResponseData) {
        val contactUsBinding = binding as ContactUsFragmentBinding
        // A null payload, a null list or an empty list all give a null itemModel, and only the
        // first entry is ever shown.
        val contactUs = data.data?.contactUs
        contactUsBinding.itemModel = contactUs?.firstOrNull()
        // Forces the binding to apply now, before onSuccess makes the layout visible.
        contactUsBinding.executePendingBindings()
    }
}
