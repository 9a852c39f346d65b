/*
 * Contract with two parameterless playback hooks, one documented as start.
 */
package com.lordalia.baselibrary.callback

interface AIPlayerCallback {
    /**
     * onTTSPlayStart 播放开始
     *
     */
    fun onTTSPlayStart()

    fun onTTSPlayWait()
}
