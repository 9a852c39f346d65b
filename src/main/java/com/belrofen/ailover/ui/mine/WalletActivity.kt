/*
 * Hosts the wallet web page in a WebView and connects it to native Alipay and WeChat payments.
 * initView configures the WebView, takes the page address from AppMgr.init.android_pay, loads it
 * and listens on the "pay_wechat_type" bus. Each time a page with the same scheme, host and port
 * as that address finishes loading, PayWebViewClient passes a JSON request header to the page's
 * setSignFn. The page calls JsBridge.androidPay, which sends an order request tagged with
 * aliPayMethod or wechatPayMethod. onSuccess uses that tag to start the matching PayUtils flow,
 * and onPaySuccess reloads the page.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.AliPayInfo
import com.lordalia.baselibrary.bean.other.HeaderBean
import com.lordalia.baselibrary.bean.other.PayResultBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.bean.other.WechatPayInfo
import com.lordalia.baselibrary.callback.PayListener
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.PayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWebWalletBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.GetSignUtil

class WalletActivity : BaseActivity<ActivityWebWalletBinding>(R.layout.activity_web_wallet), WebCallback<Any>,
    PayListener {

    /**
     * Request tags passed to LJWeb.sendRequest and compared again in onSuccess, which uses them to
     * decide how to cast the result.
     */
    val aliPayMethod = "WEB_ALIPAY_INFO"
    val wechatPayMethod = "WEB_WECHAT_INFO"
    /**
     * Stays empty when android_pay is empty, and then isPayPage returns false for every page, so
     * no header is ever sent.
     */
    private var payUrl = ""
    private var uuid = ""


    companion object Launcher {
        /**
         * The id is stored under GoCode.ID and read back in initView.
         */
        fun start(activity: Activity, uu_id: String?) {
            val intent = Intent(activity, WalletActivity::class.java)
            intent.putExtra(GoCode.ID, uu_id)
            activity.startActivity(intent)
        }
    }


    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.setText("我的钱包")

        binding.layoutTitle.leftIcon.setOnClickListener(View.OnClickListener { v: View? ->
            this.finishTransition()
        })


        // A missing extra gives a null String?, and toString turns it into the text "null".
        uuid = intent.getStringExtra(GoCode.ID).toString()
        setupWebView()
        // AppMgr.init!! throws if init has not been set before this screen opens.
        if (AppMgr.init!!.android_pay.isNotEmpty()) {
            payUrl = AppMgr.init!!.android_pay
        }
        // Runs after setupWebView so the JS interface and PayWebViewClient are in place before the
        // first page loads.
        loadPayUrl()
        // The observer is bound to this activity's lifecycle; true goes to onPaySuccess and false
        // is ignored.
        LiveEventBus.get<Boolean>("pay_wechat_type").observe(this) { complete: Boolean -> this.onPayTypeChanged(complete) }
    }

    private fun onPayTypeChanged(complete: Boolean) {
        if (complete) {
            onPaySuccess()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // 设置WebView为透明
        binding.webWallet.setBackgroundColor(Color.TRANSPARENT);
        binding.webWallet.background.setAlpha(0);


        val settings = binding.webWallet.settings
        settings.javaScriptEnabled = true // 支持JavaScript
        settings.allowFileAccess = true // 允许文件访问
        settings.useWideViewPort = true // 使用宽视图端口
        settings.loadWithOverviewMode = true // 根据内容加载
        settings.domStorageEnabled = true // 开启DOM存储
        val userAgent = settings.userAgentString
        // The marker is appended with no space, so a user agent ending in "Safari/537.36" becomes
        // "Safari/537.36(MDAPP)".
        settings.userAgentString = "$userAgent(MDAPP)" // 添加自定义User-Agent
        // 设置缓存策略
        settings.cacheMode = WebSettings.LOAD_NO_CACHE // 不使用缓存
        // 加载图片
        binding.webWallet.settings.loadsImagesAutomatically = true
        // 清除历史记录
        binding.webWallet.clearHistory()
        binding.webWallet.clearFormData()
        binding.webWallet.clearCache(true)
        // Exposes JsBridge to page script as the object Android; @JavascriptInterface methods are
        // called on a WebView thread, not the main thread.
        binding.webWallet.addJavascriptInterface(JsBridge(), "Android")

        // 设置按键监听
        binding.webWallet.setOnKeyListener { view: View, keyCode: Int, event: KeyEvent ->
            this.handleKeyBack(
                view,
                keyCode,
                event
            )
        }
        binding.webWallet.webViewClient = PayWebViewClient()
    }


    /**
     * Consumes only the first ACTION_DOWN of a back press while the WebView has history; otherwise
     * it returns false so the activity handles back and closes.
     */
    private fun handleKeyBack(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0 && binding.webWallet.canGoBack()) {
                binding.webWallet.goBack() // 返回上一个页面
                return true
            }
        }
        return false
    }

    private fun loadPayUrl() {
        LogUtils.e("套餐购买连接：${payUrl}")
        binding.webWallet.loadUrl(payUrl)
    }

    /**
     * Compares origins only, ignoring path and query: two https pages on one host with different
     * paths match. An explicit :443 does not match an address with no port, because Uri reports -1
     * when no port is given.
     */
    private fun isPayPage(url: String?): Boolean {
        if (url.isNullOrEmpty() || payUrl.isEmpty()) return false
        val target = Uri.parse(payUrl)
        val page = Uri.parse(url)
        val host = page.host ?: return false
        return page.scheme.equals(target.scheme, ignoreCase = true) &&
                host.equals(target.host, ignoreCase = true) &&
                page.port == target.port
    }

    override fun initData() {
    }


    /**
     * Whichever of aliPayMethod or wechatPayMethod the request was tagged with selects the
     * result's type; any other tag is ignored.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == aliPayMethod) {
            val data = result as AliPayInfo
            // A new PayUtils is built for each payment, with this activity as PayListener so the
            // outcome comes back to onPaySuccess or onPayFail.
            PayUtils(this, this).startAliPay(data.pay_param)
        }
        if (methodName == wechatPayMethod) {
            val data = result as WechatPayInfo
            PayUtils(this, this).startWechatPay(data)
        }
    }


    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }

    private inner class PayWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Installed again each time a page finishes, so it takes effect only after the first
            // page has loaded.
            binding.webWallet.webChromeClient = WebChromeClient()
            if (!isPayPage(url)) {
                return
            }
            // uid 0 is sent as an empty string; the timestamp is whole seconds, so 12345678 ms
            // gives "12345".
            val headerBean = HeaderBean(
                "aigirl",
                "android",
                "227",
                AppMgr.deviceId,
                "zh_cn",
                "huawei",
                AppMgr.session,
                if (UserMgr.uid == 0) "" else UserMgr.uid.toString(),
                uuid,
                (TimeUtils.getNowMills() / 1000).toString(),
                GetSignUtil.getSign(),
                ""
            )
            // The result callback is null, so the page's return value is discarded.
            binding.webWallet.evaluateJavascript(
                "setSignFn('" + GsonUtils.toJson(headerBean) + "')",
                null
            )
        }
    }


    inner class JsBridge {
        /**
         * 跳转到用户充值协议页面
         * @param text 未使用的参数
         */
        @JavascriptInterface
        fun goToRechargeAgreement(text: String) {
            UrlWebActivity.start(
                this@WalletActivity,
                WebBean("用户充值协议", AppMgr.init!!.pay_policy_android)
            )
        }

        /**
         * 跳转到消费明细页面
         * @param text 未使用的参数
         */
        @JavascriptInterface
        fun goToExpenseDetail(text: String) {
            UrlWebActivity.start(
                this@WalletActivity,
                WebBean("明细", AppMgr.init!!.wallet_details)
            )
        }


        /**
         * 返回键功能，关闭当前页面
         * @param data 未使用的参数
         */
        @JavascriptInterface
        fun goback(data: String) {
            this@WalletActivity.finishTransition()
        }


        /**
         * 处理支付请求
         * @param data 包含支付信息的JSON字符串
         */
        @JavascriptInterface
        fun androidPay(data: String) {
            // The parsed type picks the channel, and types other than "wx" and "alipay" do
            // nothing; pakid is sent to the server as text.
            val payInfo = Gson().fromJson(data, PayResultBean::class.java)
            LogUtils.e(payInfo.toString())
            when (payInfo.type) {
                "wx" -> {
                    // 微信支付
                    ToastUtils.showShort("微信支付")
                    // The server response arrives in onSuccess under wechatPayMethod, which starts
                    // the WeChat SDK flow.
                    LJWeb.sendRequest(
                        LJWeb.service.getAdoptPackageWechat(payInfo.pakid.toString()),
                        wechatPayMethod,
                        this@WalletActivity
                    )
                }

                "alipay" -> {
                    // 支付宝支付
                    ToastUtils.showShort("支付宝支付")
                    LJWeb.sendRequest(
                        LJWeb.service.getAdoptPackageAliPay(payInfo.pakid.toString()),
                        aliPayMethod,
                        this@WalletActivity
                    )
                }
            }
        }
    }

    override fun onPayFail() {

    }

    /**
     * Reached from the PayUtils callback and from the bus event; reloading runs onPageFinished
     * again, so the header is sent once more.
     */
    override fun onPaySuccess() {
        binding.webWallet.reload();
    }

}
