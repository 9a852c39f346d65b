/*
 * Lets the user re-enter a four-digit teen-mode password and, if it matches the code passed in
 * from the previous screen, sends it to the server. initData reads the page type and the first
 * code from intent extras before initView wires the Next button and the password field. On success
 * the open flow marks the local user as in teen mode, events are posted and the page finishes.
 */
package com.belrofen.ailover.ui.mine.setting

import android.graphics.Color

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityTeenPwdConfirmBinding
import com.belrofen.ailover.util.DarkUtil

class TeenPwdConfirmActivity :
    BaseActivity<ActivityTeenPwdConfirmBinding>(R.layout.activity_teen_pwd_confirm),
    WebCallback<Any> {

    var pageType = ""
    var originCode = ""

    override fun initData() {
        // getStringExtra returns null for a missing extra, and null + "" yields the text "null",
        // which matches neither "open" nor "resetPwd".
        pageType = intent.getStringExtra("type") + ""
        originCode = intent.getStringExtra("originCode") + ""
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.leftIcon.setOnClickListener {
            finishTransition()
        }

        binding.nextButton.setOnClickListener {
            // Length is checked before equality: "123" shows the four-digit toast, while "1234"
            // against an originCode of "1235" shows the mismatch toast.
            if (binding.passwordEditText.getText().toString().length == 4) {
                if (binding.passwordEditText.getText().toString() == originCode) {
                    submitTeenPwd()
                } else {
                    showToast("两次密码不一致，请重新输入")
                }
            } else {
                showToast("请输入四位密码")
            }
        }
        initPwdInput()
    }

    private fun initPwdInput() {
        if (DarkUtil.isDark()) {
            binding.passwordEditText.setTextColor(Color.parseColor("#F5F5FA"))
        } else {
            binding.passwordEditText.setTextColor(Color.parseColor("#191A24"))
        }
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        // Whenever the keyboard reports a height above zero, focus moves back to the password
        // field.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            LogUtils.e("isSoftInputVisible: ${KeyboardUtils.isSoftInputVisible(this)}\nkeyboardHeight: $height")
            if (height > 0) {
                binding.passwordEditText.requestFocus()
            }
        }
        KeyboardUtils.showSoftInput()
        // Completion only hides the keyboard and marks the button selected; the click handler
        // still repeats both checks.
        binding.passwordEditText.setOnTextChangeListener { text, isComplete ->
            if (isComplete) {
                KeyboardUtils.hideSoftInput(this)
                binding.nextButton.isSelected = true
            }
        }
    }

    private fun submitTeenPwd() {
        showLoadingDialog()
        // "open" maps to "1", "resetPwd" to "2" and any other page type to an empty string.
        val type = if (pageType == "open") "1" else if (pageType == "resetPwd") "2" else ""
        val deferred = LJWeb.service
            .setTeenModel(type, binding.passwordEditText.getText().toString(), binding.passwordEditText.getText().toString())
        LJWeb.sendRequest(deferred, object : WebCallback<Void> {
            override fun onSuccess(methodName: String, message: String, result: Void) {
                hideDialog()
                showToast("设置成功")
                // Only the open flow saves teenage_model = 1 and posts the user-info event; the
                // close event is posted for every type.
                if (pageType == "open") {
                    val user = UserMgr.user
                    user.teenage_model = 1
                    UserMgr.saveUser(user)
                    EventInfoUtils.postInfo("event_userinfo_updated")
                }
                EventInfoUtils.postInfo("EVENT_CLOSE_TEEN_CODE_PAGE")
                finishTransition()
            }

            // Failure only dismisses the loading dialog; no toast is shown and the page stays
            // open.
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
                hideDialog()
            }
        })
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
    }
}
