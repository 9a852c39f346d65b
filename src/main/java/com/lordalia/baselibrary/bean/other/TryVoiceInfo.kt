package com.lordalia.baselibrary.bean.other

//试听声音
data class TryVoiceInfo(
    val sound_url: String
)
