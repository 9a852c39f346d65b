/*
 * Holds one challenge record as plain fields; challenge_status and now_score are the only
 * properties that can be reassigned after construction.
 */
package com.lordalia.baselibrary.bean.other

data class ChallengeInfo(
    val ai_uuid: String,
    var challenge_status: Int,
    val chat_round: Int,
    val content: String,
    val desc: String,
    val full_score: Int,
    val home_photo: String,
    val id: Int,
    val initial_score: Int,
    val now_chat_round: Int,
    var now_score: Int,
    val rule_description: String,
    val rule_title: String,
    val title: String,
    val use_time_at: String,
)
