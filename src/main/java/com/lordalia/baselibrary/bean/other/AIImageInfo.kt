package com.lordalia.baselibrary.bean.other

/**
 * description: 返回的bean实体类
 */


data class AIImageInfo(
    var url: String = "",
    var status: Int,
    var choose: Boolean = false,
    //是否镜像过
    var isFilp: Boolean = false,
    var collect: Boolean = false,
    var id: String = "",
    var web_url: String = "",
)
