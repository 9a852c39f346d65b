/*
 * Pairs a uu_id with isLike, which is an Int, not a Boolean.
 */
package com.lordalia.baselibrary.bean.other

data class LikeAIInfo(
    val uu_id: String,
    val isLike: Int
)
