/*
 * Adapts a title and two icon ints to the tab library's CustomTabEntity interface.
 */
package com.lordalia.baselibrary.bean.other

import com.flyco.tablayout.listener.CustomTabEntity

class TabBean(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {
    /**
     * Each getter reads its var live, so a later assignment shows on the next read.
     */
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
