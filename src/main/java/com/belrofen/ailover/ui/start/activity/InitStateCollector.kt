/*
 * Turns each result of the splash screen's init-data request into UI and navigation on
 * SplashV2Activity. A success caches the InitBean on disk and in AppMgr, then hands control to the
 * activity's version check. A failure may show a toast, then sends the user to phone login.
 * Loading and Complete only toggle the loading indicator, and only when showLoading is set.
 */
package com.belrofen.ailover.ui.start.activity

import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.data.AppMgr
import com.belrofen.ailover.APP
import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 处理初始化数据请求的结果
 */
class InitStateCollector<T>(
    private val showLoading: Boolean,
    private val loadingText: String,
    private val showToast: Boolean,
    private val activity: SplashV2Activity
) : FlowCollector<ApiResult<T>> {
    override suspend fun emit(value: ApiResult<T>) {
        when (value) {
            is ResultLoading -> {
                if (showLoading) {
                    APP.helper.showLoading(loadingText)
                    System.out.println("loading3")
                }
            }
            is ResultSuccess -> {
                // The cast holds only while this flow's payload is an InitBean; any other type
                // throws ClassCastException here.
                val init = value.data as InitBean
                // When ObjectUtils.isNotEmpty returns false, nothing further happens: no version check and no
                // navigation.
                if (ObjectUtils.isNotEmpty(init)) {
                    LogUtils.e(init.toString())
                    // Both copies are written before checkAppVersion runs, so the version check
                    // and everything after it start with the init data stored.
                    CacheDiskStaticUtils.put("INIT_BEAN", init)
                    AppMgr.saveInit(init)
                    activity.checkAppVersion()
                }
            }
            is ResultIdle -> {
            }
            is ResultFailure -> {
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
                if (showToast) {
                    APP.helper.showToast(value.exception.msg)
                }
                // Whatever the toast and loading flags are, a failed init fetch always leaves the
                // splash screen.
                activity.goToPhoneLogin()
            }
            is ResultComplete -> {
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
            }
        }

    }
}
