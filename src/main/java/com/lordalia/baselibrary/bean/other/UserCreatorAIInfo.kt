/*
 * Holds a user's id, number, nickname, avatar and avatar frame fields, two counts and a list of
 * AiInfo entries.
 */
package com.lordalia.baselibrary.bean.other

data class UserCreatorAIInfo(
    val ai_info: List<AiInfo>,
    val ai_num: Int,
    val avatar: String,
    val nick_name: String,
    val top_num: Int,
    val uid: Int,
    val user_num: String,
    val user_avatar_frame_img: String,
    val user_avatar_frame: String
)
