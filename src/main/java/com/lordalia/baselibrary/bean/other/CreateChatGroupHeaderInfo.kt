/*
 * Holds an id, a name and an avatar, all as mutable strings.
 */
package com.lordalia.baselibrary.bean.other

data class CreateChatGroupHeaderInfo(
    var id: String,
    var name: String,
    var avatar: String
)
