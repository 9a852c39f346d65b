/*
 * Immutable data class wrapping a single non-null chat_background string.
 */
package com.lordalia.baselibrary.bean.other

data class GroupChatBgInfo(
    val chat_background:String
)
