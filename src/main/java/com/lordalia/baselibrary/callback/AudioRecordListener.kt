package com.lordalia.baselibrary.callback

import java.io.File

/**
 * All six members are abstract; only onRecording and onError accept null arguments.
 */
interface AudioRecordListener {
    /**
     * 声音结果
     *
     * @param file
     */
    fun onResult(file: File)

    /**
     * 录音中
     *
     * @param bytes
     */
    fun onRecording(bytes: ByteArray?)

    /**
     * 录音错误
     *
     * @param msg
     */
    fun onError(msg: String?)

    /**
     * 录音停止
     */
    fun onStop()

    /**
     * 录音开始
     */
    fun onStart()

    /**
     * 录音暂停
     */
    fun onPause()
}
