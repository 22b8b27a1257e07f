/*
 * Binds a NavigationItemModel into one drawer row, inflated from NavMenuItemBinding against the
 * parent without attaching to it.
 */
package com.belrolin.core.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.belrolin.core.base.BaseRecyclerAdapter
import com.belrolin.core.databinding.NavMenuItemBinding

class NavigationViewHolder(
    parent: ViewGroup
) : BaseRecyclerAdapter.BaseViewHolder(
    NavMenuItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
) {

    /**
     * item must be a NavigationItemModel or the cast throws; an icon of 0 clears the background,
     * and executePendingBindings applies the bound text at once so a recycled row doesn't show old
     * data.
     */
    override fun bind(item: Any?) {
        val navigationItemBinding = binding as NavMenuItemBinding
        val itemModel = item as NavigationItemModel
        navigationItemBinding.itemModel = itemModel
        navigationItemBinding.navigationIcon.setBackgroundResource(itemModel.icon)
        navigationItemBinding.executePendingBindings()
    }

}
