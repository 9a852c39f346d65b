package com.lordalia.baselibrary.bean.other

//声音训练状态
data class TransAudioStateInfo(
    val status: Int
)
