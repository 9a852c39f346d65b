/*
 * Shows a consent step before cancelling the account. A checkbox row toggles `checked`, which
 * enables and restyles the next button, and tapping that button opens a confirmation dialog. A
 * non-empty dialog result sends the cancel-account request, and when the server reports success
 * the user is logged out of IM and then out of the app, which restarts. applyTheme repaints every
 * themed view from DarkUtil and follows the current `checked` state, so it runs at the end of
 * initView and again after a configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.content.res.Configuration
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLogOff1Binding
import com.belrofen.ailover.ui.mine.dialog.MessageDialog
import com.belrofen.ailover.util.DarkUtil

class LogOff1Activity : BaseActivity<ActivityLogOff1Binding>(R.layout.activity_log_off1) {
    /**
     * Whether the user has ticked the consent row. It starts false, only the llCheck click flips
     * it, and applyTheme reads it to choose checked or unchecked styling.
     */
    var checked = false

    /**
     * Sets colours and images from DarkUtil's current getters. The ivCheck and tvNext branches
     * mirror those in the llCheck listener, so reapplying the theme keeps the visuals in step with
     * `checked`; it does not touch tvNext.isEnabled.
     */
    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.layoutTitleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.layoutTitleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.tvContent.setTextColor(DarkUtil.getUncheck_AFADCC())
        binding.tvCheck.setTextColor(DarkUtil.get9C9AB8_AFADCC())
        binding.ivCheck.setImageResource(if (checked) DarkUtil.getReportCheck() else DarkUtil.getReportUNCheck())
        binding.tvNext.setBackgroundResource(if (checked) R.drawable.bg_button_enable else DarkUtil.getBottonUnenable())
        binding.tvNext.setTextColor(if (checked) resources.getColor(R.color.white) else DarkUtil.getUncheckTextColor())
    }

    override fun initData() {
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "账号与安全"
        binding.layoutTitleView.leftIcon.setOnClickListener {
            finish()
        }
        binding.llCheck.setOnClickListener {
            // The enabled state and the styling follow the new value. For example, the first tap
            // makes checked true and gives tvNext white text on bg_button_enable, and a second tap
            // restores DarkUtil's disabled look and disables the button again.
            checked = !checked
            binding.tvNext.isEnabled = checked
            if (checked) {
                binding.ivCheck.setImageResource(DarkUtil.getReportCheck())
                binding.tvNext.setBackgroundResource(R.drawable.bg_button_enable)
                binding.tvNext.setTextColor(resources.getColor(R.color.white))
            } else {
                binding.ivCheck.setImageResource(DarkUtil.getReportUNCheck())
                binding.tvNext.setBackgroundResource(DarkUtil.getBottonUnenable())
                binding.tvNext.setTextColor(DarkUtil.getUncheckTextColor())
            }
        }
        binding.tvNext.setOnClickListener {
            // The dialog reports the choice through StringCallback. Only a non-empty result string
            // goes on to the cancel request, so an empty result leaves the account as it is.
            XPopup.Builder(this).hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(MessageDialog(this,"提示","是否确认注销您的账户？",object : StringCallback {
                    override fun onResult(result: String) {
                        if (result.isNotEmpty()){
                            // The response body is typed Void, so only the server message is used,
                            // shown as a toast once the IM logout finishes.
                            LJWeb.sendRequest(LJWeb.service.cancelAccount(),object :WebCallback<Void>{
                                override fun onSuccess(
                                    methodName: String,
                                    message: String,
                                    result: Void
                                ) {
                                    // The IM logout runs only after the server confirms
                                    // cancellation. The toast and app-level logout run once that
                                    // IM logout finishes, whether or not it succeeds.
                                    TUILogin.logout(object : TUICallback() {
                                        override fun onError(errorCode: Int, errorMessage: String?) {
                                            showToast(message)
                                            APP.logoutAndRestart()
                                        }
                                        override fun onSuccess() {
                                            showToast(message)
                                            APP.logoutAndRestart()
                                        }
                                    })
                                }

                                override fun onFailure(
                                    methodName: String,
                                    code: Int,
                                    message: String,
                                    errorData: String?
                                ) {
                                }

                            })
                        }
                    }

                }))
                .show()
        }
        // Runs after the listeners are attached, so the first paint uses the initial checked=false
        // styling.
        applyTheme()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is initialised again with this activity before applyTheme, so the repaint reads
        // its getters after that re-initialisation.
        DarkUtil.init(this@LogOff1Activity)
        applyTheme()
    }
}
