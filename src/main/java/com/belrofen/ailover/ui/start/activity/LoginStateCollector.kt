/*
 * Turns each result of the session-login request into actions on SplashV2Activity. On success it
 * stores the session, uid and phone, starts IM login with the returned signature and marks a first
 * login. On failure it clears the stored session and uid and replaces the splash screen with phone
 * login. Loading and Complete only toggle the indicator when showLoading is set.
 */
package com.belrofen.ailover.ui.start.activity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.belrofen.ailover.APP
import com.belrofen.ailover.ui.login.activity.PhoneLoginV2Activity
import com.belrofen.ailover.util.ReportUtils
import kotlinx.coroutines.flow.FlowCollector
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 处理session登录的结果
 */
class LoginStateCollector<T>(
    private val showLoading: Boolean,
    private val loadingText: String,
    private val showToast: Boolean,
    private val activity: SplashV2Activity
) : FlowCollector<ApiResult<T>> {
    /**
     * Success stores the login and starts IM login. ResultFailure wipes the stored login and returns to
     * phone login.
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
                // The cast assumes the flow's payload is a LoginBean; any other type throws here.
                val data = value.data as LoginBean
                activity.hideDialog()
                // The session, uid and phone are saved before startIMLogin is called, so the
                // stored login already holds the new values when IM login begins.
                AppMgr.saveSession(data.session)
                UserMgr.saveUid(data.id)
                UserMgr.savePhone(data.phone)
                activity.startIMLogin(data.im_sig)
                // An is_login of 0 marks a newly registered account: it sets the activity's
                // isFirstLogin and reports REGISTER. Any other value leaves the flag unchanged.
                if (data.is_login == 0) {
                    activity.isFirstLogin = true
                    ReportUtils.report(ReportUtils.REGISTER)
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
                //登录这边强制提示
                val exception = value.exception
                activity.hideDialog()
                ToastUtils.showShort(exception.msg)
                // The stored session and uid are overwritten before PhoneLoginV2Activity replaces
                // the splash screen, and finish removes the splash from the task.
                AppMgr.saveSession("")
                UserMgr.saveUid(0)
                ActivityUtils.startActivity(PhoneLoginV2Activity::class.java)
                activity.finish()
            }
            is ResultComplete -> {
                if (showLoading) {
                    APP.helper.dismissLoading(loadingText)
                }
            }
        }

    }
}
