package com.lordalia.baselibrary.bean.other

//评论成功实体类
data class CommentOkBean(
    val id: Int,
    val content: String,
    val commenter_nickname: String
)
