/*
 * Immutable value pairing a task id string with an integer remaining duration.
 */
package com.lordalia.baselibrary.bean.other

data class VoiceTalkTaskInfo(val taskId: String, val remaining_duration:Int)
