/*
 * Data holder for one question-and-answer entry with author details; only its last four fields are
 * mutable.
 */
package com.lordalia.baselibrary.bean.other

data class AIScriptInfo(
    val ai_uuid: String,
    val answer: String,
    val created_at: Long,
    val id: Int,
    val intimacy: Int,
    val privacy: Int,
    val question: String,
    val status: Int,
    val story_id: String,
    val tag: String,
    val uid: Int,
    val use_num: String,
    val nick_name: String,
    val avatar: String,
    var likes: Int,
    var comments: Int,
    var is_like: Int,
    var is_update: Int = 0
)
