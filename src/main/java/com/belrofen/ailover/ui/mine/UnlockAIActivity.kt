/*
 * Shows a membership unlock web page in a WebView and connects it to native chat, navigation and
 * payment code. initView loads the URL from the init config, and onPageFinished passes a JSON
 * header bundle to the page's setSignFn only when the loaded page has the same scheme, host and
 * port as that URL. The page calls back through JsBridge, registered as "Android", to open a chat,
 * go back, open agreement or wallet pages, or start a payment. androidPay asks LJWeb for order
 * data, onSuccess picks WeChat Pay or Alipay by the method-name tag, and onPaySuccess steps the
 * WebView back one page.
 */
package com.belrofen.ailover.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.HeaderBean
import com.lordalia.baselibrary.bean.other.PayResultBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.PayListener
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.utils.PayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWebWalletBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.GetSignUtil

/**
 * Serves as the activity, the LJWeb result callback for payment orders, and the PayUtils result
 * listener.
 */
class UnlockAIActivity : BaseActivity<ActivityWebWalletBinding>(R.layout.activity_web_wallet),
    WebCallback<Any>, PayListener {

    /**
     * Tags passed to sendRequest; onSuccess matches on them to tell which payment order came back,
     * so both must stay distinct.
     */
    val alipayMethod = "WEB_ALIPAY_INFO"
    val wechatMethod = "WEB_WECHAT_INFO"

    /**
     * Stays empty unless the init config has a non-empty unlock_center, and isUnlockPage treats an
     * empty value as never matching.
     */
    private var unlockUrl = ""
    private var targetId = ""
    /**
     * Sent to the page as the last header field; it falls back to "0" when the extra is an empty
     * string.
     */
    private var payType = "0"

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.text = "会员中心"

        binding.layoutTitle.leftIcon.setOnClickListener { finishTransition() }

        // Used as the chat target and event value when the page calls goAiChat without an
        // argument, and sent to the page in the header bundle.
        targetId = intent.getStringExtra(GoCode.ID).toString()
        payType = intent.getStringExtra("type").toString()
        if (payType.isEmpty()) {
            payType = "0"
        }

        binding.webWallet.settings.run {
            javaScriptEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            // Appends a marker to the user agent that the page can check.
            userAgentString += "(MDAPP)"
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        binding.webWallet.settings.loadsImagesAutomatically = true
        // Together with LOAD_NO_CACHE, clearing history, form data and cache makes each opening
        // load the page fresh.
        binding.webWallet.clearHistory()
        binding.webWallet.clearFormData()
        binding.webWallet.clearCache(true)

        // Page scripts reach JsBridge as window.Android, and only its methods marked
        // @JavascriptInterface can be called.
        binding.webWallet.addJavascriptInterface(JsBridge(), "Android")

        // Back key navigates inside the page history first
        binding.webWallet.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                // When the WebView has no history, the listener returns false so the back key
                // falls through to the activity.
                if (binding.webWallet.canGoBack()) {
                    binding.webWallet.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }

        binding.webWallet.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Session, sign and user data go only to pages on the unlock origin, so a page on
                // the same host but over http, or on another host, gets nothing.
                if (!isUnlockPage(url)) {
                    return
                }

                // Hand the request headers to the page once it has loaded
                val headerBean = HeaderBean(
                    "aigirl",
                    "android",
                    "227",
                    AppMgr.deviceId,
                    "zh_cn",
                    "huawei",
                    AppMgr.session,
                    if (UserMgr.uid == 0) "" else UserMgr.uid.toString(),
                    targetId,
                    (TimeUtils.getNowMills() / 1000).toString(),
                    GetSignUtil.getSign(),
                    payType
                )
                binding.webWallet.webChromeClient = WebChromeClient()
                // The page must define setSignFn. The JSON is wrapped in single quotes so the
                // function receives a string, and the timestamp is in seconds, so 1700000000500 ms
                // becomes "1700000000".
                binding.webWallet.evaluateJavascript(
                    "setSignFn(${
                        String.format(
                            "'%s'",
                            GsonUtils.toJson(headerBean)
                        )
                    })",
                    null
                )
            }
        })

        // AppMgr.init must already be loaded before this screen opens, because the !! throws if it
        // is null.
        if (AppMgr.init!!.unlock_center.isNotEmpty()) {
            unlockUrl = AppMgr.init!!.unlock_center
        }
        LogUtils.e("解锁连接：$unlockUrl")
        binding.webWallet.loadUrl(unlockUrl)
    }

    /**
     * Compares scheme and host ignoring case and compares ports exactly. Uri.getPort gives -1 when
     * no port is written, so an explicit 443 does not match an omitted port.
     */
    private fun isUnlockPage(url: String?): Boolean {
        if (url.isNullOrEmpty() || unlockUrl.isEmpty()) return false
        val page = Uri.parse(url)
        val base = Uri.parse(unlockUrl)
        val host = page.host ?: return false
        return page.scheme.equals(base.scheme, ignoreCase = true) &&
                host.equals(base.host, ignoreCase = true) &&
                page.port == base.port
    }

    /**
     * Logs the adopted event for targetId, opens the chat with it, then closes this screen.
     */
    private fun openAiChat() {
        EventInfoUtils.postInfo("event_adopted", targetId)
        TUIConversationUtils.startChatActivity(targetId)
        finishTransition()
    }

    /**
     * The WebView calls these methods on a background thread, so the ones that touch the WebView
     * or finish the activity post their work to the UI thread.
     */
    inner class JsBridge {

        @JavascriptInterface
        fun goAiChat(uuid: String) {
            ThreadUtils.runOnUiThread(Runnable {
                EventInfoUtils.postInfo("event_adopted", uuid)
                TUIConversationUtils.startChatActivity(uuid)
                finishTransition()
            })
        }

        @JavascriptInterface
        fun goAiChat() {
            ThreadUtils.runOnUiThread(Runnable {
                openAiChat()
            })
        }

        @JavascriptInterface
        fun goback(data: String) {
            ThreadUtils.runOnUiThread(Runnable {
                if (binding.webWallet.canGoBack()) {
                    binding.webWallet.goBack()
                } else {
                    finishTransition()
                }
            })
        }

        @JavascriptInterface
        fun goToPrivateAgreement(text: String) {
            // The privacy and recharge agreement pages open the same pay_policy_android URL and
            // differ only in title.
            val mWebBean = WebBean("隐私协议", AppMgr.init!!.pay_policy_android)
            UrlWebActivity.launcher.start(this@UnlockAIActivity, mWebBean)
        }

        @JavascriptInterface
        fun goToRechargeAgreement(text: String) {
            val mWebBean = WebBean("用户充值协议", AppMgr.init!!.pay_policy_android)
            UrlWebActivity.launcher.start(this@UnlockAIActivity, mWebBean)
        }

        @JavascriptInterface
        fun goToPayPage(text: String) {
            WalletV2Activity.start(this@UnlockAIActivity)
        }

        @JavascriptInterface
        fun goToExpenseDetail() {
            UrlWebActivity.launcher.start(this@UnlockAIActivity, WebBean("明细", AppMgr.init!!.wallet_details))
        }

        @JavascriptInterface
        fun androidPay(data: String) {
            val mPayResultBean: PayResultBean = Gson().fromJson(data, PayResultBean::class.java)
            LogUtils.e(mPayResultBean.toString())

            if (mPayResultBean.type == "wx") {
                ToastUtils.showShort("微信支付")
                LJWeb.run {
                    sendRequest(
                        service.getAdoptPackageWechat(mPayResultBean.pakid.toString()),
                        wechatMethod,
                        this@UnlockAIActivity
                    )
                }
            } else if (mPayResultBean.type == "alipay") {
                ToastUtils.showShort("支付宝支付")
                LJWeb.run {
                    sendRequest(
                        service.getAdoptPackageAliPay(mPayResultBean.pakid.toString()),
                        alipayMethod,
                        this@UnlockAIActivity
                    )
                }
            }
        }
    }

    /**
     * The cast matches the tag, so WeChat results must be WechatPayInfo and Alipay results
     * AliPayInfo, or a ClassCastException is thrown. Other tags are ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            wechatMethod -> {
                PayUtils(
                    this@UnlockAIActivity,
                    this@UnlockAIActivity
                ).startWechatPay(result as WechatPayInfo)
            }

            alipayMethod -> {
                PayUtils(
                    this@UnlockAIActivity,
                    this@UnlockAIActivity
                ).startAliPay((result as AliPayInfo).pay_param)
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }

    /**
     * Steps the page back one entry on the UI thread. If there is no history, the page stays where
     * it is.
     */
    override fun onPaySuccess() {
        ToastUtils.showShort("支持成功")
        ThreadUtils.runOnUiThread(Runnable {
            if (binding.webWallet.canGoBack()) {
                binding.webWallet.goBack()
            }
        })
    }

    override fun onPayFail() {

    }

    override fun initData() {

    }

    companion object {
        /**
         * uu_id becomes targetId and mType becomes payType in initView.
         */
        fun start(activity: Activity, uu_id: String?, mType: String) {
            val intent = Intent(activity, UnlockAIActivity::class.java)
            intent.putExtra(GoCode.ID, uu_id)
            intent.putExtra("type", mType)
            activity.startActivity(intent)
        }
    }
}
