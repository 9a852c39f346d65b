package com.lordalia.baselibrary.bean.common

import com.google.gson.JsonObject

/**
 * description: 响应基类
 */


open class BaseResponse<T>(val data: T? = null,
                   val code: Int? = 0,
                   val msg: String? = "",
                   //错误提示数据
                   val error_data: JsonObject?)
