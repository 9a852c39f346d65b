/*
 * Contract for turning one wheel item, possibly null, into display text.
 */
package com.lordalia.baselibrary.views.wheel.formatter

interface TextFormatter {
    fun formatText(item: Any?): String
}
