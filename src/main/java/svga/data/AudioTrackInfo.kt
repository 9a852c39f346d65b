/*
 * Copies an AudioEntity's key, frame and time fields, turning missing numbers into 0. The two
 * override fields start null and nothing here sets them.
 */
package svga.data

import com.opensource.svgaplayer.proto.AudioEntity

class AudioTrackInfo(audioItem: AudioEntity) {

    var startFrameOverride: Int? = null

    var endFrameOverride: Int? = null

    val audioKey: String? = audioItem.audioKey

    val startFrame: Int = audioItem.startFrame ?: 0

    val endFrame: Int = audioItem.endFrame ?: 0

    val startTime: Int = audioItem.startTime ?: 0

    val totalTime: Int = audioItem.totalTime ?: 0
}
