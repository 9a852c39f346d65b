/*
 * Runs a QQ login as soon as the view is initialized, using the UMeng share SDK to fetch the QQ
 * user's info. When that succeeds, the openid is sent to the backend thirdLogin request, and
 * QQLoginCallback handles the reply. If the login succeeds, the callback stores the session, uid
 * and phone, logs into IM, and marks a first login when is_login is 0. If the login fails, it
 * opens ThirdBindPhoneActivity with the openid, platform and nickname, then finishes this
 * activity. onActivityResult must pass results on to UMShareAPI so the SDK can deliver the QQ
 * result to the listener.
 */
package com.belrofen.ailover.ui.login.activity

import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityQqloginTransBinding
import com.belrofen.ailover.ui.mine.ThirdBindPhoneActivity
import com.belrofen.ailover.util.ReportUtils
import com.bytedance.applog.game.GameReportHelper

class QQLoginTransActivity :
    BaseActivity<ActivityQqloginTransBinding>(R.layout.activity_qqlogin_trans) {

    override fun initView() {
        startQQAuthorize()
    }

    /**
     * 调QQ授权
     */
    private fun startQQAuthorize() {
        val config = UMShareConfig()
        // The config is set on the UMShareAPI instance before getPlatformInfo is called, so the
        // fetch below uses it.
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(config)
        val platform = SHARE_MEDIA.QQ
        // Without QQ installed, only a toast is shown; no authorization starts and this activity
        // stays open.
        if (UMShareAPI.get(this).isInstall(this, platform)) {
            fetchPlatformInfo(platform)
        } else {
            ToastUtils.showShort("请先安装QQ")
        }
    }

    private fun fetchPlatformInfo(platform: SHARE_MEDIA) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
                LogUtils.e("onStart 授权开始")
            }

            // Only openid and name are passed on; the other fields are read but not used beyond
            // logging. fetchPlatformInfo is only called with QQ, so platformCode is "qq" here.
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                LogUtils.e("onComplete 授权完成")
                val uid = data["uid"]
                val openid = data["openid"]
                val unionid = data["unionid"]
                val accessToken = data["access_token"]
                val refreshToken = data["refresh_token"]
                val expiration = data["expires_in"]
                val name = data["name"]
                val gender = data["gender"]
                val iconUrl = data["iconurl"]
                LogUtils.e("name=$name,gender=$gender,openid=$openid")
                val platformCode = if (platform == SHARE_MEDIA.QQ) "qq" else if (platform == SHARE_MEDIA.WEIXIN) "wx" else ""
                // A missing or empty openid ends the flow here, and no login request is sent.
                if (ObjectUtils.isNotEmpty(openid)) {
                    requestThirdLogin(openid, platformCode, name)
                }
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                LogUtils.e("onCancel 授权取消")
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                LogUtils.e("onError 授权失败")
            }
        })
    }

    private fun requestThirdLogin(openid: String?, platformCode: String, name: String?) {
        // openid cannot be null here, because onComplete only calls this after the isNotEmpty
        // check.
        val api = LJWeb.service.thirdLogin(openid!!, platformCode)
        // The callback holds this activity so it can set isFirstLogin, log into IM, or finish the
        // screen.
        LJWeb.sendRequest(api, QQLoginCallback(platformCode, this, openid, name), true)
    }

    /**
     * 第三方登陆的
     */
    class QQLoginCallback constructor(
        private val platformCode: String,
        private val activity: QQLoginTransActivity,
        private val openid: String,
        private val name: String?
    ) :
        WebCallback<LoginBean> {

        /**
         * An empty result skips every step below, so nothing is stored.
         */
        override fun onSuccess(methodName: String, message: String, result: LoginBean) {
            if (ObjectUtils.isNotEmpty(result)) {

                // The reported event name is the platform code plus "_login", for example
                // "qq_login" for QQ.
                LJWeb.sendRequest(LJWeb.service.reportedData("login", platformCode + "_login", "success"))
                //登陆成功记录下session、uid和手机号
                AppMgr.saveSession(result.session)
                UserMgr.saveUid(result.id)
                UserMgr.savePhone(result.phone)
                activity.loginIM(result.im_sig)

                // is_login == 0 marks a new account: it sets isFirstLogin and sends both register
                // reports. Any other value skips them.
                if (result.is_login == 0) {
                    activity.isFirstLogin = true
                    ReportUtils.report(ReportUtils.REGISTER)
                    //记录
                    GameReportHelper.onEventRegister(platformCode, true)
                }
            }

        }

        /**
         * 登录失败时跳转到绑定手机号界面
         */
        override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
            // nickName defaults to "", so ThirdLoginInfo never receives a null name.
            var nickName = ""
            if (ObjectUtils.isNotEmpty(name)) {
                nickName = name!!
            }
            val info = ThirdLoginInfo(open_id = openid, platform = platformCode, nick_name = nickName)
            // Any thirdLogin failure leads here, whatever its code, so the bind-phone screen
            // receives the openid, platform and nickname collected from QQ.
            ThirdBindPhoneActivity.start(activity, info)
            activity.finishTransition()
        }
    }

    override fun initData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The UMeng SDK gets the QQ authorization result through this call; if it is dropped, the
        // listener in fetchPlatformInfo gets no result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
