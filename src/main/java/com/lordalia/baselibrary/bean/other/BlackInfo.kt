/*
 * Immutable record of an AI entry's avatar, name and uuid, plus a Long time.
 */
package com.lordalia.baselibrary.bean.other

data class BlackInfo(
    val ai_avatar: String,
    val ai_name: String,
    val ai_uuid: String,
    val time: Long
)
