/*
 * Drives app startup: it gates setup on the user agreement, fetches init data, checks for an app
 * update, and then routes the user to a session login, carrier one-click login or phone login.
 * Once the agreement is accepted, the carrier manager is registered and commonViewModel.fetchInit
 * runs. A successful init result is saved and triggers checkAppVersion, and every update outcome
 * ends in checkLoginAndProceed. Without a saved session, the preload starts 1500 ms later, and
 * only if onRegisted has reported success. A successful preload opens the themed auth screen, and
 * its token goes to quickLogin; each failure on this path ends in PhoneLoginActivity.
 */
package com.belrofen.ailover.ui.start.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.selvalio.unvs.sdk.OperatorType
import cn.selvalio.unvs.sdk.UnvsManager
import cn.selvalio.unvs.sdk.bean.NetworkInfo
import cn.selvalio.unvs.sdk.bean.PreloadResultBean
import cn.selvalio.unvs.sdk.bean.TokenBean
import cn.selvalio.unvs.sdk.listener.UnvsLoginClickListener
import cn.selvalio.unvs.sdk.listener.UnvsPreloadListener
import cn.selvalio.unvs.sdk.listener.UnvsRegisterListener
import cn.selvalio.unvs.sdk.listener.UnvsTokenListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.CheckAppBean
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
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
import com.belrofen.ailover.ui.login.activity.PhoneLoginActivity
import com.belrofen.ailover.util.DefaultTheme
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CommonVIewModel
import me.jessyan.autosize.internal.CustomAdapt
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
/**
 * The activity is its own carrier listener for registration, token and preload callbacks, so those
 * callbacks read and write its fields directly. CustomAdapt lets it set its own screen-adaptation
 * base, declared at the end of the class.
 */
class SplashActivity : BaseActivity<ActivityStartBinding>(R.layout.activity_start),
    UnvsRegisterListener, UnvsTokenListener, UnvsPreloadListener,
    CustomAdapt {


    /**
     * The companion has no activity instance, so the helpers that touch activity state take the
     * SplashActivity as a parameter and reach its fields through it.
     */
    companion object {
        private fun onOtherLoginClick(view: View?) {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }

        /**
         * Handles the "agreement" event. It runs only when the value is true, repeating the setup
         * that initView performs when the agreement was accepted earlier. It also reports an
         * install event and requests install parameters from the link SDK, whose callbacks only
         * print the result.
         */
        private fun onAgreementChanged(activity: SplashActivity, it: Boolean) {
            if (it) {
                println("初始化code")
                Utils.init(activity.application);
                // Creating and registering the manager here sets the lateinit unvs that later
                // steps and onDestroy depend on.
                activity.unvs = UnvsManager.create(activity)
                activity.unvs.register(activity)
                // networkInfo must be set before createAuthView, which dereferences it with !!.
                activity.networkInfo = activity.unvs.networkInfo
                activity.commonViewModel.fetchInit()
                ReportUtils.report(ReportUtils.INSTALL)
                MobclickLink.getInstallParams(activity, object : UMLinkListener {
                    override fun onError(error: String?) {
                        val erToast = "ulink初始化失败，未正常获取到参数："
                        System.out.print(erToast + error)
                    }

                    override fun onInstall(params: HashMap<String, String>?, uri: Uri?) {
                        val toast = "ulink初始化成功，正常获取到参数："
                        System.out.print(toast + uri)
                    }

                    override fun onLink(path: String?, params: HashMap<String, String>?) {
                    }

                })
            }
        }

        /**
         * Only the exact value "update" continues the startup flow; any other value on
         * "no_update_app" is ignored.
         */
        private fun onNoUpdateApp(activity: SplashActivity, it: String) {
            if (it == "update") {
                activity.checkLoginAndProceed()
            }

        }

        private fun onPrivacyCheckedChanged(isChecked: Boolean) {
            LogUtils.e("TEST", "onCheckedChanged->$isChecked")
        }

        /**
         * Leaving the auth screen with back exits the whole app rather than returning to the
         * splash.
         */
        private fun onAuthBackPressed() {
            LogUtils.e("TEST", "onBackPressed")
            AppUtils.exitApp()
        }


        private fun showAgreementToast(context: Context) {
            LogUtils.e("TEST", "onLoginClick")
            ToastUtils.showShort("请先阅读并勾选协议后进行登录")
        }

        /**
         * Starts the one-click preload only if onRegisted has reported success; a failed or late
         * registration opens phone login instead. The 1000 passed here is the preload timeout
         * value handed to the SDK.
         */
        private fun preloadAuthorization2(s: SplashActivity) {
            if (s.registerSuccess) {
                LogUtils.e("加载一键登录")
                s.unvs.preloadAuthorization(s, 1000)
            } else {
                s.openPhoneLogin()
            }
        }
    }

    /**
     * Captured right after registration; its operatorType chooses the supporter text in
     * createAuthView.
     */
    private var networkInfo: NetworkInfo? = null

    /**
     * Finishing the splash after starting phone login means back from that screen does not return
     * here.
     */
    private fun openPhoneLogin() {
        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        finishTransition()
    }

    private val commonViewModel: CommonVIewModel by viewModels()
    lateinit var unvs: UnvsManager
    /**
     * Set only by onRegisted and read by preloadAuthorization2; it stays false until registration
     * reports success.
     */
    private var registerSuccess = false

    /**
     * Decides whether to show the update dialog, using a per-version deadline stored in MMKV under
     * result.show_version. With delay > 0, the first check stores now + delay in seconds and
     * proceeds, and later checks show the dialog only once that time has passed. For example, with
     * delay 3600 and a first check at second 1000, the value 4600 is stored; a check at second
     * 3000 proceeds, while one at second 5000 shows the dialog. A delay of 0 or less shows the
     * dialog at once. A failed request is treated like no update.
     */
    private fun checkAppVersion() {

        LJWeb.sendRequest(
            LJWeb.service.checkNewVersion(),
            null,
            object : WebCallback<CheckAppBean> {

                override fun onSuccess(methodName: String, message: String, result: CheckAppBean) {
                    if (result.delay > 0) {
                        val value = MMKVUtils.getLong(result.show_version, 0L)
                        // A stored value of 0, the default, means this version has not been seen
                        // yet.
                        if (value > 0) {
                            val nowTime = System.currentTimeMillis() / 1000
                            if (nowTime > value) {
                                showUpdateDialog(result)
                            } else {
                                checkLoginAndProceed()
                            }
                        } else {
                            MMKVUtils.save(
                                result.show_version,
                                (System.currentTimeMillis() / 1000) + result.delay
                            )
                            checkLoginAndProceed()
                        }
                    } else {
                        showUpdateDialog(result)
                    }

                }

                override fun onFailure(methodName: String, code: Int, message: String) {
                    checkLoginAndProceed()
                }
            },
            null,
            false
        )
    }

    @SuppressLint("MissingInflatedId")
    private fun createAuthView(context: Context): View {
        val rootView = LayoutInflater.from(context).inflate(R.layout.activity_login_new, null)
        //设置运营商slogan文字
        val resId: Int = when (networkInfo!!.operatorType) {
            OperatorType.CMCC -> R.string.unvs_supporter_cmcc
            OperatorType.CUCC -> R.string.unvs_supporter_cucc
            OperatorType.CTCC -> R.string.unvs_supporter_ctcc
            else -> 0
        }
        if (resId != 0) {
            rootView.findViewById<TextView>(R.id.unvs_txt_supporter).setText(resId)
        }

        // 其它方式登录
        val otherLoginBtn = rootView.findViewById<TextView>(R.id.tv_other)
        // Opens phone login without finishing this activity or closing the auth screen.
        otherLoginBtn.setOnClickListener { onOtherLoginClick(it) }
        return rootView
    }


    /**
     * Configures and opens the carrier auth screen. It reads the policy links from AppMgr.init
     * with !!, so it relies on init data having been saved by the initViewModel success branch
     * before the preload succeeded.
     */
    private fun startAuthLogin() {
        unvs.setAuthThemeConfigure(
            DefaultTheme.defaultActivityConfig(this)
                .setAuthContentView(createAuthView(this))
                .setPrivacyAlignment(
                    "我已阅读并同意$$运营商条款$$和用户协议以及隐私政策。",
                    "用户协议",
                    AppMgr.init!!.user_policy_android,
                    "隐私政策",
                    AppMgr.init!!.privacy_policy_android,
                    null,
                    null,
                    null,
                    null
                )
                .setStatusBar(Color.parseColor("#000000"), false)
                .setEnableDialogBackButton(false)
                .setPrivacyCheckedChangeListener { isChecked -> onPrivacyCheckedChanged(isChecked) }
                .setLogBtnClickListener(object : UnvsLoginClickListener {
                    override fun onLoginClickComplete(context: Context?) {
                        LogUtils.e("TEST", "onLoginClickComplete")
                        // Once the login click has finished, the SDK auth page is closed; the
                        // token result arrives through onGetToken.
                        unvs.quitLoginAuth()

                    }

                    override fun onLoginClickStart(context: Context?) {
                        LogUtils.e("TEST", "onLoginClickStart")
                        // A loading dialog appears when login starts; hideDialog in the token and
                        // device-result callbacks dismisses it.
                        showLoadingDialog()
                    }

                }).setBackPressedListener { onAuthBackPressed() }
                // 未勾选协议时点击登录
                .setCheckBoxListener { context, _ -> showAgreementToast(context) }
                .build()
        )
        unvs.loginAuth(this)

        binding.tvBottom.visibility = View.VISIBLE
    }


    /**
     * Starts three collectors plus two LiveEventBus observers tied to this activity's lifecycle.
     * Results therefore arrive on whichever stream the view model emits, independent of which call
     * started the request.
     */
    override fun initData() {


        launchLifecycleScope {
            commonViewModel.initViewModel.collect()
            {
                when (it) {
                    is ResultLoading -> {
                        if (false) {
                            APP.helper.showLoading("加载中...")
                            println("loading3")
                        }
                    }

                    is ResultIdle -> {}
                    is ResultComplete -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                    }

                    is ResultSuccess -> {
                        // The cast assumes this stream only carries InitBean successes. An empty
                        // bean stops the flow here without any navigation.
                        val data = it.data as InitBean
                        if (ObjectUtils.isNotEmpty(data)) {
                            LogUtils.e(data.toString())
                            // The init bean is kept both in the disk cache under "INIT_BEAN" and
                            // in AppMgr. The AppMgr copy is what startAuthLogin reads.
                            CacheDiskStaticUtils.put("INIT_BEAN", data)
                            AppMgr.saveInit(data)
                            checkAppVersion()
                        }
                    }

                    is ResultFailure<*> -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                        if (true) {
                            APP.helper.showToast(it.exception.msg)
                        }
                        val errorResult = it.exception
                        // An init failure skips the version check and one-click login entirely.
                        openPhoneLogin()

                    }
                }
            }
        }

        launchLifecycleScope {
            commonViewModel.updateViewModel.collect()
            {
                when (it) {
                    is ResultLoading -> {
                        if (false) {
                            APP.helper.showLoading("加载中...")
                            println("loading3")
                        }
                    }

                    is ResultIdle -> {}
                    is ResultComplete -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                    }

                    is ResultSuccess -> {
                        val response = it.data as CheckAppBean
                        // A non-empty url shows the update dialog; otherwise the flow continues.
                        if (ObjectUtils.isNotEmpty(response.url)) {
                            GoCode.updateAppDialog(this@SplashActivity, response)
                        } else {
                            checkLoginAndProceed()
                        }
                    }

                    is ResultFailure<*> -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                        if (false) {
                            APP.helper.showToast(it.exception.msg)
                        }
                        val errorResult = it.exception
                        LogUtils.e("下一步")
                        // An update-check failure does not block startup.
                        checkLoginAndProceed()
                    }
                }
            }
        }
        launchLifecycleScope {
            commonViewModel.deviceViewModel.collect()
            {
                when (it) {
                    is ResultLoading -> {
                        if (false) {
                            APP.helper.showLoading("加载中...")
                            println("loading3")
                        }
                    }

                    is ResultIdle -> {}
                    is ResultComplete -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                    }

                    is ResultSuccess -> {
                        // Stores the session, uid and phone from the login result and then signs
                        // in to IM. This branch does not navigate itself; any next screen comes
                        // from code outside this activity.
                        val data = it.data as LoginBean
                        hideDialog()
                        AppMgr.saveSession(data.session)
                        UserMgr.saveUid(data.id)
                        UserMgr.savePhone(data.phone)
                        loginIM(data.im_sig)
                        // An is_login value of 0 is treated as a first login, which sets
                        // isFirstLogin and reports a registration event.
                        if (data.is_login == 0) {
                            isFirstLogin = true
                            ReportUtils.report(ReportUtils.REGISTER)
                        }


                    }

                    is ResultFailure<*> -> {
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                        if (true) {
                            APP.helper.showToast(it.exception.msg)
                        }
                        val errorResult = it.exception
                        hideDialog()
                        ToastUtils.showShort(errorResult.msg)
                        // A failed login clears the saved session and uid, so AppMgr.isLogin()-based
                        // checks start over. The one-click preload then runs again for another
                        // attempt.
                        AppMgr.saveSession("")
                        UserMgr.saveUid(0)
                        unvs.preloadAuthorization(this@SplashActivity, 1000)
                    }
                }
            }
        }

        // This fires when the agreement dialog posts a result, which is the path used when
        // AppMgr.agreement was false in initView.
        LiveEventBus.get("agreement", Boolean::class.java).observe(this) {
            SplashActivity.onAgreementChanged(this, it)
        }

        LiveEventBus.get("no_update_app", String::class.java)
            .observe(this) {
                onNoUpdateApp(this, it)
            }


    }

    private fun showUpdateDialog(result: CheckAppBean) {
        GoCode.updateAppDialog(this, result)
    }

    /**
     * Chooses between a session login and one-click login. The 1500 ms delay gives carrier
     * registration time to call onRegisted before preloadAuthorization2 reads registerSuccess.
     */
    private fun checkLoginAndProceed() {
        if (AppMgr.isLogin()) {
            commonViewModel.sessionLogin()
        } else {
            ThreadUtils.runOnUiThreadDelayed(
                { preloadAuthorization2(this) },
                1500
            )
        }
    }

    /**
     * When the agreement was accepted earlier, setup starts at once and APP.initSdk also runs.
     * Otherwise the agreement dialog is shown, and setup waits for the "agreement" event.
     */
    override fun initView() {
        if (AppMgr.agreement) {
            println("初始化code")
            Utils.init(application);
            unvs = UnvsManager.create(this)
            unvs.register(this)
            networkInfo = unvs.networkInfo
            commonViewModel.fetchInit()
            APP.initSdk()

        } else {
            GoCode.showAgreementDialog(this)
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult->[requestCode]:$requestCode")
    }

    override fun onDestroy() {
        // unvs is lateinit and is only set once the agreement is accepted, so destroy runs only
        // when a manager was created.
        if (this::unvs.isInitialized) {
            UnvsManager.destroy()
        }
        super.onDestroy()
    }

    /**
     * Expects a non-null TokenBean. A non-empty token starts quickLogin, whose result arrives on
     * deviceViewModel; an empty token falls back to phone login.
     */
    override fun onGetToken(requestCode: Int, token: TokenBean?) {
        LogUtils.e("onGetToken", String.format("[token]: code=%d data=%s", requestCode, token.toString()))
        if (ObjectUtils.isNotEmpty(token!!.token)) {
            commonViewModel.quickLogin(token.token)
        } else {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            finishTransition()
        }

    }

    override fun onGetTokenFailed(requestCode: Int, exception: Exception?) {
        LogUtils.e("onGetTokenFailed", String.format("[token failed]: code=%d", requestCode), exception)
        hideDialog()
        openPhoneLogin()
    }

    /**
     * Any preload failure goes straight to phone login and ends the splash.
     */
    override fun onPreloadFailed(requestCode: Int, exception: Exception) {
        LogUtils.e(
            "onPreloadFailed",
            java.lang.String.format("[preload failed]: code=%d", requestCode),
            exception
        )
        ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        finishTransition()
    }

    override fun onPreloaded(requestCode: Int, token: PreloadResultBean) {
        LogUtils.e("onPreloaded", String.format("[preload]: code=%d data=%s", requestCode, token.toString()))
        // A preload that reports the timeout description or an unknown operator is treated as
        // unusable, so phone login is used instead of the auth screen.
        if (token.desc == "登录超时" || token.operatorType == "未知") {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
            finishTransition()
            return
        }
        startAuthLogin()
    }

    /**
     * Registration only records the outcome here. Nothing starts from this callback, and a failure
     * just shows the exception message or a default retry text.
     */
    override fun onRegisted(isSuccess: Boolean, exception: Exception?) {
        registerSuccess = isSuccess
        if (isSuccess) {
            LogUtils.e("onRegisted", String.format("[regist]: %b", true))
        } else {
            ToastUtils.showShort(exception?.message ?: "登录失败，请重试")
        }
    }

    /**
     * Together with isBaseOnWidth returning false, the screen is scaled by height against a design
     * height of 812 dp.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
