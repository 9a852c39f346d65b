/*
 * Adds two suspending Flow extensions that collect ApiResult emissions through a ResultCollector,
 * which turns each one into loading, toast and callback actions. collectResult requires every
 * argument. emitResult defaults to showing loading and error toasts with a built-in message and
 * no-op handlers, so only onSuccess is required. Both suspend until the upstream flow finishes.
 */
package com.belrofen.ailover.logic.network.base

import kotlinx.coroutines.flow.Flow
suspend fun <T> Flow<ApiResult<T>>.collectResult(
    isShowLoading: Boolean,
    isShowErrorToast: Boolean,
    message: String,
    onStart: () -> Unit,
    onEmpty: () -> Unit,
    onFailure: (RequestException) -> Unit,
    onFinish: () -> Unit,
    onSuccess: (T) -> Unit
) {
    collect(
        ResultCollector(
            isShowLoading = isShowLoading,
            message = message,
            onStart = onStart,
            onSuccess = onSuccess,
            onEmpty = onEmpty,
            isShowErrorToast = isShowErrorToast,
            onFailure = onFailure,
            onFinish = onFinish
        )
    )
}

/**
 * onSuccess comes last so it can be a trailing lambda. For example, flow.emitResult { data ->
 * show(data) } shows loading and toasts failures.
 */
suspend fun <T> Flow<ApiResult<T>>.emitResult(
    isShowLoading: Boolean = true,
    isShowErrorToast: Boolean = true,
    message: String = "加载中...",
    onStart: () -> Unit = DefaultStartAction,
    onEmpty: () -> Unit = DefaultEmptyAction,
    onFailure: (RequestException) -> Unit = DefaultFailureAction,
    onFinish: () -> Unit = DefaultFinishAction,
    onSuccess: (T) -> Unit
) {
    collect(
        ResultCollector(
            isShowLoading = isShowLoading,
            message = message,
            onStart = onStart,
            onSuccess = onSuccess,
            onEmpty = onEmpty,
            isShowErrorToast = isShowErrorToast,
            onFailure = onFailure,
            onFinish = onFinish
        )
    )
}
