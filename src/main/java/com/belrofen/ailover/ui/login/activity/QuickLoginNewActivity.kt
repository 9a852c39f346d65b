/*
 * Runs one-tap carrier login. initView creates and registers the UnvsManager SDK, and a successful
 * registration callback builds the themed authorization page and opens it. After the user taps
 * login there, the token callback passes the carrier token to the view model's quickLogin. The
 * result stream collected in initData then either stores the session, uid and phone and logs into
 * IM, or clears the session and closes the screen. The activity receives the register, preload and
 * token callbacks itself because it implements all three SDK listener interfaces.
 */
package com.belrofen.ailover.ui.login.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.isVisible

import cn.selvalio.unvs.sdk.OperatorType
import cn.selvalio.unvs.sdk.UnvsManager
import cn.selvalio.unvs.sdk.bean.NetworkInfo
import cn.selvalio.unvs.sdk.bean.PreloadResultBean
import cn.selvalio.unvs.sdk.bean.TokenBean
import cn.selvalio.unvs.sdk.listener.UnvsLoginClickListener
import cn.selvalio.unvs.sdk.listener.UnvsPreloadListener
import cn.selvalio.unvs.sdk.listener.UnvsRegisterListener
import cn.selvalio.unvs.sdk.listener.UnvsTokenListener

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityQuickLoginBinding
import com.belrofen.ailover.util.DefaultTheme
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CommonVIewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class QuickLoginNewActivity : BaseActivity<ActivityQuickLoginBinding>(R.layout.activity_quick_login),
    UnvsRegisterListener,
    UnvsTokenListener,
    UnvsPreloadListener {
    private val viewModel: CommonVIewModel by viewModels()
    private var registered = false
    /**
     * Captured once in initView and read with !! by createAuthView to choose the carrier text, so
     * it must be set before the auth page is built.
     */
    private var networkInfo: NetworkInfo? = null
    /**
     * Created in initView; every SDK call in this class goes through it.
     */
    lateinit var unvs: UnvsManager


    /**
     * Releases the SDK through its static destroy call before the base class tears down.
     */
    override fun onDestroy() {
        unvs?.let {
            UnvsManager.destroy()
        }
        super.onDestroy()
    }

    override fun initView() {
        // Registering with this activity as listener starts the chain: onRegisted fires next and,
        // on success, opens the auth page.
        unvs = UnvsManager.create(this)
        unvs.register(this)
        networkInfo = unvs.networkInfo
        //设置登录背景
        window.decorView.setBackgroundColor(Color.BLACK)
        initPageManager(binding.rlMain)
    }

    /**
     * The collector lives in the lifecycle scope, so results from quickLogin are handled only
     * while this activity exists.
     */
    override fun initData() {
        launchLifecycleScope {
            viewModel.deviceViewModel.collect {
                when (it) {
                    is ResultLoading -> {
                        //请求开始加载
                        if (false) {
                            APP.helper.showLoading("加载中...")
                            println("loading3")
                        }
                    }

                    is ResultSuccess<*> -> {
                        //请求成功
                        val data = it.data as LoginBean
                        // Closes the dialog that onLoginClickStart opened when the login button
                        // was tapped.
                        hideDialog()
                        //上报
                        LJWeb.sendRequest(
                            LJWeb.service.reportedData(
                                "login",
                                "one_click_login",
                                "success"
                            )
                        )
                        //保存数据
                        AppMgr.saveSession(data.session)
                        // Session, uid and phone are stored before the IM login, so the stored
                        // user is in place when IM signs in.
                        UserMgr.saveUid(data.id)
                        UserMgr.savePhone(data.phone)
                        // 登录IM
                        loginIM(data.im_sig)
                        // A server value of 0 marks a new account. For example, is_login = 0 sets
                        // the first-login flag and sends the REGISTER report, while any other
                        // value skips both.
                        if (data.is_login == 0) {
                            setFirstLogin(true)
                            ReportUtils.report(ReportUtils.REGISTER)
                        }
                    }

                    is ResultIdle -> {
                    }

                    is ResultFailure -> {
                        //请求出错
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                        if (true) {
                            APP.helper.showToast(it.exception.msg)
                        }
                        // On failure the stored session becomes an empty string and the uid 0, so
                        // no half-logged-in state remains, and the screen then closes.
                        val apiError = it.exception
                        hideDialog()
                        ToastUtils.showShort(apiError.msg)
                        AppMgr.saveSession("")
                        UserMgr.saveUid(0)
                        //上报
                        LJWeb.sendRequest(
                            LJWeb.service.reportedData(
                                "login",
                                "one_click_login",
                                apiError.msg.toString()
                            )
                        )
                        finish()
                    }

                    is ResultComplete -> {
                        //请求结束加载
                        if (false) {
                            APP.helper.dismissLoading("加载中...")
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.e("onActivityResult->[requestCode]:$requestCode")
    }



    /**
     * The registration result decides whether the auth page opens at all. On failure the user only
     * sees a retry toast and stays on this screen.
     */
    override fun onRegisted(isSuccess: Boolean, exception: Exception?) {
        registered = isSuccess
        if (isSuccess) {
            LogUtils.e("onRegisted", "[regist]: ${true}")
            //配置授权页
            configureAuthAndLogin()

        } else {
            LogUtils.e(exception?.message.toString())
            ToastUtils.showShort("登录失败，请重试")
        }
    }

    /**
     * 配置授权页并拉起授权登录
     */
    private fun configureAuthAndLogin() {
        // Both policy links are read from AppMgr.init with !!, so that init data must already be
        // loaded when registration succeeds.
        unvs.setAuthThemeConfigure(
            DefaultTheme.defaultActivityConfig(this)
                .setAuthContentView(createAuthView(this))
                .setPrivacyAlignment("我已阅读并同意\$\$运营商条款\$\$和用户协议以及隐私政策。","用户协议",AppMgr.init!!
                    .user_policy_android,"隐私政策",AppMgr.init!!
                    .privacy_policy_android,null,null,null,null)
                .setStatusBar(Color.parseColor("#000000"), false)
                .setEnableDialogBackButton(false)
                .setPrivacyCheckedChangeListener { isChecked -> LogUtils.e("TEST", "onCheckedChanged->$isChecked") }
                .setLogBtnClickListener(object : UnvsLoginClickListener {
                    override fun onLoginClickStart(context: Context?) {
                        LogUtils.e("TEST", "onLoginClickStart")
                        showLoadingDialog()
                    }

                    override fun onLoginClickComplete(context: Context?) {
                        LogUtils.e("TEST", "onLoginClickComplete")
                        // Closes the SDK's auth page once the click has been handled; the server
                        // login continues through onGetToken and the result stream.
                        unvs.quitLoginAuth()
                    }
                })
                .setBackPressedListener { onAuthBackPressed() }
                .setCheckBoxListener { _ ->
                    // 未勾选协议时点击登录的提示
                    LogUtils.e("TEST", "onLoginClick")
                    ToastUtils.showShort("请先阅读并勾选协议后进行登录")
                }
                .build()
        )
        //授权页登录
        unvs.loginAuth(this)
        // The bottom text on this activity's own layout is shown only after the auth page has been
        // requested.
        binding.tvBottom.isVisible=true

    }

    /**
     * Backing out of the auth page ends this activity instead of returning to it.
     */
    private fun onAuthBackPressed() {
        LogUtils.e("TEST", "onBackPressed")
        finish()
    }

    override fun onPreloaded(requestCode: Int, token: PreloadResultBean) {
        LogUtils.e("onPreloaded", "[preload]: code=%d data=%s".format(requestCode, token.toString()))
    }

    override fun onPreloadFailed(requestCode: Int, exception: Exception) {
        LogUtils.e("onPreloadFailed", "[preload failed]: code=%d".format(requestCode), exception)
    }

    /**
     * Only a non-empty token string starts the server exchange; token itself is assumed non-null
     * because of the !!.
     */
    override fun onGetToken(requestCode: Int, token: TokenBean?) {
        LogUtils.e("onGetToken", "[token]: code=%d".format(requestCode))
        if (ObjectUtils.isNotEmpty(token!!.token)){
            viewModel.quickLogin(token.token)
        }
    }

    /**
     * A token failure leaves the activity open and only shows a retry toast.
     */
    override fun onGetTokenFailed(requestCode: Int, exception: Exception?) {
        LogUtils.e(
            "onGetTokenFailed",
            "[token failed]: code=%d".format(requestCode),
            exception
        )
        // A null message becomes the text "null" through toString, so it still counts as non-empty
        // and is reported.
        if (ObjectUtils.isNotEmpty(exception!!.message.toString())){
            LJWeb.sendRequest(LJWeb.service.reportedData( "login",
                "one_click_login_timeout", exception.message.toString()))
        }
        ToastUtils.showShort("登录失败，请重试")
    }
    @SuppressLint("MissingInflatedId")
    private fun createAuthView(context: Context): View {
        // Inflated with no parent and handed to the SDK as the auth page's custom content view.
        val view = LayoutInflater.from(context).inflate(R.layout.activity_login_new, null)
        var supportTxtId = 0
        // Maps the carrier of the current network to its supporter text. Any other operator type
        // leaves the id at 0.
        when (networkInfo!!.operatorType) {
            OperatorType.CMCC -> {
                supportTxtId = R.string.unvs_supporter_cmcc
            }

            OperatorType.CUCC -> {
                supportTxtId = R.string.unvs_supporter_cucc
            }

            OperatorType.CTCC -> {
                supportTxtId = R.string.unvs_supporter_ctcc
            }

            else -> {}
        }
        // With an id of 0 the supporter TextView keeps whatever text the layout gives it.
        if (supportTxtId != 0)
            view.findViewById<TextView>(R.id.unvs_txt_supporter).setText(supportTxtId)
        view.findViewById<TextView>(R.id.tv_other).setOnClickListener { v -> onOtherClicked( v) }
        return view
    }

    /**
     * Choosing another login method closes the auth page first and then finishes this activity.
     */
    private fun onOtherClicked( view: View) {
        unvs.quitLoginAuth()
        finish()
    }
}
