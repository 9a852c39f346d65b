/*
 * Feeds each ApiResult from a flow into handleResult, which branches on its type. Loading shows
 * the indicator and runs onStart. Success passes data to onSuccess, and idle runs onEmpty. Failure
 * dismisses loading, may toast, and runs onFailure. Completion dismisses loading and runs
 * onFinish.
 */
package com.belrofen.ailover.logic.network.base

import com.belrofen.ailover.APP
internal class ResultCollector<T>(
    private val isShowLoading: Boolean,
    private val message: String,
    private val onStart: () -> Unit,
    private val onSuccess: (T) -> Unit,
    private val onEmpty: () -> Unit,
    private val isShowErrorToast: Boolean,
    private val onFailure: (RequestException) -> Unit,
    private val onFinish: () -> Unit
) : kotlinx.coroutines.flow.FlowCollector<ApiResult<T>> {

    override suspend fun emit(value: ApiResult<T>) {
        handleResult(value)
    }

    internal fun handleResult(result: ApiResult<T>) {
        // ResultSuccess and ResultIdle leave the loading indicator up; only ResultFailure and ResultComplete dismiss
        // it.
        when (result) {
            is ResultLoading -> {
                // Show and dismiss both check isShowLoading and use the same message, so with the
                // flag off the indicator is never raised or dismissed here.
                if (isShowLoading) {
                    APP.helper.showLoading(message)
                    println("loading3")
                }
                onStart.invoke()
            }

            is ResultSuccess -> {
                onSuccess.invoke(result.data)
            }

            is ResultIdle -> {
                onEmpty.invoke()
            }

            is ResultFailure -> {
                // Dismissal is requested before the toast and onFailure, so the caller's handler
                // runs last.
                if (isShowLoading) {
                    APP.helper.dismissLoading(message)
                }
                if (isShowErrorToast) {
                    // msg can be null or empty, since RequestException allows a null msg and
                    // defaults it to an empty string.
                    APP.helper.showToast(result.exception.msg)
                }
                onFailure.invoke(result.exception)
            }

            is ResultComplete -> {
                if (isShowLoading) {
                    APP.helper.dismissLoading(message)
                }
                onFinish.invoke()
            }
        }
    }
}
