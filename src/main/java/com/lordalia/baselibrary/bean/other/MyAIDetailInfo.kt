/*
 * Immutable data class for one AI's profile: ids, status codes, display text, personal labels and
 * sound choice, with value equality, copy and toString.
 */
package com.lordalia.baselibrary.bean.other

data class MyAIDetailInfo(
    val ai_id: Int,
    val ai_picture_status: Int,
    val ai_uuid: String,
    val audit_status: Int,
    val avatar: String,
    val create_time: String,
    val fail_text: String,
    val home_photo: String,
    val nick_name: String,
    val personal_label: List<PersonalLabelX>,
    val privacy: Int,
    val sex: Int,
    val sound_select: Int,
    val user_id: Int,
    val sound_name: String
)
