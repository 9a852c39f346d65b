package com.belrofen.ailover.logic.network.base.repository

import com.blankj.utilcode.util.LogUtils
import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.logic.network.handleException
import com.belrofen.ailover.logic.network.model.ApiResponse
import result.ApiResult
import result.Failure
import result.Idle
import result.Loading
import result.ResultLoading
import result.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

abstract class BaseRepository() {

    // A missing payload or an empty list is reported as Idle instead of a success
    private fun <T> wrapResponse(data: T?): ApiResponse<T> {
        return if (data == null || (data is List<*> && data.isEmpty())) {
            Idle()
        } else {
            ResultSuccess(data)
        }
    }

    /**
     * Each call returns a cold flow, so block runs only when it is collected, and again on every
     * collection.
     */
    protected suspend fun <T> safeCallFlow(block: suspend () -> ApiResult<T>): Flow<ApiResult<T>> {
        return flow {
            val result = block()
            // A reply with success false becomes a Failure here without throwing, so catch below
            // never sees it.
            val res = if (result.success) {
                // 请求成功
                wrapResponse(result.data)
            } else {
                // 请求失败
                LogUtils.e("错误", result.code)
                Failure(handleException(RequestException(result)))
            }
            emit(res)
        }.onStart {
            emit(ResultLoading()) // 发射加载状态
        }.onCompletion {
            // On success the order is ResultLoading, the result, then Loading.
            emit(Loading())
        }.catch { cause ->
            println("错误信息：${cause.message}")
            emit(Failure(handleException(cause)))
        }.flowOn(Dispatchers.IO) // 在IO调度器上执行
    }

}
