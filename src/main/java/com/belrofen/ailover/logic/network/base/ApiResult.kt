package com.belrofen.ailover.logic.network.base

import com.belrofen.ailover.logic.network.model.ApiResponse

/**
 * What a request reports, in order: ResultLoading when it starts, then ResultSuccess, ResultIdle
 * (no data) or ResultFailure, and ResultComplete when it has finished.
 */
abstract class ApiResult<out T> {
    // Getters without backing fields: ApiResponse's constructor properties are the only fields
    // Gson fills.
    open val data: T? get() = null
    open val code: Int? get() = null
    open val msg: String? get() = null
    open val success: Boolean get() = false
}

class ResultLoading<T> : ApiResult<T>()

class ResultSuccess<T>(override val data: T) : ApiResponse<T>(data, 0)

class ResultIdle<T> : ApiResponse<T>(code = 0)

class ResultFailure<T>(val exception: RequestException) : ApiResult<T>()

class ResultComplete<T> : ApiResult<T>()
