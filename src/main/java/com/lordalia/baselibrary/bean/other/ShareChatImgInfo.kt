/*
 * Serializable value holding a local chat path, a background image URL, a name and an avatar.
 */
package com.lordalia.baselibrary.bean.other

import java.io.Serializable

data class ShareChatImgInfo(
    val local_chat_path: String,
    val bg_image_url: String,
    val name: String,
    val avatar: String
): Serializable
