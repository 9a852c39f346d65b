/*
 * Turns any wheel item into text: null gives an empty string, and any other item is passed through
 * the overridable text() and fills the format string in the default locale.
 */
package com.lordalia.baselibrary.views.wheel.formatter

import java.util.Locale

/**
 * 基本类型格式化
 */
open class SimpleTextFormatter<T> @JvmOverloads constructor(private val format: String = "%s") : TextFormatter {
    override fun formatText(item: Any?): String {
        @Suppress("UNCHECKED_CAST")
        return item?.let { java.lang.String.format(Locale.getDefault(), format, text(it as T)) } ?: ""
    }

    protected open fun text(item: T): Any = item as Any
}
