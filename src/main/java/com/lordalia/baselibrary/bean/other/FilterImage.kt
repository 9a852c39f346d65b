/*
 * Wraps one non-null image string, its only value.
 */
package com.lordalia.baselibrary.bean.other

data class FilterImage(
    val img: String
)
