/*
 * Handles the ApiResult states of the like or unlike request for MoodDetailActivity. emit passes
 * every value to handleState, which shows or dismisses a spinner keyed by loadingText and may show
 * an error toast. On success it posts the "event_moment_like" event with the activity's mood
 * again. handleClick already posted that event when the user tapped, so a successful request posts
 * it a second time.
 */
package com.belrofen.ailover.ui.mood.activity

import com.lordalia.baselibrary.utils.EventInfoUtils
import com.belrofen.ailover.APP
import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class LikeStateCollector<T  >(
    private val showLoading: Boolean,
    private val loadingText: String,
    private val showToast: Boolean ,

    private val activity:MoodDetailActivity,
) : FlowCollector<ApiResult<T>> {

    override suspend fun emit(value: ApiResult<T>) {
        handleState(value)
    }


    private suspend fun handleState(state: ApiResult<T>) {
        // ResultSuccess dereferences activity.mood with !!, so the flow must not succeed while the
        // activity has no loaded mood.
        when (state) {
            is ResultLoading -> {
                // 加载状态逻辑
                if (showLoading) {
                    APP.helper.showLoading(loadingText)
                    println("loading3")
                }
            }
            is ResultSuccess -> {
                // 成功状态逻辑
                EventInfoUtils.postInfo("event_moment_like", activity.mood!!)
            }

            is ResultIdle -> {
                // 空闲状态逻辑

            }
            is ResultFailure -> {
                // 错误状态逻辑
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
                // On failure, the is_like value and icon that handleClick already flipped are left
                // as they are.
                if (showToast) {
                    APP.helper.showToast(state.exception.msg)
                }
                val exception = state.exception

            }
            is ResultComplete -> {
                // 加载结束逻辑
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }


            }
        }

    }

}
