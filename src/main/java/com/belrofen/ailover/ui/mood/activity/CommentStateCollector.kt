/*
 * Turns each ApiResult from the add-comment flow into feedback on MoodDetailActivity: a spinner
 * keyed by loadingText, an error toast, hiding the activity's dialog, and a detail reload on
 * success. emit passes every value straight to handleState, and the collector keeps no state apart
 * from its constructor flags. A spinner shown on ResultLoading stays up until a ResultFailure or
 * ResultComplete arrives, because only those branches dismiss it.
 */
package com.belrofen.ailover.ui.mood.activity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ThreadUtils
import com.belrofen.ailover.APP
import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class CommentStateCollector<T  >(
    private val showLoading: Boolean,
    private val loadingText: String,
    private val showToast: Boolean,

    private val activity:MoodDetailActivity,
    owner:MoodDetailActivity
) : FlowCollector<ApiResult<T>> {

    override suspend fun emit(value: ApiResult<T>) {
        handleState(value)
    }


    /**
     * ResultSuccess calls reload, which needs the activity's moodId to be non-null. It does not
     * dismiss the spinner; the ResultComplete branch does.
     */
    private suspend fun handleState(state: ApiResult<T>) {
        when (state) {
            is ResultLoading -> {
                // 加载状态逻辑
                if (showLoading) {
                    // The failure and complete branches pass this same loadingText to
                    // dismissLoading, and it is fixed for the collector's lifetime.
                    APP.helper.showLoading(loadingText)
                    println("loading3")
                }
            }
            is ResultSuccess -> {
                // 成功状态逻辑
                activity.reload()
            }

            is ResultIdle -> {
                // 空闲状态逻辑

            }
            is ResultFailure -> {
                // 错误状态逻辑
                if (showLoading) {
                    // Dismissal here does not depend on a ResultComplete following the failure.
                    APP.helper.dismissLoading(loadingText)
                }
                if (showToast) {
                    APP.helper.showToast(state.exception.msg)
                }
                val exception = state.exception
                // The dialog is hidden before ToastUtils shows the message. When showToast is
                // true, the error goes only through loginListener.
                activity.hideDialog()
                // Each failure produces one toast: APP.helper when showToast is true, otherwise
                // ToastUtils on the UI thread 200 ms later, which is after hideDialog has run.
                if (!showToast) {
                    ThreadUtils.runOnUiThreadDelayed({
                        ToastUtils.showShort(exception.msg)
                    },200)
                }

            }
            is ResultComplete -> {
                // 加载结束逻辑
                if (showLoading) {
                    // When showLoading is false nothing was shown, so nothing is dismissed here
                    // either.
                    APP.helper.dismissLoading(loadingText)
                }


            }
        }

    }

}
