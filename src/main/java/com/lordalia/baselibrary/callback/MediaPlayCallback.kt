/*
 * Two parameterless hooks, onPlayed and onStopped, for following playback state changes.
 */
package com.lordalia.baselibrary.callback

interface MediaPlayCallback {

    fun onPlayed()

    fun onStopped()
}
