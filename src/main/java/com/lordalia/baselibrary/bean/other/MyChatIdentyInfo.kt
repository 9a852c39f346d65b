/*
 * Carries a nickname, sex code and description as one immutable value.
 */
package com.lordalia.baselibrary.bean.other

data class MyChatIdentyInfo(
    val nick_name: String,
    val sex: Int,
    val set_description: String
)
