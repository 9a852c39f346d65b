/*
 * Same three fields as Liker, but Serializable, so instances can go through Java serialization.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class LikesBean(
    val avatar: String,
    val moment_id: String,
    val uid: Int
) : Serializable
