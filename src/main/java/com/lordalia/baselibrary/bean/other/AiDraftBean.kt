package com.lordalia.baselibrary.bean.other

/**
 * AI伴侣草稿
 * avatar : AI头像
 * nick_name : AI昵称
 * create_time : 时间
 */
data class AiDraftBean(
    val avatar: String,
    val create_at: String,
    val create_time: Int,
    val id: Int,
    val nick_name: String,
    val set_description: String
)
