/*
 * Holds one comment with sender (from_) and recipient (to_) fields, all nullable, and implements
 * Serializable so instances can be serialized.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class HomeCommentBean(
    val content: String?,
    val create_time: Int?,
    val from_avatar: String?,
    val from_id: Int?,
    val from_nickname: String?,
    val from_uid: String?,
    val to_avatar: String?,
    val to_id: Int?,
    val to_nickname: String?,
    val to_uid: String?,
    val id: String?
) : Serializable
