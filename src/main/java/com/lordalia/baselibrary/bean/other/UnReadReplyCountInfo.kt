package com.lordalia.baselibrary.bean.other

//未读回复数
data class UnReadReplyCountInfo(
    val no_read_num: Int
)
