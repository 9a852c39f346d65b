package com.lordalia.baselibrary.bean.other

//装扮试用状态
data class TryStatusBean(
    val trying: Boolean
)
