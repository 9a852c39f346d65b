/*
 * Mutable record of a last tag, a Long time value and an unread count.
 */
package com.lordalia.baselibrary.bean.other

data class LastOfficialInfo(
    var last_tag: String,
    var last_time: Long,
    var no_read_num: Int
)
