/*
 * Sets up the application process. In onCreate it fills the companion's static context, event view
 * model and instance, and runs the light setup that every process gets. The heavier third-party
 * SDK setup in initSdk runs on a background thread only once the user agreement is accepted:
 * straight from onCreate in the main process, or later through initAfterAgreement. initSdk reads
 * instance and context, so they must be assigned before it runs. The IM login listener registered
 * there sends kick-offline and signature-expiry events to logoutAndRestart, which clears the
 * stored user and reopens the splash screen.
 */
package com.belrofen.ailover

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.base.BaseApplication
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.PushHelper
import com.liulishuo.filedownloader.FileDownloader
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.core.RichAuth
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tuicore.TUIConfig
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
import com.tencent.tauth.Tencent
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.belrofen.ailover.base.EventViewModel
import com.belrofen.ailover.logic.common.AppConfig
import com.belrofen.ailover.ui.start.activity.SplashV2Activity
import com.belrofen.ailover.util.DarkUtil

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig

class APP : BaseApplication(), ViewModelStoreOwner {
    companion object {
        /**
         * Application context, assigned first in onCreate. Being lateinit, reading it before
         * onCreate throws UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var context: Context
        /**
         * Taken from the app's own ViewModelProvider in onCreate, so screens reach one shared
         * instance through helper.
         */
        lateinit var eventViewModel: EventViewModel
        /**
         * The loading and toast host every screen posts to.
         */
        val helper: EventViewModel
            get() = eventViewModel
        /**
         * Assigned in onCreate. initSdk passes it to UMConfigure.init and PushHelper.init, so it
         * must be set before that thread starts.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: APP
        /**
         * One listener object held in the companion. Both of its callbacks end in
         * logoutAndRestart, so local login state is dropped either way.
         */
        private val loginListener: TUILoginListener = object : TUILoginListener() {
            override fun onKickedOffline() {
                // 踢下线
                logoutAndRestart()
            }

            override fun onUserSigExpired() {//失效
                // The IM session is logged out first. The restart runs from both onError and
                // onSuccess, so a failed logout still clears local state and returns to the splash
                // screen.
                TUILogin.logout(object : TUICallback() {
                    override fun onError(code: Int, msg: String?) {
                        logoutAndRestart()
                    }

                    override fun onSuccess() {
                        logoutAndRestart()
                    }
                })
            }
        }

        private fun initTuiConfig() {
            TUIConfig.setTUIHostType(0)
            if (TextUtils.equals("huawei", "international")) {
                AppConfig.DEMO_FLAVOR_VERSION = "international"
            }
            AppConfig.DEMO_VERSION_NAME = "2.2.7"
        }

        /**
         * Called on a worker thread, never from onCreate directly. It depends on instance and
         * context from onCreate, and it registers the login listener before the IM config is
         * applied.
         */
        fun initSdk() {
            addLoginListener()//添加登录监听 踢下线+失效

            initTuiConfig()

            UMConfigure.init(
                instance,
                "YOUR_UMENG_APP_KEY",
                "umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET")

            PushHelper.init(instance)

            //微信登录
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
            PlatformConfig.setWXFileProvider("com.belrofen.ailover.fileprovider")

            //新浪微博
            PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com")
            PlatformConfig.setSinaFileProvider("com.belrofen.ailover.fileprovider")

            //QQ
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY")
            PlatformConfig.setQQFileProvider("com.belrofen.ailover.fileprovider")

            Tencent.setIsPermissionGranted(true)

            //bugly
            CrashReport.initCrashReport(Utils.getApp(), "YOUR_BUGLY_APP_ID", true)

            System.out.println("初始化：com.qq.gdt.action")

            FileDownloader.setup(context)
            // Analytics config: IMEI collection off, automatic event tracking on, SDK logging off.
            // Encrypt-and-compress is set before AppLog.init, and start is called only after init.
            val config = InitConfig("YOUR_APPLOG_APP_ID", "huawei")
            config.setUriConfig(0)
            config.setImeiEnable(false)
            config.setAutoTrackEnabled(true)
            config.setLogEnable(false)
            AppLog.setEncryptAndCompress(true)
            AppLog.init(context, config)
            AppLog.start()

            //一键登录
            RichAuth.getInstance().init(context, "YOUR_RICHAUTH_APP_ID", object : InitCallback {
                override fun onInitFailure(errorMsg: String) {
                    LogUtils.e("腾讯一键登录初始化失败", errorMsg)
                }

                override fun onInitSuccess() {
                    LogUtils.e("腾讯一键登录初始化成功")
                }
            })
        }

        /**
         * Runs the SDK init that onCreate skipped because the agreement had not been accepted yet.
         */
        fun initAfterAgreement() {
            // Same background-thread start as in onCreate, but without the main-process check.
            Thread(Runnable {
                initSdk()
            }).start()
        }

        /**
         * Shows a toast, resets the saved uid to 0 and deletes the session, then finishes every
         * activity and starts SplashV2Activity. The stored state is cleared before the new screen
         * is launched.
         */
        fun logoutAndRestart() {
            ToastUtils.showShort("退出成功")
            UserMgr.saveUid(0)
            AppMgr.delSession()
            com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
            com.blankj.utilcode.util.ActivityUtils.startActivity(SplashV2Activity::class.java)
        }

        private fun addLoginListener() {
            TUILogin.addLoginListener(loginListener)
        }
    }

    /**
     * Built once, on the first getViewModelProvider call, with the application as owner and the
     * AndroidViewModel factory.
     */
    private val viewModelProviderLazy = lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(this)) }
    override fun onCreate() {
        super.onCreate()//设置全局application
        // Assigned before the setup below, because AutoSize, LiveEventBus and DarkUtil are all
        // given this context.
        context = getApplicationContext()
        eventViewModel = getViewModelProvider().get(EventViewModel::class.java)
        instance = this
        initBase()
        //友盟
        UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", "umeng");//预初始化
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//手动/自动 页面统计
        AutoSize.initCompatMultiProcess(context)//适配尺寸
        AutoSizeConfig.getInstance().setCustomFragment(true)//Fragment适配
        LiveEventBus.config().enableLogger(true).setContext(context)

        // SDK setup is gated twice. Without an accepted agreement nothing runs here and
        // initAfterAgreement is the later entry point. Processes other than the main one skip it
        // entirely.
        if (AppMgr.agreement) {
            if(ProcessUtils.isMainProcess()){
                Thread(Runnable {
                    initSdk()
                }).start()
            }
        }
        initPlaceholder()

        //全局换肤
        DarkUtil.init(context)
    }

    private fun getViewModelProvider(): ViewModelProvider {
        return viewModelProviderLazy.value
    }

    private fun initPlaceholder() {

    }

    fun getApp(): APP {
        return instance
    }

    override val viewModelStore: ViewModelStore
        get() = ViewModelStore()
}
