package com.lordalia.baselibrary.bean.other

/**
 * 纪念馆消息通知
 * */
data class MemoryNoticeBean(
    val avatar: String,
    val comment_id: Int,
    val content: String,
    val create_at: String,
    val create_time: Int,
    val id: Int,
    var is_read: Int,
    val memoir_id: Int,
    val memoir_title: String,
    val memoir_uid: Int,
    val nick_name: String,
    val cate: String,
    val reply_id: Int,
    val uid: Int,
    val is_del:Int
)
