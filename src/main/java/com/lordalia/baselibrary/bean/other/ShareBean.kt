/*
 * Holds one share entry as immutable values: an id, content, title, image URL and two further
 * URLs.
 */
package com.lordalia.baselibrary.bean.other

data class ShareBean(
    val id: Int,
    val content: String,
    val title: String,
    val image_url: String,
    val share_url: String,
    val down_url: String
)
