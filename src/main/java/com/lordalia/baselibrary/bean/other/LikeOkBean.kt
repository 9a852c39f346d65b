/*
 * Wraps a single like_num count in an immutable data class.
 */
package com.lordalia.baselibrary.bean.other

data class LikeOkBean(
    val like_num: Int
)
