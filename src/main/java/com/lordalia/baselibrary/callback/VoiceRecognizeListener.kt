package com.lordalia.baselibrary.callback

/**
 * Text callbacks and onFailure receive non-null strings; all five methods are required.
 */
interface VoiceRecognizeListener {

    /**
     * 切片数据信息
     *
     * @param text
     */
    fun onSliceSuccess(text: String)

    /**
     * 分片数据信息
     *
     * @param text
     */
    fun onSegmentSuccess(text: String)

    /**
     * 识别失败
     *
     * @param message
     */
    fun onFailure(message: String)

    /**
     * 开始识别
     */
    fun startRecord()

    /**
     * 停止录音
     */
    fun stopRecord()
}
