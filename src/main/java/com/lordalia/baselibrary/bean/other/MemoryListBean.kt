/*
 * Holds one memoir entry as a Kotlin data class: its author and AI companion, cover and content
 * items, topics, like and comment counts, and group members, with value-based equality and copy.
 */
package com.lordalia.baselibrary.bean.other

/**
 * Only comments, is_like, likes, is_update, cate, group_name and group_member_list are var and can
 * change on an instance; is_update alone has a default of 0, so callers may omit it.
 */
data class MemoryListBean(
    val ai_avatar: String,
    val ai_nickname: String,
    val ai_uuid: String,
    val ai_privacy: String,
    val user_avatar_frame: String,
    val user_avatar_frame_img: String,
    var comments: Int,
    val content_num: Int, // 回忆录里面内容的数量
    val cover: MutableList<CoverBean>,
    // 回忆录内容
    val content: MutableList<CoverBean>,
    val topic_list: List<SubjectBean>,
    val create_time: String,
    val visibility: String,
    val describe: String,
    val id: Int,
    var is_like: Int,
    var likes: Int,
    val status: Int,
    val title: String,
    val user_avatar: String,
    val user_nickname: String,
    val uid: Int,
    // 0表示没有更新状态 1表示有更新内容
    var is_update: Int = 0,
    var cate: Int,
    var group_name: String,
    var group_member_list: MutableList<MemoryGroupInfo>
)
