/*
 * Holds an id, name and URL as one immutable value.
 */
package com.lordalia.baselibrary.bean.other

data class ChatBgInfo(
    val id: Int,
    val name: String,
    val url: String
)
