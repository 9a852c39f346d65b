/*
 * Immutable record tying a video's id, status and url to an AI uuid; it implements Serializable so
 * Java serialization can write it.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class AiVideo(
    val ai_uuid: String,
    val id: Int,
    val status: Int,
    val url: String
) : Serializable
