/*
 * Wraps a request error as a code, a message and an optional detail string. It is built directly,
 * from an ApiResult's code and msg with no detail, or from an ErrorCode plus a detail string.
 */
package com.belrofen.ailover.logic.network.base

data class RequestException constructor(
    val code: Int? = 0,
    val msg: String? = "",
    val error: String? = null
) : Exception() {
    constructor(response: ApiResult<*>) : this(
        response.code,
        response.msg,
        null
    )

    constructor(httpError: ErrorCode, error: String?) : this(
        httpError.code,
        httpError.message,
        error
    )
}
