/*
 * Immutable data class holding one user's avatar, nick_name, sex and uid, plus two integer counts.
 */
package com.lordalia.baselibrary.bean.other

data class ProduceBean(
    val ai_num: Int,
    val avatar: String,
    val nick_name: String,
    val sex: Int,
    val uid: Int,
    val user_num: Int,
)
