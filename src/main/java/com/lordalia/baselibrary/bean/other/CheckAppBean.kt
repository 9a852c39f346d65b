package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * @Description 版本更新
 */
data class CheckAppBean(
    var detail: String,
    var force_flag: Boolean,
    var show_version: String,
    var size: String,
    var title: String,
    var url: String,
    var version: Int,
    var delay: Int,//延时开启时间
    var low_version:Int//最低版本
) : Serializable
