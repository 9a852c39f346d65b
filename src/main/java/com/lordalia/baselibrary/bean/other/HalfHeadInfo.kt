/*
 * Groups a headUrl, a halfUrl and a sex string, all non-null.
 */
package com.lordalia.baselibrary.bean.other

data class HalfHeadInfo(
    val headUrl: String,
    val halfUrl: String,
    val sex: String
)
