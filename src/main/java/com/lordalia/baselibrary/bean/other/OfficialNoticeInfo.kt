/*
 * Immutable notice record whose seven fields are all non-null and required.
 */
package com.lordalia.baselibrary.bean.other

data class OfficialNoticeInfo(
    val content: String,
    val id: Int,
    val img: String,
    val tag: String,
    val type: String,
    val url: String,
    val start_time: Long,
    )
