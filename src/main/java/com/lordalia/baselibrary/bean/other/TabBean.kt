package com.lordalia.baselibrary.bean.other

import w1.a_2

/**
 * Getters read the mutable properties, so reassigning title or icons changes later results.
 */
class TabBean(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : a_2 {
    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }
}
