/*
 * Three parameterless triggers a message view can fire: play voice, stop voice, resend the last
 * message.
 */
package com.lordalia.baselibrary.callback

interface OnMessageViewCallBack {
    /**
     * 触发 播放语音。
     */
    fun playVoice()

    /**
     * 触发停止播放语音。
     */
    fun stopVoice()

    /**
     * 重新发送最后一条消息
     */
    fun resendLastMessage()
}
