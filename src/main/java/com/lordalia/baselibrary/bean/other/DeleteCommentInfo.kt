/*
 * Pairs a comment's identifier with the identifier of its mood.
 */
package com.lordalia.baselibrary.bean.other

data class DeleteCommentInfo(
    val mood_id: String,
    val comment_id: String
)
