/*
 * Holds an audio id together with a numeric detection code and its message.
 */
package com.lordalia.baselibrary.bean.other

data class UploadTransAudioBean(
    val AudioId: String,
    val DetectionCode: Int,
    val DetectionMsg: String
)
