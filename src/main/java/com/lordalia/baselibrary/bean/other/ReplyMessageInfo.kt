/*
 * Carries a reply text plus voice ID, speed and volume settings.
 */
package com.lordalia.baselibrary.bean.other

data class ReplyMessageInfo(
    val replyMsg: String,
    val soundId: Int,//语音ID
    val speed: Float,
    val volume: Float
)
