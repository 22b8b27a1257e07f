package com.belrolin.core.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrolin.core.api.ApiInterface
import com.belrolin.core.network.Resource

/**
 * Base of the data-bound screens: inflates the layout's binding and routes network results to an
 * ApiInterface for as long as the fragment's view lives.
 */
abstract class BaseFragment : Fragment() {

    companion object {
        val TAG: String = BaseFragment::class.java.simpleName
    }

    /**
     * Set by inflateBinding; subclasses cast it to their layout's binding class.
     */
    lateinit var binding: ViewDataBinding

    fun inflateBinding(
        inflater: LayoutInflater,
        layoutId: Int,
        container: ViewGroup?,
        attachToRoot: Boolean = false
    ): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, attachToRoot)
        return binding.root
    }

    /**
     * Calls onLoading, onSuccess or onFailure for each state liveData takes, tied to the view's
     * lifecycle, so it must be called once the view exists.
     */
    fun <T> initObserver(liveData: LiveData<Resource<T>>, apiInterface: ApiInterface<T>) {
        liveData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Resource.Status.LOADING -> apiInterface.onLoading()
                Resource.Status.SUCCESS -> apiInterface.onSuccess(it.data!!)
                Resource.Status.ERROR -> apiInterface.onFailure(it.message!!)
            }
        })
    }

    /**
     * A vertical list with a divider between rows.
     */
    fun initListView(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, layoutManager.orientation))
        recyclerView.adapter = adapter
    }
}
