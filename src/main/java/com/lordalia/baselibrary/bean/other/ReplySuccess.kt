/*
 * Pairs a CommentChildren entry with comment and like counts.
 */
package com.lordalia.baselibrary.bean.other

/**
 * likes is a var, so it can change after construction.
 */
data class ReplySuccess(
    val comments: Int,
    val info: CommentChildren,
    var likes: Int
)
