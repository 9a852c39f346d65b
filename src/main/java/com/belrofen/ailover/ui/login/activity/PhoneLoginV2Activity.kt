/*
 * Runs a phone-number login screen that also offers one-tap quick login and QQ or WeChat login.
 * initView wires the click listener, keyboard handling and live phone validation. initData starts
 * a carrier pre-login that decides whether the quick-login entry is shown, turns the agreement
 * words into links, and collects the view model's init result, which caches the init data and
 * opens the code-sending screen. Third-party login first checks the agreement box, then asks Umeng
 * for platform info, then calls the server's thirdLogin, which either stores the session or sends
 * the user to bind a phone. The selected area code is shared state: it changes validation and is
 * passed on to the code screen.
 */
package com.belrofen.ailover.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.InitBean
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.bytedance.applog.game.GameReportHelper
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.core.RichAuth
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLoginPhoneV2Binding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.dialog.PrivicyConfirmDialog
import com.belrofen.ailover.ui.mine.ThirdBindPhoneActivity
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CommonVIewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * 手机号登录
 */
class PhoneLoginV2Activity : BaseActivity<ActivityLoginPhoneV2Binding>(R.layout.activity_login_phone_v2) {

    /**
     * Its initViewModel flow is collected in initData, and its fetchInit is triggered by the
     * send-code button when the agreement box is already ticked.
     */
    private val viewModel: CommonVIewModel by viewModels()
    /**
     * Holds the words to turn into links. setupAgreementText appends to it, so a second call would
     * add duplicate tags and set each span twice.
     */
    private val tagList = ArrayList<String>()
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 means
     * the first press always shows the hint.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Dialing code, defaulting to 86. Only 86 gets mobile-format checks, and the value is handed
     * to SendCodeActivity.
     */
    private var areaCode = 86

    override fun initData() {
        //预登录
        preLogin()
        setupAgreementText()
        launchLifecycleScope {
            // With these values, loading and its dismissal are skipped, and failure messages go
            // through APP.helper.showToast.
            val showLoading = false
            val loadingText = "加载中..."
            val showErrorToast = true
            viewModel.initViewModel.collect { result ->
                when (result) {
                    is ResultLoading -> {
                        if (showLoading) {
                            APP.helper.showLoading(loadingText)
                            println("loading3")
                        }
                    }

                    is ResultSuccess -> {
                        (result.data as InitBean?)?.run {
                            // Only a non-empty init result is cached, on disk under INIT_BEAN and
                            // in AppMgr, before the code screen opens with the current phone text
                            // and area code. The agreement links read AppMgr.init later.
                            if (ObjectUtils.isNotEmpty(this)) {
                                LogUtils.e(this.toString())
                                CacheDiskStaticUtils.put("INIT_BEAN", this)
                                AppMgr.saveInit(this)
                                SendCodeActivity.start(
                                    this@PhoneLoginV2Activity,
                                    binding.etPhone.text.toString(),
                                    areaCode,
                                )
                            }
                        }
                    }

                    is ResultIdle -> {}

                    is ResultFailure -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        if (showErrorToast) {
                            APP.helper.showToast(result.exception.msg)
                        } else {
                            result.exception.msg?.let { showToast(it) }
                        }
                    }

                    is ResultComplete -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }
                }
            }
        }

        // 初始化友盟
        val umShareConfig = UMShareConfig()
        // Makes Umeng authorize before fetching user info, so that getPlatformInfo in
        // fetchPlatformInfo returns auth fields such as openid.
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(this).setShareConfig(umShareConfig)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng needs this forwarded result to deliver QQ or WeChat authorization to the
        // UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        // 1000 is the request code used when AreaCodeActivity is opened. The code comes back as a
        // string under GoCode.STRING, and a missing extra falls back to 86. The text watcher does
        // not rerun here, so the send button's selected state reflects the old code until the
        // phone text changes.
        if (requestCode == 1000) {
            if (resultCode != Activity.RESULT_OK)  return
            if (data == null)  return
            areaCode = data.getStringExtra(GoCode.STRING)?.toInt() ?: 86
            binding.tvArea.text = "+$areaCode"
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two presses within 2000 ms exit the app. For example, a press at t=0 shows the hint,
            // a press at t=1500 exits, and a press at t=2500 would instead show the hint again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showShort("再按一次退出！")
                lastBackPressTime = System.currentTimeMillis()
            } else {
                AppUtils.exitApp()
            }
            // Consuming the back key stops the default handling from finishing the activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        // An EVENT_AUTH_QQ event starts the same QQ flow as the icon, including the install check,
        // but without the agreement dialog.
        if (eventInfo.code == "EVENT_AUTH_QQ"){
            loginWithQQ()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(
            binding.llEdit,
        )
        binding.tvSendCode.setOnClickListener(clickListener)
        binding.llEdit.setOnClickListener(clickListener)
        binding.ivClear.setOnClickListener(clickListener)
        binding.tvQuick.setOnClickListener(clickListener)
        binding.ivLoginQq.setOnClickListener(clickListener)
        binding.ivLoginWechat.setOnClickListener(clickListener)
        binding.tvArea.setOnClickListener(clickListener)

        //处理软键盘
        KeyboardUtils.fixAndroidBug5497(this@PhoneLoginV2Activity)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // A positive height means the soft keyboard is open. bottomLayout is hidden while it is up
        // and shown again when it closes.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) {
                binding.bottomLayout.visibility = View.GONE
                binding.etPhone.requestFocus()
            } else {
                binding.bottomLayout.visibility = View.VISIBLE
            }
        }
        // The tips are shown only while the agreement is unticked. INVISIBLE keeps their space, so
        // the layout does not jump.
        binding.loginXieyiCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.tipsLayout.visibility = View.INVISIBLE
            }else{
                binding.tipsLayout.visibility = View.VISIBLE
            }
        }

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The selected state of the send button acts as a visual hint. For code 86 it needs
            // RegexUtils' simple mobile pattern, so "13800000000" selects it and "1380" does not.
            // Any non-empty text selects it for other codes. The click handler uses the stricter
            // isMobileExact, so a number can select the button and still be rejected on tap.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    binding.etPhone.invalidate()
                    binding.ivClear.visibility = View.VISIBLE
                    if (areaCode == 86) {
                        binding.tvSendCode.isSelected = RegexUtils.isMobileSimple(s.toString())
                    } else {
                        binding.tvSendCode.isSelected = true
                    }
                } else {
                    binding.etPhone.invalidate()
                    binding.ivClear.visibility = View.GONE
                    binding.tvSendCode.isSelected = false
                }
            }
        })
    }

    private val clickListener = OnClickListener { view ->
        if (!DebouncingUtils.isValid(view, 1000)) return@OnClickListener
        when (view.id) {
            R.id.iv_clear -> {
                binding.etPhone.text?.clear()
            }

            R.id.tv_quick -> {
                ActivityUtils.startActivity(TencentLoginActivity::class.java)
            }

            R.id.iv_login_qq -> {
                // When the agreement is unticked, the dialog decides. A result of "1" ticks the
                // box and continues to QQ login. Any other result does nothing.
                if (!binding.loginXieyiCheckBox.isChecked) {
                    XPopup.Builder(this)
                        .asCustom(PrivicyConfirmDialog(this, object : StringCallback {
                            override fun onResult(result: String) {
                                if (result == "1"){
                                    binding.loginXieyiCheckBox.isChecked = true
                                    loginWithQQ()
                                }
                            }
                        }))
                        .show()
                } else {
                    loginWithQQ()
                }
            }

            R.id.iv_login_wechat -> {
                // Same agreement gate as QQ, continuing to WeChat login only on "1".
                if (!binding.loginXieyiCheckBox.isChecked) {
                    XPopup.Builder(this)
                        .asCustom(PrivicyConfirmDialog(this, object : StringCallback {
                            override fun onResult(result: String) {
                                if (result == "1"){
                                    binding.loginXieyiCheckBox.isChecked = true
                                    loginWithWechat()
                                }
                            }
                        }))
                        .show()
                } else {
                    loginWithWechat()
                }
            }

            R.id.tv_area -> {
                val intent = Intent()
                intent.setClass(this, AreaCodeActivity::class.java)
                // Request code 1000 is matched in onActivityResult to read the chosen area code.
                startActivityForResult(intent, 1000)
            }

            // Checks run in order: empty input, then format (for 86 only), then agreement. With
            // the box ticked, fetchInit runs and the collector in initData opens SendCodeActivity
            // on success. Confirming through the dialog opens SendCodeActivity directly, without
            // fetching init.
            R.id.tv_send_code -> {
                if (binding.etPhone.text.toString().isEmpty()) {
                    MyToast.showShort("请输入手机号")
                    return@OnClickListener
                }
                if (areaCode == 86 && !RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                    MyToast.showShort("请输入正确手机号")
                    return@OnClickListener
                }

                if (!binding.loginXieyiCheckBox.isChecked) {
                    XPopup.Builder(this)
                        .asCustom(PrivicyConfirmDialog(this, object : StringCallback {
                            override fun onResult(result: String) {
                                if (result == "1"){
                                    binding.loginXieyiCheckBox.isChecked = true
                                    SendCodeActivity.start(
                                        this@PhoneLoginV2Activity,
                                        binding.etPhone.text.toString(),
                                        areaCode,
                                    )
                                }
                            }
                        }))
                        .show()
                } else {
                    viewModel.fetchInit()
                }
            }

            R.id.ll_edit ->{
                KeyboardUtils.hideSoftInput(this)
            }
        }
    }

    private fun loginWithQQ(){
        // Starts authorization only if QQ is installed. Otherwise it shows a toast and stops.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
            fetchPlatformInfo(SHARE_MEDIA.QQ)
        }else{
            ToastUtils.showShort("请先安装QQ")
        }
    }

    private fun loginWithWechat(){
        // Same install check for WeChat before fetchPlatformInfo.
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            fetchPlatformInfo(SHARE_MEDIA.WEIXIN)
        } else {
            ToastUtils.showShort("请先安装微信")
        }
    }

    /**
     * 构建带超链接的文本
     */
    private fun buildClickableText(content: String, tagList: List<String>): CharSequence {
        // Empty content returns plain empty text with no spans. Otherwise every occurrence of each
        // tag gets a span, found by trying regionMatches at each start index. For example, a tag
        // of length 4 found at index 5 gets a span covering [5, 9).
        if (TextUtils.isEmpty(content)) return ""
        val spannableString = SpannableStringBuilder(content)
        for (tag in tagList) {
            for (start in content.indices) {
                if (content.regionMatches(start, tag, 0, tag.length)) {
                    val end = start + tag.length
                    spannableString.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // A tag containing the user word opens the user policy URL, and any
                            // other tag opens the privacy policy. Both URLs are read from
                            // AppMgr.init at tap time.
                            val bean = if (tag.contains("用户")) {
                                WebBean("用户协议", AppMgr.init!!.user_policy_android)
                            } else {
                                WebBean("隐私政策", AppMgr.init!!.privacy_policy_android)
                            }
                            UrlWebActivity.start(this@PhoneLoginV2Activity, bean)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Draws each link in color_6F6F6F, underlined, on top of the default
                            // link paint.
                            ds.color = resources.getColor(R.color.color_6F6F6F)
                            ds.isUnderlineText = true
                        }
                    }, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
        }
        return spannableString
    }

    /**
     * 初始化协议文本
     */
    private fun setupAgreementText() {
        // Reads the text as set in the layout, so the tags must appear in that text verbatim to
        // become links.
        val content = binding.loginXieyiTextView.text.toString()
        tagList.add("用户协议")
        tagList.add("隐私政策")
        binding.loginXieyiTextView.text = buildClickableText(content, tagList)
        // LinkMovementMethod lets the ClickableSpans receive taps. The view's own click listener
        // toggles the agreement checkbox.
        binding.loginXieyiTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.loginXieyiTextView.setOnClickListener {
            binding.loginXieyiCheckBox.isChecked = !binding.loginXieyiCheckBox.isChecked
        }
    }


    private fun fetchPlatformInfo(share_media: SHARE_MEDIA) {
        UMShareAPI.get(this).getPlatformInfo(
            this,
            share_media,
            object : UMAuthListener {
                override fun onStart(share_media: SHARE_MEDIA) {
                    LogUtils.e("onStart 授权开始")
                }

                override fun onComplete(
                    share_media: SHARE_MEDIA,
                    i: Int,
                    map: Map<String, String>,
                ) {
                    LogUtils.e("onComplete 授权完成")
                    // Reads the standard Umeng keys. Only openid, platform and name are passed on,
                    // and the rest are just extracted.
                    val uid = map["uid"]
                    val openid = map["openid"]
                    val unionid = map["unionid"]
                    val access_token = map["access_token"]
                    val refresh_token = map["refresh_token"]
                    val expires_in = map["expires_in"]
                    val name = map["name"]
                    val gender = map["gender"]
                    val iconurl = map["iconurl"]
                    LogUtils.e("name=" + name + ",gender=" + gender + ",openid=" + openid)
                    // QQ maps to "qq" and WeChat to "wx". Any other media stays an empty string.
                    var platform = ""
                    if (share_media == SHARE_MEDIA.QQ) {
                        platform = "qq"
                    } else if (share_media == SHARE_MEDIA.WEIXIN) {
                        platform = "wx"
                    }

                    // Login proceeds only with a non-empty openid. Errors and cancellations below
                    // are only logged, so the user stays on this screen.
                    if (ObjectUtils.isNotEmpty(openid)) {
                        loginThirdParty(openid!!, platform, name)
                    }
                }

                override fun onError(share_media: SHARE_MEDIA, i: Int, throwable: Throwable) {
                    LogUtils.e("onError 授权失败")
                }

                override fun onCancel(share_media: SHARE_MEDIA, i: Int) {
                    LogUtils.e("onCancel 授权取消")
                }
            },
        )
    }

    private fun loginThirdParty(
        openid: String,
        platform: String,
        name: String?,
    ) {
        // Sends openid and platform to the server's thirdLogin endpoint. The onSuccess and
        // onFailure callbacks decide whether the user is logged in or routed to phone binding.
        LJWeb.sendRequest(
            LJWeb.service.thirdLogin(openid, platform),
            object : WebCallback<LoginBean> {
                override fun onSuccess(
                    methodName: String,
                    message: String,
                    result: LoginBean,
                ) {
                    // A non-empty result reports the login, stores the session, uid and phone, and
                    // logs into IM with im_sig, in that order.
                    if (ObjectUtils.isNotEmpty(result)) {
                        //上报 - 登录成功
                        LJWeb.sendRequest(LJWeb.service.reportedData("login", "${platform}_login", "success"))

                        AppMgr.saveSession(result.session)
                        UserMgr.saveUid(result.id)
                        UserMgr.savePhone(result.phone)
                        loginIM(result.im_sig)
                        // is_login 0 marks a fresh registration. It sets isFirstLogin and sends
                        // the register report both through ReportUtils and to GameReportHelper.
                        if (result.is_login == 0) { // 新注册
                            isFirstLogin = true
                            //上报 - 注册
                            ReportUtils.report(ReportUtils.REGISTER)
                            GameReportHelper.onEventRegister(platform, true)
                        }
                    }
                }

                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?,
                ) {
                    // Any failure is treated as an unbound account. Openid, platform and nickname
                    // are passed to ThirdBindPhoneActivity, with an empty nickname when the
                    // platform gave none.
                    val info = ThirdLoginInfo(
                        open_id = openid,
                        platform = platform,
                        nick_name = if (ObjectUtils.isNotEmpty(name)) name!! else "",
                    )

                    ThirdBindPhoneActivity.start(this@PhoneLoginV2Activity, info)
                }
            },
            true,
        )
    }

    /**
     *  一键登录：预登录
     */
    private fun preLogin() {
        val richAuth = RichAuth.getInstance()
        richAuth.setDebugMode(false) // 是否打印Log，非调试状态，设置为false
        // The pre-login gives up after 8000 ms.
        richAuth.setOverTime(8000)
        richAuth.preLogin(this, object : PreLoginCallback {
            override fun onPreLoginSuccess() {
                LogUtils.e("预登录成功")
                // The quick-login entry is shown only after a successful pre-login.
                binding.tvQuick.visibility = View.VISIBLE
            }

            override fun onPreLoginFailure(errorMsg: String) {
                LogUtils.e("预登录失败:$errorMsg")
                // A failed or timed-out pre-login hides the quick-login entry.
                binding.tvQuick.visibility = View.GONE
            }
        })
    }


}
