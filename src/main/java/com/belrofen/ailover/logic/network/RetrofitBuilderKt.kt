@file:JvmName("RetrofitBuilderKt")

package com.belrofen.ailover.logic.network

/**
 * 请求链接日志Tag
 */
private const val LOG_TAG_HTTP_REQUEST = "okhttp_request"

/**
 * 请求返回日志Tag
 */
private const val LOG_TAG_HTTP_RESULT = "okhttp_result"
