package com.lordalia.baselibrary.views.wheel.listener

import com.lordalia.baselibrary.views.wheel.WheelView

/**
 * 滚轮数据位置改变回调器
 */
interface OnItemPositionChangedListener {
    /**
     * 位置改变时回调
     *
     * @param oldPosition 老的数据位置
     * @param newPosition 新的数据位置
     */
    fun onItemChanged(wheelView: WheelView, oldPosition: Int, newPosition: Int)
}
