package com.lordalia.baselibrary.bean.other

/**
 *    desc   : 开全红包获得的结果
 */
data class OpenRedbagResultInfo(
    val name: String,
    val img_url: String
)
