/*
 * Runs startup in order: agreement, then init data, then the version check, then session login or
 * phone login. initView fetches init data at once if the agreement was accepted earlier; otherwise
 * it shows the agreement dialog and waits for an "agreement" event. initData subscribes the three
 * result collectors and two event listeners that carry each step on. The init collector calls
 * checkAppVersion, which leads to the update dialog or to sessionLoginOrGoToLogin. A session
 * login's result returns through deviceViewModel to LoginStateCollector, and the internal methods
 * let these collectors call back into the activity.
 */
package com.belrofen.ailover.ui.start.activity

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityStartBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.login.activity.PhoneLoginV2Activity
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CommonVIewModel

class SplashV2Activity : BaseActivity<ActivityStartBinding>(R.layout.activity_start) {
    private val commonViewModel by viewModels<CommonVIewModel>()

    private fun onAgreementChanged(accepted: Boolean) {
        if (accepted) {
            // The debounce key is "true", so a second accepted event within 1000 ms returns here
            // without fetching or reporting again. A false value does nothing at all.
            if (!DebouncingUtils.isValid(accepted.toString(), 1000L)) return
            println("初始化code1111")
            Utils.init(application)
            //获取初始化数据
            commonViewModel.fetchInit()
            //上报安装激活
            ReportUtils.report(ReportUtils.INSTALL)
            //获取安装后的基本参数
            MobclickLink.getInstallParams(this, object : UMLinkListener {
                override fun onInstall(map: HashMap<String?, String?>?, uri: Uri?) {
                    //安装的时候 获取到传递过来的参数
                    System.out.print("ulink初始化成功，正常获取到参数：${uri}")
                }

                override fun onError(error: String?) {
                    System.out.print("ulink初始化失败，未正常获取到参数：${error}")
                }

                override fun onLink(s: String?, map: HashMap<String?, String?>?) {

                }
            })
        }
    }

    private fun onNoUpdateApp(token: String) {
        // Only the token "update" continues to login; any other token is ignored, and the splash
        // screen stays as it is.
        when (token) {
            "update" -> {
                //点击更新不更新，走登录逻辑
                sessionLoginOrGoToLogin()
            }
        }
    }


    /**
     * 跳转到登录界面
     */
    internal fun goToPhoneLogin() {
        ActivityUtils.startActivity(PhoneLoginV2Activity::class.java)
        finish()
    }

    /**
     * session登录或跳转到登录界面
     */
    internal fun sessionLoginOrGoToLogin() {
        // With a stored login, the result arrives later through deviceViewModel and
        // LoginStateCollector; without one, phone login opens at once.
        if (AppMgr.isLogin()) {
            commonViewModel.sessionLogin()
        } else {
            goToPhoneLogin()
        }
    }

    override fun initData() {
        // Each flow gets its own coroutine because collect suspends until its flow completes, so a
        // later collect in the same coroutine would wait on the earlier one.
        launchLifecycleScope(this@SplashV2Activity) {
            commonViewModel.initViewModel.collect(
                InitStateCollector(
                    showLoading = false,
                    loadingText = "加载中...",
                    showToast = true,
                    activity = this@SplashV2Activity
                )
            )
        }

        launchLifecycleScope(this@SplashV2Activity) {
            commonViewModel.updateViewModel.collect(
                UpdateStateCollector(
                    showLoading = false,
                    loadingText = "加载中...",
                    showToast = false,
                    activity = this@SplashV2Activity
                )
            )
        }
        launchLifecycleScope(this@SplashV2Activity) {
            commonViewModel.deviceViewModel.collect(
                LoginStateCollector(
                    showLoading = false, loadingText = "加载中...", showToast = true,
                    activity = this@SplashV2Activity
                )
            )
        }
        // Both listeners are bound to this activity's lifecycle and are removed when it is destroyed.
        LiveEventBus.get("agreement", Boolean::class.java).observe(this) { onAgreementChanged(it) }
        LiveEventBus.get("no_update_app", String::class.java).observe(this) { onNoUpdateApp(it) }

    }

    /**
     * 检查app是否有更新
     */
    internal fun checkAppVersion() {
        LJWeb.sendRequest(
            LJWeb.service.checkNewVersion(),
            false,
            object : WebCallback<CheckAppBean> {
                override fun onSuccess(methodName: String, message: String, result: CheckAppBean) {
                    // A delay above 0 lets the dialog be postponed. The first time a show_version
                    // is seen, the time now + delay in seconds is stored under it and login
                    // proceeds. Later launches show the dialog only after that time has passed.
                    // Example: delay 3600 first seen at second 1000 stores 4600; a launch at 2000
                    // goes to login, a launch at 5000 shows the dialog. A delay of 0 or less shows
                    // the dialog immediately.
                    if (result.delay > 0) {
                        //弹出弹窗的是哦按的跳过时间
                        val skip = MMKVUtils.getLong(result.show_version, 0)
                        // A stored value of 0, which is the default when the key is absent, means
                        // this version has not been seen yet.
                        if (skip > 0) {
                            if (System.currentTimeMillis() / 1000 > skip) {
                                showUpdateDialog(result)
                            } else {
                                sessionLoginOrGoToLogin()
                            }
                        } else {
                            //登录跳转
                            MMKVUtils.save(
                                result.show_version,
                                System.currentTimeMillis() / 1000 + result.delay
                            )
                            sessionLoginOrGoToLogin()
                        }
                    } else {
                        showUpdateDialog(result)
                    }
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                    // A failed version check does not block startup; it goes on to the login path.
                    sessionLoginOrGoToLogin()
                }
            })
    }

    /**
     * 弹出更新弹窗
     * @param data CheckAppBean
     */
    private fun showUpdateDialog(data: CheckAppBean) {
        GoCode.updateAppDialog(this, data)
    }

    override fun initView() {
        // This runs the same init fetch as onAgreementChanged, but with its own debounce key and
        // without the install report or the link lookup.
        if (AppMgr.agreement) {
            if (!DebouncingUtils.isValid("initView", 1000L)) return
            println("初始化code")
            Utils.init(application)
            //获取初始化数据
            commonViewModel.fetchInit()
            AppMgr.saveShowPack(true)
            APP.instance
        } else {
            GoCode.showAgreementDialog(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A splash that is not the root of its task calls finish, so it does not settle on top of
        // a task that already exists.
        if (!isTaskRoot) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        val extras = intent.extras
        // The extras are read on every resume, so an "ext" value is saved again each time and
        // overwrites NOTICE_PARAM_EXT.
        if (extras != null && extras["ext"] != null) {
            // Only a present "ext" value is saved.
            val ext = extras["ext"].toString()
            println("启动时候获取参数：${ext}")
            MMKVUtils.save("NOTICE_PARAM_EXT", ext)
        }

    }

    /**
     * 供登录结果收集器调用父类的IM登录
     */
    internal fun startIMLogin(imSig: String?) {
        loginIM(imSig)
    }

}
