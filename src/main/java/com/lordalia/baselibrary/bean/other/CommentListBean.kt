package com.lordalia.baselibrary.bean.other

/**
 * Holds one top-level comment; children is mutable in place, expand is the only var (default
 * false), and children_num is independent of children.size.
 */
data class CommentListBean(
    val avatar: String,
    val children: MutableList<CommentChildren>,
    val children_num: Int,
    val comment: String,
    val id: Int,
    val memoir_id: Int,
    val Story_id: String,
    val nick_name: String,
    val create_at: String,
    var expand:Boolean = false,
    val uid: Int
)
