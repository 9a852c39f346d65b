/*
 * Pairs an integer id with img and url strings, all read-only.
 */
package com.lordalia.baselibrary.bean.other

data class HomeActivityInfo(
    val id: Int,
    val img: String,
    val url: String
)
