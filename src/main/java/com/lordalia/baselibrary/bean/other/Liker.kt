/*
 * Immutable value holder for two strings and an Int uid; unlike LikesBean, it is not Serializable.
 */
package com.lordalia.baselibrary.bean.other

data class Liker(
    val avatar: String,
    val moment_id: String,
    val uid: Int
)
