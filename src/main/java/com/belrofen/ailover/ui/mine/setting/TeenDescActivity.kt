/*
 * Shows whether teen mode is on for the current user and sends each action to TeenPwdActivity with
 * a "type" extra of "open", "close" or "validate". Teen mode counts as on only when
 * UserMgr.user.teenage_model equals 1, and any other value shows the off state. The screen redraws
 * when an event_userinfo_updated event arrives, which TeenPwdActivity posts after it closes teen
 * mode.
 */
package com.belrofen.ailover.ui.mine.setting

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityTeenDescBinding
import com.belrofen.ailover.ui.web.UrlWebActivity

class TeenDescActivity : BaseActivity<ActivityTeenDescBinding>(R.layout.activity_teen_desc),
    WebCallback<Any> {
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.leftIcon.setOnClickListener(this::onBackClick)
        binding.tvPrivicy.setOnClickListener(this::openPrivacyPolicy)
        binding.openText.setOnClickListener(this::toggleTeenMode)
        binding.tvChangePwd.setOnClickListener(this::onValidateClick)

        // Needs AppMgr.init to be loaded already, since !! throws on null. The privacy link is
        // hidden when the agreement URL is null or empty, so openPrivacyPolicy can only be reached
        // with a non-empty URL.
        binding.tvPrivicy.visibility =
            if (AppMgr.init!!.children_privacy_agreement.isNullOrEmpty()) View.GONE else View.VISIBLE

        updateTeenModeView()
    }

    override fun initData() {

    }

    private fun updateTeenModeView() {
        if (UserMgr.user.teenage_model == 1) {
            binding.teenModelText.setText("青少年模式已开启")
            binding.openText.setText("关闭青少年模式")
            // The change-password entry is shown only while teen mode is on, because it leads into
            // the "validate" flow.
            binding.tvChangePwd.visibility = View.VISIBLE
        } else {
            binding.teenModelText.setText("青少年模式未开启")
            binding.openText.setText("开启青少年模式")
            binding.tvChangePwd.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        finishTransition()
    }

    private fun openPrivacyPolicy(view: View) {
        val url = AppMgr.init!!.children_privacy_agreement
        UrlWebActivity.launcher.start(this, WebBean("儿童隐私政策", url))
    }

    /**
     * Reads the current mode on each click, so after a refresh the same button switches between
     * asking to close and asking to open.
     */
    private fun toggleTeenMode(view: View) {
        if (UserMgr.user.teenage_model == 1) {
            openTeenPwd("close")
        } else {
            openTeenPwd("open")
        }
    }

    private fun onValidateClick(view: View) {
        openTeenPwd("validate")
    }

    fun openTeenPwd(type: String) {
        val intent = Intent()
        intent.putExtra("type", type)
        intent.setClass(this, TeenPwdActivity::class.java)
        startActivity(intent)
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "event_userinfo_updated" -> updateTeenModeView()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }

    override fun onSuccess(methodName: String, message: String, result: Any) {

    }
}
