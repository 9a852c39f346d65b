/*
 * Turns any throwable from a request into a RequestException with an error code and message, so
 * callers receive errors as values instead of catching them. Network, JSON and timeout failures
 * get fixed ErrorCode values along with the exception message. HTTP errors take their code and
 * message from the JSON error body. An existing RequestException passes through unchanged, and
 * anything else maps to ErrorCode.UNKNOWN.
 */
@file:JvmName("ExceptionExtKt")

package com.belrofen.ailover.logic.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.logic.network.base.ErrorCode
import com.belrofen.ailover.logic.network.base.ErrorResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

/**
 * 异常捕获，且捕获的异常都不会直接抛出而是做为对象参数传递出去
 */
 fun handleException(throwable: Throwable): RequestException {
    // SocketTimeoutException is not a java.util.concurrent.TimeoutException, so each of them needs
    // its own branch below to reach TIME_OUT_ERROR.
    return when (throwable) {
        is UnknownHostException -> RequestException(
            ErrorCode.NETWORK_ERROR,
            throwable.message
        )

        is HttpException -> run {
            // The response body can be read only once, so its text is kept in errorRawBody and
            // parsed from there.
            val errorBody = throwable.response()?.errorBody()
            // Gson returns null for an empty body, so an empty body also falls back to the
            // ErrorResponse() defaults.
            val errorRawBody = errorBody?.string()
            (if (throwable.response() == null || errorBody == null || errorRawBody == null) null else Gson().fromJson(
                errorRawBody,
                ErrorResponse::class.java
            ))
                ?: ErrorResponse()
        }.let {
            // code and message come from the parsed error body, or the ErrorResponse() defaults
            // when the body was missing or empty.
            RequestException(
                it.code,
                it.message
            )
        }

        is JsonParseException -> RequestException(
            ErrorCode.JSON_PARSE_ERROR,
            throwable.message
        )

        is TimeoutException -> RequestException(
            ErrorCode.TIME_OUT_ERROR,
            throwable.message
        )

        is SocketTimeoutException -> RequestException(
            ErrorCode.TIME_OUT_ERROR,
            throwable.message
        )

        is RequestException -> throwable
        else -> RequestException(
            ErrorCode.UNKNOWN,
            throwable.message
        )
    }
}
