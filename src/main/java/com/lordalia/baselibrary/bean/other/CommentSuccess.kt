/*
 * Pairs a comment count and a CommentListBean info with a likes count that can change.
 */
package com.lordalia.baselibrary.bean.other

data class CommentSuccess(
    val comments: Int,
    val info: CommentListBean,
    var likes: Int
)
