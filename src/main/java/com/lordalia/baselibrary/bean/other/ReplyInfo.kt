/*
 * Holds one reply record: poster identity and sex, reply text, images and video, and width and
 * height kept as strings.
 */
package com.lordalia.baselibrary.bean.other

/**
 * is_read is the only var, so the read state can change on an existing instance.
 */
data class ReplyInfo(
    val content: String,
    val height: String,
    val id: Int,
    val imgs: String,
    var is_read: Int,
    val poster_ai_uuid: String,
    val poster_header: String,
    val poster_sex: Int,
    val poster_nickname: String,
    val poster_uid: Int,
    val reply_content: String,
    val reply_create_time: Int,
    val reply_id: Int,
    val video: String,
    val video_home: String,
    val width: String
)
