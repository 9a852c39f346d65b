/*
 * Sends the splash screen either to the update dialog or to the login path, depending on the
 * result of the update check. A success whose url is non-empty opens GoCode.updateAppDialog. A
 * success without a url, or any failure, calls sessionLoginOrGoToLogin; a toast comes first only
 * when showToast is set.
 */
package com.belrofen.ailover.ui.start.activity

import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.belrofen.ailover.APP
import com.belrofen.ailover.logic.common.GoCode
import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 处理版本更新检查的结果
 */
class UpdateStateCollector<T>(
    private val showLoading: Boolean,
    private val loadingText: String,
    private val showToast: Boolean,
    private val activity: SplashV2Activity
) : FlowCollector<ApiResult<T>> {
    /**
     * Success and failure both end in the update dialog or the login path. Loading, ResultIdle and
     * Complete never navigate.
     */
    override suspend fun emit(value: ApiResult<T>) {
        when (value) {
            is ResultLoading -> {
                if (showLoading) {
                    APP.helper.showLoading(loadingText)

                    System.out.println("loading3")
                }
            }
            is ResultSuccess -> {
                // The cast assumes the flow carries a CheckAppBean; any other payload throws here.
                val data = value.data as CheckAppBean
                // When ObjectUtils.isNotEmpty(data.url) is false, the dialog is skipped and startup continues to
                // login.
                if (ObjectUtils.isNotEmpty(data.url)) {
                    GoCode.updateAppDialog(activity, data)
                } else {
                    activity.sessionLoginOrGoToLogin()
                }
            }
            is ResultIdle -> {
            }
            is ResultFailure -> {
                // The indicator is dismissed here as well as on Complete, so a failure clears it
                // before navigation.
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
                if (showToast) {
                    APP.helper.showToast(value.exception.msg)
                }
                // A failure never shows the update dialog; startup continues to session login or
                // phone login.
                activity.sessionLoginOrGoToLogin()
            }
            is ResultComplete -> {
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
            }
        }

    }
}
