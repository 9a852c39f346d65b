package com.belrofen.ailover.logic.listener

import android.view.View

/**
 * 列表子项点击监听回调
 */
interface OnItemChildClickListener {
    /**
     * 列表子项点击回调
     * @param position 点击的列表子项位置
     * @param view 点击的列表子项内的组件，可通过 view.id 来区分点击了哪个组件
     */
    fun onItemChildClick(position: Int, view: View)
}
