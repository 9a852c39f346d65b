/*
 * Lets the user replace their bound phone number. It shows the current number masked and checks
 * the new number as it is typed. It then requests an SMS code for the new number, and submits the
 * number with that code, saving it locally and closing the screen on success. The area code comes
 * back from AreaCodeActivity through onActivityResult, and every number outside code 86 is sent
 * and stored as "(code)number". Colors come from DarkUtil, applied in initView and again on each
 * configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.umeng.socialize.UMShareAPI
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChangePhoneBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.login.activity.AreaCodeActivity
import com.belrofen.ailover.util.DarkUtil

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Acts as its own WebCallback, so both network requests report to the same onSuccess and onFailure
 * and are told apart by tag.
 */
class ChangePhoneActivity : BaseActivity<ActivityChangePhoneBinding>(R.layout.activity_change_phone),
    WebCallback<Any> {

    // Constants
    val codeTag = "WEB_GET_CODE"
    /**
     * These tags go to LJWeb.sendRequest and come back as methodName, which is how the callbacks
     * pick the code flow or the bind flow.
     */
    val bindTag = "WEB_VALIDATE_CODE"

    /**
     * Kept so a new countdown or onDestroy can cancel the running one.
     */
    var timer: CountDownTimer? = null
    /**
     * At 86 the mobile-format check applies and no prefix is added; any other value skips the
     * check and prefixes the number.
     */
    var countryCode = 86

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "修改手机号"

        binding.titleView.leftIcon.setOnClickListener { finishTransition() }

        // 初始化已绑定手机号
        val raw = UserMgr.phone
        // Stars each digit that has at least three digits before it and four after it, so
        // "13812345678" becomes "138****5678".
        val masked = raw.replace("(?<=\\d{3})\\d(?=\\d{4})".toRegex(), "*")
        binding.tvCurrentPhone.text = "已绑定号码：$masked"

        binding.tvGetCode.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            if (phone.isEmpty()) {
                showToast("请输入手机号"); return@setOnClickListener
            }

            // Format is validated only for the 86 area code; for other codes any non-empty input
            // is sent.
            if (countryCode == 86 && !RegexUtils.isMobileSimple(phone)) {
                showToast("请输入正确的手机号"); return@setOnClickListener
            }

            // The button is not disabled here; it becomes disabled on the countdown's first tick
            // after the server accepts the request.
            requestValidateCode()
        }

        // Both watchers rerun updateButtonStates, so the confirm button's look follows every edit.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateButtonStates()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateButtonStates()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.tvNext.setOnClickListener {
            val phone = binding.etPhone.text.toString()
            val msgCode = binding.etCode.text.toString()

            if (phone.isEmpty()) {
                showToast("请输入手机号"); return@setOnClickListener
            }

            if (countryCode == 86 && !RegexUtils.isMobileSimple(phone)) {
                showToast("请输入正确的手机号"); return@setOnClickListener
            }

            if (msgCode.isEmpty()) {
                showToast("请输入当前手机的验证码"); return@setOnClickListener
            }

            // These checks run on click whatever the button's selected state, which is only
            // visual.
            requestBindPhone()
        }

        // 选择区号
        binding.llAreaCode.setOnClickListener {
            // Ignores repeat taps within 1000 ms; request code 1000 is matched again in
            // onActivityResult.
            if (DebouncingUtils.isValid(it, 1000L)) {
                val intent = Intent()
                intent.setClass(this, AreaCodeActivity::class.java)
                startActivityForResult(intent, 1000)
            }
        }

        // 应用深色模式
        applyDarkTheme()
    }

    /**
     * Marks confirm active only when the phone is non-empty and the code is exactly four
     * characters, so "123" keeps the unchecked shape and "1234" gets the gradient.
     */
    fun updateButtonStates() {
        val phone = binding.etPhone.text.toString()
        val code = binding.etCode.text.toString()

        // 更新确认按钮状态
        binding.tvNext.isSelected = phone.isNotEmpty() && code.isNotEmpty() && binding.etCode.text.length == 4

        // 更新确认按钮背景
        binding.tvNext.setBackgroundResource(
            if (phone.isNotEmpty() && code.isNotEmpty() && binding.etCode.text.length == 4)
                R.drawable.shape_gradient
            else
                DarkUtil.getUncheckShapeInt()
        )
    }

    // --- API Request Methods ---

    private fun requestValidateCode() {
        var newPhone = binding.etPhone.text.toString()

        // For example, countryCode 852 and "91234567" give "(852)91234567". requestBindPhone and
        // onSuccess build the same form, so the saved number matches what was sent.
        if (countryCode != 86) {
            newPhone = "($countryCode)$newPhone"
        }

        val apiService = LJWeb.service
        val call = apiService.getValidateCode(newPhone)
        LJWeb.sendRequest(call, codeTag, this)
    }

    private fun requestBindPhone() {
        var newPhone = binding.etPhone.text.toString()
        val msgCode = binding.etCode.text.toString()

        if (countryCode != 86) {
            newPhone = "($countryCode)$newPhone"
        }

        LJWeb.sendRequest(LJWeb.service.bindNewPhone(newPhone, msgCode), bindTag, this)
    }

    // --- WebCallback Implementation ---

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == codeTag) {
            startCountdown()
        } else if (methodName == bindTag) {
            // The number is read again from the field when the response arrives, not taken from
            // the request.
            var newPhone = binding.etPhone.text.toString()
            if (countryCode != 86) {
                newPhone = "($countryCode)$newPhone"
            }
            showToast("更换手机号成功")
            // The number is saved before the screen closes, so later reads of UserMgr.phone see
            // it.
            UserMgr.savePhone(newPhone)
            finishTransition()
        }
    }

    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        // Only the code request gets UI recovery here; a failed bind leaves the screen unchanged.
        if (methodName == codeTag) {
            binding.tvGetCode.isEnabled = true
        }
    }

    private fun startCountdown() {
        timer?.cancel()
        // Runs 60 s in 1 s ticks, and each tick shows whole seconds left, e.g. 59000 ms shows 59.
        // onFinish re-enables the button and restores its label.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.text = "重新获取（${millisUntilFinished / 1000}秒）"
                binding.tvGetCode.isEnabled = false
            }

            override fun onFinish() {
                binding.tvGetCode.isEnabled = true
                binding.tvGetCode.text = "获取验证码"
                timer!!.cancel()
            }
        }.start()
    }

    // --- Activity Result Handling ---

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the UMShare SDK before this screen handles its own request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                data?.let {
                    // A missing extra falls back to "86". The text is parsed to an Int because
                    // countryCode drives both the check and the prefix.
                    val areaCode = it.getStringExtra(GoCode.STRING) ?: "86"
                    countryCode = areaCode.toInt()
                    binding.tvAreaCode.text = "+$countryCode"
                }
            }
        }
    }

    // --- Dark Theme Manager ---
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is reinitialized before colors are read again, so they match the new
        // configuration.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())

        // Top control bar
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())

        // 已绑定号码
        binding.tvCurrentPhone.setTextColor(DarkUtil.getUncheckTextColor())

        binding.tvPhone.setTextColor(DarkUtil.getFontTitle())

        // 输入框样式
        val inputBackground = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 25f).toFloat())
            .setSolidColor(DarkUtil.getWhite())
            .build()

        // 手机号输入框
        binding.etPhone.background = inputBackground
        binding.etPhone.setTextColor(DarkUtil.getFontTitle())
        binding.etPhone.setHintTextColor(DarkUtil.gethint_918DA6())

        // 区号
        binding.tvCode.setTextColor(DarkUtil.getFontTitle())

        // 验证码输入框
        binding.etCode.background = inputBackground
        binding.etCode.setTextColor(DarkUtil.getFontTitle())
        binding.etCode.setHintTextColor(DarkUtil.gethint_918DA6())

        // 按钮
        updateButtonStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no tick or finish callback touches the binding after the activity
        // is destroyed.
        timer?.cancel()
    }
}
