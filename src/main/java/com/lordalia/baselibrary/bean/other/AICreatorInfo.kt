package com.lordalia.baselibrary.bean.other

/**
 * description: AI创作者信息
 */


data class AICreatorInfo(
    val ai_num: Int,
    val avatar: String,
    val nick_name: String,
    val uid: Int,
    val user_num: String,
    val user_avatar_frame: String,
    val user_avatar_frame_img: String
)
