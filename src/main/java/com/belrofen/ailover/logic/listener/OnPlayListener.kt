package com.belrofen.ailover.logic.listener

/**
 * 监听视频播放状态的回调
 *
 */
interface OnPlayListener {

    /**
     * 当播放到视频的某个位置时回调
     *
     * @param curPosition：当前播放到视频的位置
     */
    fun onPlaying(curPosition: Long)

    /**
     * 准备好开始播放时回调
     */
    fun onPrepared()

    /**
     * 播放完毕时回调
     */
    fun onCompletion()

    /**
     * 播放出错时回调
     *
     * @param error：错误信息
     */
    fun onError(error: String?)

    /**
     * 播发被中断的时候调用
     */
    fun onInterrupt()

}
