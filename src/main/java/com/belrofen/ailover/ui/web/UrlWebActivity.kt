/*
 * Shows a web page described by a WebBean passed in the launch intent. The title bar text comes
 * from the bean and the activity title from the loaded page. Each page start records its URL. When
 * a page finishes on the same scheme and host as the bean's content URL, a JSON header with
 * device, session, user and signature values is passed to the page's setSignFn function. Pages can
 * call the "Android" bridge to open app pages, QQ, other apps, the clipboard or sharing, and every
 * bridge method first checks that the last started page has that origin.
 */
package com.belrofen.ailover.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lordalia.baselibrary.bean.other.HeaderBean
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityWebBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.GetSignUtil
import com.belrofen.ailover.util.ShareUtils
import com.belrofen.ailover.util.UrlIntentUtils

class UrlWebActivity : BaseActivity<ActivityWebBinding>(R.layout.activity_web) {

    private var webBean: WebBean? = null

    @Volatile
    private var pageUrl: String? = null

    companion object launcher {
        /**
         * The bean travels as a Serializable extra under GoCode.BEAN, and initView casts it back
         * to a non-null WebBean, so the extra must be present.
         */
        fun start(activity: Activity, web: WebBean) {
            val intent = Intent(activity, UrlWebActivity::class.java)
            intent.putExtra(GoCode.BEAN, web)
            activity.startActivity(intent)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        webBean = intent.getSerializableExtra(GoCode.BEAN) as WebBean
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.text = webBean!!.title
        binding.layoutTitle.leftIcon.setOnClickListener(clickListener)

        // Titles containing "明细" get a fully transparent WebView background. The title must not be
        // null here.
        if (webBean!!.title!!.contains("明细")){
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.background.alpha = 0
        }
        setupWebView()

        // A null content loads nothing.
        webBean!!.content?.let {
            println("加载的网址："+it)
            binding.webView.loadUrl(it)
        }

    }

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { v: View ->
        onTitleLeftClick(v)
    }

    private fun onTitleLeftClick(v: View) {
        when (v.id) {
            R.id.iv_title_left -> setWebBack(binding.webView)
        }
    }

    /**
     * Compares only scheme and host, ignoring case, port and path. An https content URL and a
     * current URL that differs only in host letter case and path match, while the same host over
     * http does not. Returns false for a null url, a null content or an initial URL without a
     * host.
     */
    private fun isInitialOrigin(url: String?): Boolean {
        val initial = Uri.parse(webBean?.content ?: return false)
        val current = Uri.parse(url ?: return false)
        val host = initial.host ?: return false
        return host.equals(current.host, ignoreCase = true) &&
                initial.scheme.equals(current.scheme, ignoreCase = true)
    }

    private fun setupWebView() {
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                // Set before loading so that bridge checks see the new page's URL rather than the
                // previous one.
                pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Sets the activity title, not the title bar text, unless the page title is empty
                // or the literal "Title".
                if (!ObjectUtils.isEmpty(view.title) && view.title != "Title") {
                    title = view.title
                }

                // Pages from another origin still set the title but never receive the signed
                // header.
                if (!isInitialOrigin(url)) {
                    return
                }

                // Built on every finish, so the timestamp is the current time in whole seconds. A
                // uid of 0 is sent as an empty string.
                val bean = HeaderBean(
                    "aigirl",
                    "android",
                    "227",
                    AppMgr.deviceId,
                    "zh_cn",
                    "huawei",
                    AppMgr.session,
                    if (UserMgr.uid == 0) "" else UserMgr.uid.toString(),
                    "",
                    (TimeUtils.getNowMills() / 1000).toString(),
                    GetSignUtil.getSign(), ""
                )

                // The JSON is placed inside single quotes in the script, and the result callback
                // is null, so any return value is discarded.
                binding.webView.evaluateJavascript("setSignFn('"+GsonUtils.toJson(bean)+"')", null)

            }

            @SuppressLint("WebViewClientOnReceivedSslError")
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Cancelling makes the load fail on any certificate error instead of going on.
                handler.cancel() // 默认拒绝所有SSL错误
            }

        }
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.useWideViewPort = true
        webSettings.domStorageEnabled = true
        webSettings.loadWithOverviewMode = true
        webSettings.blockNetworkImage = false//图片设置为不阻塞网络，可根据情况取否
        webSettings.useWideViewPort = true
        webSettings.builtInZoomControls = true // 设置使用够放大工具
        webSettings.displayZoomControls = false //隐藏缩放工具
        webSettings.domStorageEnabled = true  //支持DOM Storage
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.userAgentString = webSettings.userAgentString + "(MDAPP)"
        binding.webView.settings.loadsImagesAutomatically = true
        // Pages reach JsBridge as window.Android, and it is exposed to every page the WebView
        // loads, so each method checks the origin itself.
        binding.webView.addJavascriptInterface(JsBridge(), "Android")
    }

    inner class JsBridge {

        @JavascriptInterface
        fun goAppOriginalPage(content: String) {
            if (!isInitialOrigin(pageUrl)) return
            println("网页点击url:"+content)
            UrlIntentUtils.go(this@UrlWebActivity, content, "活动详情")
        }

        @JavascriptInterface
        fun goQQ(type: String) {
            if (!isInitialOrigin(pageUrl)) return
            val intent = Intent()
            // The intent carries only a data URI. If no activity resolves it, startActivity throws
            // and a toast is shown instead.
            intent.data = Uri.parse(AppMgr.init!!.qq_url)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("未安装QQ，请先安装QQ")
            }
        }

        @JavascriptInterface
        fun goThirdApp(content: String) {
            if (!isInitialOrigin(pageUrl)) return
            val intent = Intent()
            // The page-supplied string is used as the intent's URI unchanged, with the same
            // catch-and-toast fallback as goQQ.
            intent.data = Uri.parse(content)
            try {
                startActivity(intent)
            } catch (e: Exception) {
                ToastUtils.showShort("未找到相关应用")
            }
        }

        @JavascriptInterface
        fun goPasteboard(content: String) {
            if (!isInitialOrigin(pageUrl)) return
            ClipboardUtils.copyText(content)
        }

        @JavascriptInterface
        fun goShare(type: String) {
            if (!isInitialOrigin(pageUrl)) return
            // The page's type string is passed straight to ShareUtils with an empty third
            // argument.
            ShareUtils.share(this@UrlWebActivity, type, "")
        }
    }

    override fun onBackPressed() {
        // Back steps through WebView history first, and the activity closes only when no history
        // is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

}
