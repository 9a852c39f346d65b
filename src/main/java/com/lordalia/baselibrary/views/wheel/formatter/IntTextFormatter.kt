/*
 * Formats Int wheel items, zero-padded by default so 7 shows as "07"; "%d" gives "7".
 */
package com.lordalia.baselibrary.views.wheel.formatter

class IntTextFormatter @JvmOverloads constructor(format: String = DEFAULT_INT_FORMAT) : SimpleTextFormatter<Int?>(format) {
    companion object {
        const val SINGLE_INT_FORMAT = "%d"
        private const val DEFAULT_INT_FORMAT = "%02d"
    }
}
