package com.lordalia.baselibrary.bean.other

/**
 * isSel and isPlaying are constructor properties, so toggling them changes equals and hashCode.
 */
data class NeedDataBean(
    val id: Int?,
    val name: String?,
    var url: String? = "", //语音试听url
    val voice_id: String? = "", //当前音色
    var isSel: Boolean = false, //是否选中
    var isPlaying: Boolean = false, //是否播放中

    //语音音调/音速
    var max_tone: Float? = 0.0f, //语音音调右
    var min_tone: Float? = 0.0f, //语音音调左
    var max_speed: Float? = 0.0f, //语音音速右
    var min_speed: Float? = 0.0f, //语音音速左
    var sound_tone: Float? = 0.0f, //语音音调
    var sound_speed: Float? = 0.0f //语音音速
)
