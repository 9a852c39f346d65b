/*
 * Holds one AI clone record as an immutable value with no behavior of its own; every property is
 * non-null and has no default, so each must be given at construction.
 */
package com.lordalia.baselibrary.bean.other

/**
 * The data class compares all properties for equality and hashing, and copy() changes only named
 * ones; birthday is a Long while create_time and update_time are Int.
 */
data class AiCloneInfo(
    val adoptions: Int,
    val birthday: Long,
    val ai_uuid: String,
    val audit_status: Int,
    val avatar: String,
    val create_time: Int,
    val home_photo: String,
    val home_video: String,
    val home_video_id: String,
    val home_video_status: Int,
    val id: Int,
    val nick_name: String,
    val online_status: Int,
    val personal_label: String,
    val privacy: Int,
    val role: Int,
    val role_id: Int,
    val salutation: String,
    val set_description: String,
    val sex: Int,
    val signature: String,
    val sound_id: String,
    val sound_task_id: String,
    val status: Int,
    val uid: Int,
    val update_time: Int,
    val virtual_num: Int,
    val voice: String
)
