package com.lordalia.baselibrary.bean.other

//封面、视频
data class UploadVideoBean(
    val video_url: String,
    val photo_url: String
)
