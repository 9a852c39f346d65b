/*
 * Two parameterless hooks: one for scrolling to the end, one for voice playback finishing.
 */
package com.lordalia.baselibrary.callback

interface MessageRecyclerViewCallback {
    fun onScrollToEnd()
    fun voicePlayFinished()
}
