/*
 * Holds immutable filename, suffix and URL strings, each nullable, so readers must handle null.
 */
package com.lordalia.baselibrary.bean.other

data class ToPictureBean(
    val filename: String?,
    val suffix: String?,
    val url: String?
)
