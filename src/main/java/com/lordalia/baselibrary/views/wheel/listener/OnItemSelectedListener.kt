package com.lordalia.baselibrary.views.wheel.listener

import com.lordalia.baselibrary.views.wheel.WheelView
import com.lordalia.baselibrary.views.wheel.adapter.ArrayWheelAdapter

/**
 * 数据选中监听回调
 */
interface OnItemSelectedListener {
    /**
     * 滚动时选中选项
     */
    fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int)
}
