/*
 * One drawer row's text and icon resource; the shorter constructors leave the subtitle empty and
 * the icon 0.
 */
package com.belrolin.core.navigation

data class NavigationItemModel(
    var title: String, var subtitle: String, var icon: Int
) {
    constructor(title: String) : this(title, "", 0)
    constructor(title: String, subtitle: String) : this(title, subtitle, 0)
    constructor(title: String, icon: Int) : this(title, "", icon)
}
