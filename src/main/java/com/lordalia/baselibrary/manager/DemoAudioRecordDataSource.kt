package com.lordalia.baselibrary.manager

import android.app.Activity
import com.tencent.aai.audio.data.PcmAudioDataSource

/**
 * The microphone source of a real-time recognition request. Whether the recorded PCM is kept as
 * files is decided by the caller.
 */
class DemoAudioRecordDataSource(
    val isSaveAudioRecordFiles: Boolean,
    val activity: Activity
) : PcmAudioDataSource
