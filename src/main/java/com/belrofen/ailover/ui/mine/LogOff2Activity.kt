/*
 * Lets the user request a verification code for a typed phone number and then send an
 * account-cancellation request. The activity itself is the WebCallback for both requests and tells
 * them apart by the tag string passed to LJWeb.sendRequest, so onSuccess and onFailure are shared.
 * A successful code request starts a 60-second countdown that disables tvGetCode. A successful
 * cancellation logs out of IM and then calls APP.logoutAndRestart. Text watchers on both fields
 * enable tvNext only while both have text, and onDestroy cancels any running timer.
 */
package com.belrofen.ailover.ui.mine

import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLogOff2Binding
import com.lordalia.baselibrary.utils.MyToast

class LogOff2Activity : BaseActivity<ActivityLogOff2Binding>(R.layout.activity_log_off2),WebCallback<Any> {
    /**
     * Tag passed with each request and handed back as methodName in the callbacks. The two tags
     * must differ so that onSuccess can route each response to the right branch.
     */
    val getCodeMethod: String = "WEB_GET_CODE"

    val logOffMethod: String = "WEB_LOG_OFF"

    /**
     * Holds the running countdown so startCountDown can replace it and onDestroy can stop it. It
     * stays null until the first successful code request.
     */
    private var countDownTimer: CountDownTimer? =null

    override fun initData() {

    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitleView.titleBar)
        binding.layoutTitleView.titleText.text = "账号与安全"
        binding.layoutTitleView.leftIcon.setOnClickListener {
            finish()
        }

        binding.tvGetCode.setOnClickListener {
            // Blank or whitespace-only input only gets a prompt. Non-blank input must then pass
            // RegexUtils.isMobileExact, which is given the untrimmed text rather than the trimmed
            // value used in this check.
            if (binding.etPhone.text.toString().trim().isEmpty()) {
                showToast("请输入手机号")
            } else {

                if (!RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                    MyToast.showShort("请输入正确手机号")
                } else {
                    sendLoginCode() // 发送验证码网络请求
                }
            }
        }

        // Both watchers call handleMsgLayout after every edit, so the button state is recomputed
        // from both fields whenever either one changes.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                handleMsgLayout()
            }

        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                handleMsgLayout()
            }

        })

        binding.tvNext.setOnClickListener {
            requestCancelAccount()
        }

    }

    /**
     * Checks the raw text with isNotEmpty, so whitespace counts as filled here even though the
     * code button trims. For example, phone " " and code "1" enable tvNext.
     */
    private fun handleMsgLayout() {
        if (binding.etPhone.text.toString().isNotEmpty() && binding.etCode.text.toString().isNotEmpty()) {
            binding.tvNext.isEnabled = true
            binding.tvNext.setBackgroundResource(R.drawable.bg_button_enable)
            binding.tvNext.setTextColor(resources.getColor(R.color.white))
        } else {
            binding.tvNext.isEnabled = false
            binding.tvNext.setBackgroundResource(R.drawable.bg_button_unenable)
            binding.tvNext.setTextColor(resources.getColor(R.color.uncheck_text_color))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so its onTick and onFinish no longer write to the views after the
        // activity is destroyed.
        countDownTimer?.cancel()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Only getCodeMethod and logOffMethod responses are handled. Success for any other tag
        // does nothing.
        when (methodName) {
            getCodeMethod -> { // 发送验证码
                showToast(message)
                startCountDown()
            }
            logOffMethod -> { // 注销账号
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
        }
    }

    /**
     * Both request tags share this handler, so any failure only shows the server message.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        showToast(message)
    }

    private fun sendLoginCode() {
        // Tagged with getCodeMethod so that its success reaches the countdown branch of onSuccess.
        LJWeb.sendRequest(
            LJWeb.service.getLoginCode(binding.etPhone.text.toString()),
            getCodeMethod,
            this
        )
    }

    private fun requestCancelAccount(){
        LJWeb.sendRequest(LJWeb.service.cancelAccount(), logOffMethod, this)
    }

    private fun startCountDown(){
        // Cancels any earlier timer before replacing it, so repeated successful code requests
        // never leave two timers writing to tvGetCode.
        countDownTimer?.cancel()
        // Runs 60000 ms in 1000 ms ticks. millisUntilFinished/1000 is integer division, so 59500
        // ms shows 59, and the button stays disabled until onFinish re-enables it with the default
        // text.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = String.format(getString(R.string.tv_chongxin_get),millisUntilFinished/1000)
                binding.tvGetCode.setTextColor(Color.parseColor("#A4A7C5"))
                binding.tvGetCode.isEnabled = false
            }

            override fun onFinish() {
                binding.tvGetCode.setTextColor(resources.getColor(R.color.font_purple))
                binding.tvGetCode.text = getString(R.string.tv_get_code)
                binding.tvGetCode.isEnabled = true
                countDownTimer!!.cancel()
            }
        }
        countDownTimer!!.start()
    }

}
