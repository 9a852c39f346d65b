package com.belrofen.ailover.logic.network.base

import com.lordalia.baselibrary.web.ErrorCode as WebErrorCode

/**
 * Local failures of a request, with the codes and messages of the Call-based web.ErrorCode.
 */
enum class ErrorCode(val code: Int, val message: String) {
    NETWORK_ERROR(WebErrorCode.NET_ERROR_CODE, WebErrorCode.NET_ERROR_MESSAGE),
    JSON_PARSE_ERROR(WebErrorCode.JSON_ERROR_CODE, WebErrorCode.JSON_ERROR_MESSAGE),
    TIME_OUT_ERROR(WebErrorCode.TIMEOUT_ERROR_CODE, WebErrorCode.TIMEOUT_ERROR_MESSAGE),
    UNKNOWN(WebErrorCode.UNKNOWN_ERROR_CODE, WebErrorCode.UNKNOWN_ERROR_MESSAGE)
}

/**
 * The error body of a failed HTTP answer.
 */
data class ErrorResponse(val code: Int? = null, val message: String? = null)
