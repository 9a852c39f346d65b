package com.lordalia.baselibrary.bean.other

//声音训练文本，audio_path 为本地录音
data class TranVoiceInfo(
    val textId: Int,
    val text: String,
    var upload_state: Int,
    var audio_path: String
)
