package com.lordalia.baselibrary.bean.other

//录音
data class UploadAudioBean(
    val audio_url: String
)
