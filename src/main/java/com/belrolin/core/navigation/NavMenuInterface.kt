package com.belrolin.core.navigation

import android.view.View

/**
 * Click callback for drawer menu rows.
 */
interface NavMenuInterface {
    /**
     * position is the adapter index into the navMenus list.
     */
    fun onNavMenuClick(view: View, position: Int)
}
