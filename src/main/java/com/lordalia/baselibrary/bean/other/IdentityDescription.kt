/*
 * Describes a left and a right party by avatar, id and nickname; only identity can be reassigned.
 */
package com.lordalia.baselibrary.bean.other

data class IdentityDescription(
    var identity: String,
    val left_avatar: String,
    val left_id: String,
    val left_nickname: String,
    val right_avatar: String,
    val right_id: String,
    val right_nickname: String,
)
