/*
 * Wraps a new MediaPlayer for each start call and runs a main-thread progress loop beside it.
 * start releases any earlier player and prepares the new one asynchronously; once it is prepared,
 * start tells the listener, begins playback and starts the loop. Completion, errors, pause and
 * stop remove the loop's pending post. After stop the player field is null, so pause and proceed
 * do nothing until start runs again.
 */
package com.belrofen.ailover.util

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.belrofen.ailover.logic.listener.OnPlayListener

/**
 * Plays one audio file or url and reports its progress to [listener] about every 100 ms.
 */
class AudioPlayer(
    context: Context,
    private val path: String,
    private val listener: OnPlayListener
) {
    private var mediaPlayer: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())

    private val progressRunnable = object : Runnable {
        override fun run() {
            // The loop ends quietly once stop has cleared the player; otherwise it reports the
            // position in milliseconds and reposts itself.
            val player = mediaPlayer ?: return
            listener.onPlaying(player.currentPosition.toLong())
            handler.postDelayed(this, 100)
        }
    }

    /**
     * @param streamType the audio stream to play on, e.g. 3 for music
     */
    fun start(streamType: Int) {
        // Releases any earlier player, so one instance drives only one player at a time.
        stop()
        val player = MediaPlayer()
        mediaPlayer = player
        try {
            player.setAudioStreamType(streamType)
            player.setDataSource(path)
            player.setOnPreparedListener {
                listener.onPrepared()
                it.start()
                handler.post(progressRunnable)
            }
            player.setOnCompletionListener {
                handler.removeCallbacks(progressRunnable)
                listener.onCompletion()
            }
            player.setOnErrorListener { _, what, extra ->
                handler.removeCallbacks(progressRunnable)
                listener.onError("what=$what, extra=$extra")
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            listener.onError(e.message)
        }
    }

    fun pause() {
        handler.removeCallbacks(progressRunnable)
        mediaPlayer?.let { if (it.isPlaying) it.pause() }
    }

    /**
     * Goes on from where [pause] stopped.
     */
    fun proceed() {
        mediaPlayer?.let {
            it.start()
            handler.post(progressRunnable)
        }
    }

    fun stop() {
        handler.removeCallbacks(progressRunnable)
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (ignored: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }
}
