package com.lordalia.baselibrary.bean.other

//删除评论后的图片信息
data class UpImageBean(
    val img_url: String
)
