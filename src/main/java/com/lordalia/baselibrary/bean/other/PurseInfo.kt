/*
 * Immutable record of one purse entry, where balance and ai_uid are strings and create_time is a
 * Long.
 */
package com.lordalia.baselibrary.bean.other

data class PurseInfo(
    val action: Int,
    val ai_avatar: String,
    val ai_name: String,
    val ai_uid: String,
    val balance: String,
    val create_time: Long,
    val pak_type: String,
    val type: String,
    val unit: String
)
