package com.lordalia.baselibrary.bean.other

/**
 * Holds one nested comment record; every property is read-only, and story_id is a String while the
 * other ids are Int.
 */
data class CommentChildren(
    val avatar: String,
    val comment_avatar: String,
    val comment_id: Int,
    val comment_nick_name: String,
    val comment_uid: Int,
    val content: String,
    val create_at: String,
    val create_time: Int,
    val id: Int,
    val memoir_id: Int,
    val story_id: String,
    val nick_name: String,
    val reply_id: Int,
    val uid: Int
)
