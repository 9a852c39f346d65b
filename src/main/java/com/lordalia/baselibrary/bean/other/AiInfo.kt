/*
 * Immutable holder of an AI's label list, avatar, nickname and identifiers.
 */
package com.lordalia.baselibrary.bean.other

data class AiInfo(
    val ai_anchor_label: List<AiAnchorLabel>,
    val ai_avatar: String,
    val ai_id: Int,
    val ai_nick_name: String,
    val ai_user_num: String,
    val ai_uuid: String
)
