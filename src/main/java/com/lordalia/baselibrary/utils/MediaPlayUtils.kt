/*
 * Plays one audio URL at a time through a single lazily created MediaPlayer shared app-wide.
 * curUrl holds the URL being played and is cleared to "" when playback ends, stops or fails, so
 * startPlay can tell a new URL from a repeat. Start and stop are reported both to the stored
 * MediaPlayCallback and as events through EventInfoUtils.
 */
package com.lordalia.baselibrary.utils

import android.media.MediaPlayer
import com.lordalia.baselibrary.callback.MediaPlayCallback

object MediaPlayUtils {
    var mediaPlayer: MediaPlayer? = null
    var curUrl: String = ""
    var listener: MediaPlayCallback? = null

    private fun initMedia() {
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.isLooping = false //关闭循环播放
        mediaPlayer!!.setOnPreparedListener {
            //播放开始
            println("播放开始")
        }

        // Natural completion resets the player to idle, ready for the next setDataSource.
        mediaPlayer!!.setOnCompletionListener {
            //播放结束
            println("播放结束")
            curUrl = ""
            mediaPlayer!!.reset()
            if (listener != null) {
                listener!!.onStopped()
            }

            EventInfoUtils.postInfo("EVENT_MEDIA_PLAY_COMPLETE")
        }
    }

    fun isPlaying(): Boolean {
        return if (mediaPlayer == null) {
            false
        } else {
            mediaPlayer!!.isPlaying
        }
    }

    fun startPlay(url: String, callback: MediaPlayCallback?) {
        if (mediaPlayer == null) {
            initMedia()
        }

        // Computed before stopping, so passing the URL already playing only stops it: while
        // "a.mp3" plays, startPlay("a.mp3") stops it and returns, acting as a toggle.
        var isPlayOther = false
        if (url != curUrl) {
            isPlayOther = true
        }

        //正在播放情况
        if (mediaPlayer!!.isPlaying) {
            stopPlay()
        }

        if (isPlayOther) {
            curUrl = url
            // A null callback keeps the previous listener.
            if (callback != null) {
                listener = callback
            }
            try {
                if (listener != null) {
                    listener!!.onPlayed()
                }
                //设置播放音乐的数据路径,Uri或本地路径
                mediaPlayer!!.setDataSource(url)
                // prepare blocks the calling thread until the source is ready.
                mediaPlayer!!.prepare() //同步准备资源
                mediaPlayer!!.start() //准备完成,开始播放音乐
                EventInfoUtils.postInfo("EVENT_MEDIA_START_PALY")
            } catch (e: Exception) {
                e.printStackTrace()
                curUrl = ""
                // Resetting returns the player to idle so a later setDataSource is accepted.
                mediaPlayer!!.reset()
            }
        }
    }

    fun stopPlay() {
        if (mediaPlayer == null) {
            return
        }

        //正在播放情况
        if (mediaPlayer!!.isPlaying) {
            if (listener != null) {
                listener!!.onStopped()
            }
            curUrl = ""
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            EventInfoUtils.postInfo("EVENT_MEDIA_PLAY_COMPLETE")
        }
    }
}
