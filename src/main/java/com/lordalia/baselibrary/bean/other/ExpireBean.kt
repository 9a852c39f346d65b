/*
 * Carries pop-up settings mapped from JSON keys: an image, whether it may show, a jump target and
 * a button, with the flags kept as strings.
 */
package com.lordalia.baselibrary.bean.other

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so keys missing from the JSON stay empty strings; mark has no
 * SerializedName, so its key is simply its own name.
 */
data class ExpireBean(
    @SerializedName("img")
    var img: String? = "",                               // 图片地址
    @SerializedName("is_active")
    val isActive: String? = "",                               // 是否可弹出
    @SerializedName("jump_url")
    val jumpUrl: String? = "",                               // 跳转页面的url
    @SerializedName("jump_title")
    val jumpTitle: String? = "",                               // 跳转页面的title
    @SerializedName("is_closed")
    val isClosed: String? = "",
    @SerializedName("btn_show")
    val btnShow: String? = "",                                 // 是否显示按钮
    @SerializedName("btn_name")
    val btnName: String? = "",                                 // 按钮名字
    @SerializedName("btn_url")
    val btnUrl: String? = "",                                  // 按钮地址
    val mark:Boolean = false
):Serializable
