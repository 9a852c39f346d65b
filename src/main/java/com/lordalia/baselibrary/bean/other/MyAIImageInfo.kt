/*
 * Serializable record of one picture tied to an AI and a user, so it can be passed through Java
 * serialization.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * is_collect and hidden_status are the only mutable fields; hidden_status may be null and defaults
 * to 1.
 */
data class MyAIImageInfo(
    val picture_id: Int,
    val picture_url: String,
    val ai_uuid: String,
    val ai_nickname: String,
    val ai_avatar: String,
    val user_nickname: String,
    var is_collect: Boolean,//是否收藏过
    val created_at: String,
    val uid: Int,
    val user_avatar: String,
    val ai_home_bg: String,
    val resize_picture_url: String,
    val ai_uid: Int,
    var hidden_status: Int? = 1,
) : Serializable
