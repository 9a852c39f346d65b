package com.lordalia.baselibrary.bean.other

import java.io.Serializable

/**
 * AI伴侣形象
 * image_id : AI伴侣形象ID
 * image_name : 形象名称
 * image_url : 形象链接
 * is_unlock : 是否解锁
 * is_use : 是否使用中
 * unlock_price : 解锁价格
 * unlock_type : 解锁类型
 */
data class AiImage(
    val image_id: Int,
    val image_name: String,
    val image_url: String,
    val is_unlock: Int,
    val is_use: Int,
    val unlock_price: Int,
    val unlock_type: Int,
    var isSelect: Boolean = false,
) : Serializable
