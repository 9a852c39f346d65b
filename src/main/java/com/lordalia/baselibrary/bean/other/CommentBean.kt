package com.lordalia.baselibrary.bean.other

/**
 * Holds a comment total and a list; the total is stored separately from list.size.
 */
data class CommentBean(
    val all_comment_num: Int,
    val list: List<CommentListBean>
)
