/*
 * Holds an avatar and nickname as var fields, so both can be changed after creation.
 */
package com.lordalia.baselibrary.bean.other

data class MemoryGroupInfo(
    var ai_avatar: String,
    var ai_nickname: String,
)
