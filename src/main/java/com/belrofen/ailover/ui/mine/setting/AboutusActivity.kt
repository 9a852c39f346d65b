/*
 * Shows an About Us screen with the app version, a server-loaded list of entries and links to the
 * user agreement and privacy policy. The list is loaded once in initData and passed to the
 * adapter. applyTheme recolours the title bar, background and version text from DarkUtil and
 * refreshes the list, both at setup and after each configuration change.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.AboutUsInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAboutusBinding
import com.belrofen.ailover.ui.mine.adapter.AboutusAdapter
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.belrofen.ailover.util.DarkUtil

class AboutusActivity : BaseActivity<ActivityAboutusBinding>(R.layout.activity_aboutus) {

    private var aboutUsInfos: List<AboutUsInfo> = arrayListOf()

    /**
     * The adapter is created lazily from a copy of aboutUsInfos on first use. That happens at the
     * adapter assignment in initView, while the list is usually still empty, so rows come later
     * through setList.
     */
    private val adapter: AboutusAdapter by lazy {
        AboutusAdapter(
            activity = this,
            list = aboutUsInfos.toMutableList()
        )
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "关于我们"
        binding.versionText.text = "当前版本：${AppUtils.getAppVersionName()}"

        binding.titleView.leftIcon.setOnClickListener(::onBackClick)
        binding.xieyiText.setOnClickListener(::openUserPolicy)
        binding.yinsiText.setOnClickListener(::openPrivacyPolicy)
        binding.lvAboutus.adapter = adapter
        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        // DarkUtil.init runs before applyTheme so the colour getters are read after it has been
        // re-initialised for the new configuration.
        applyTheme()
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.versionText.setTextColor(DarkUtil.getColorA4A7C5_918DA6())
        // The rows are rebound so their item views pick up the current theme as well.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        // If the request fails, the callback's empty failure branch leaves the screen with
        // whatever list it already shows.
        LJWeb.sendRequest(LJWeb.service.aboutUsList(), object : WebCallback<List<AboutUsInfo>> {
            public override fun onSuccess(methodName: String, message: String, result: List<AboutUsInfo>) {

                val infos = result
                aboutUsInfos = infos
                adapter.setList(infos)
            }

            public override fun onFailure(
                methodName: String,
                code: Int,
                message: String,
                errorData: String?,
            ) {

            }
        })

    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 打开用户协议
     */
    private fun openUserPolicy(view: View) {
        // The !! throws if AppMgr.init is still null when the link is tapped.
        UrlWebActivity.launcher.start(this, WebBean("用户协议", AppMgr.init!!.user_policy_android))
    }

    /**
     * 打开隐私协议
     */
    private fun openPrivacyPolicy(view: View) {
        UrlWebActivity.launcher.start(this, WebBean("隐私协议", AppMgr.init!!.privacy_policy_android))
    }
}
