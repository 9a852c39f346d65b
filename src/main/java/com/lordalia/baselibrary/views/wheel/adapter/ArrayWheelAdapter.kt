/*
 * Wraps a list for WheelView. It gives the count, an item lookup that returns null outside the
 * range instead of throwing, and display text that SimpleTextFormatter builds from that item.
 */
package com.lordalia.baselibrary.views.wheel.adapter

import com.lordalia.baselibrary.views.wheel.formatter.SimpleTextFormatter
import com.lordalia.baselibrary.views.wheel.formatter.TextFormatter

/**
 * 滚轮数据适配器：列表数据及其显示文本
 */
class ArrayWheelAdapter<T>(private val data: List<T>) {
    private val textFormatter: TextFormatter = SimpleTextFormatter<T>()

    fun getItemCount(): Int = data.size

    fun getItem(position: Int): T? = data.getOrNull(position)

    fun getItemText(position: Int): String = textFormatter.formatText(getItem(position))
}
