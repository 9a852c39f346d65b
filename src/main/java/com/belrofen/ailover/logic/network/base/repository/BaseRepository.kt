package com.belrofen.ailover.logic.network.base.repository

import com.blankj.utilcode.util.LogUtils
import com.belrofen.ailover.logic.network.base.RequestException
import com.belrofen.ailover.logic.network.handleException
import com.belrofen.ailover.logic.network.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

abstract class BaseRepository() {

    // A missing payload or an empty list is reported as ResultIdle instead of a success
    private fun <T> wrapResponse(data: T?): ApiResponse<T> {
        return if (data == null || (data is List<*> && data.isEmpty())) {
            ResultIdle()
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
            // A reply with success false becomes a ResultFailure here without throwing, so catch below
            // never sees it.
            val res = if (result.success) {
                // 请求成功
                wrapResponse(result.data)
            } else {
                // 请求失败
                LogUtils.e("错误", result.code)
                ResultFailure(handleException(RequestException(result)))
            }
            emit(res)
        }.onStart {
            emit(ResultLoading()) // 发射加载状态
        }.onCompletion {
            // On success the order is ResultLoading, the result, then ResultComplete.
            emit(ResultComplete())
        }.catch { cause ->
            println("错误信息：${cause.message}")
            emit(ResultFailure(handleException(cause)))
        }.flowOn(Dispatchers.IO) // 在IO调度器上执行
    }

}
