package com.lordalia.baselibrary.views.wheel.listener

import com.lordalia.baselibrary.views.wheel.WheelView

/**
 * 滚动的回调器
 */
interface OnScrollChangedListener {
    /**
     * 滚轮滚动时回调，scrollOffsetY 为滚动偏移量
     */
    fun onScrollChanged(wheelView: WheelView, scrollOffsetY: Int)

    /**
     * 滚轮的滚动状态
     */
    fun onScrollStateChanged(wheelView: WheelView, state: Int)
}
