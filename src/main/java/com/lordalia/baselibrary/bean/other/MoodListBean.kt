/*
 * Holds one mood post with its poster details, media fields, counters and nested comments; four
 * fields are var, so likes, visibility and comment paging can change in place.
 */
package com.lordalia.baselibrary.bean.other

/**
 * Only comment_page has a default (1), so every other field must be passed; equality and copy()
 * cover all fields, including the mutable ones.
 */
data class MoodListBean(
    val comments: List<HomeCommentBean>,
    val content: String?,
    val create_time: Int,
    val height: String,
    val id: Int?,
    val imgs: String,
    val is_adopt: Int?,
    var is_like: Int?,
    var is_show: Int?,
    var likes_num: Int,
    val parent_comments_num: Int,
    val poster_age: Int?,
    val poster_area: String?,
    val poster_header: String?,
    val poster_nickname: String?,
    val poster_sex: Int?,
    val poster_uid: Int?,
    val poster_ai_uuid: String?,
    val video: String,
    val video_home: String,
    val video_status: Int?,
    val view_num: Int?,
    val width: String,
    var comment_page: Int = 1
)
