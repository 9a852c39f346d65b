/*
 * Collects a phone number and area code to bind a third-party login account, then asks the server
 * for a verification code. The launcher passes a ThirdLoginInfo in the intent under GoCode.BEAN,
 * and initView reads it and wires the listeners. The area label's text serves as state: "+86"
 * turns on the RegexUtils.isMobileExact check and sends the bare number, while other codes send a
 * prefixed form. AreaCodeActivity returns a new code through onActivityResult. When the code
 * request succeeds, onSuccess builds a new ThirdLoginInfo and opens ThirdBindCodeActivity.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.umeng.socialize.UMShareAPI
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityThirdbindPhoneBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.login.activity.AreaCodeActivity
import com.belrofen.ailover.util.DarkUtil

class ThirdBindPhoneActivity :
    BaseActivity<ActivityThirdbindPhoneBinding>(R.layout.activity_thirdbind_phone), WebCallback<Any> {
    /**
     * Passed to LJWeb.sendRequest and compared against methodName in onSuccess to recognise this
     * request's reply.
     */
    val requestTag = "WEB_GET_CODE"
    /**
     * Assigned in initView and read in onSuccess, which can only run after a request that
     * initView's listeners start.
     */
    private lateinit var bean: ThirdLoginInfo

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        // The extra must be present: start accepts a null bean, but casting null to the non-null
        // ThirdLoginInfo throws here.
        bean = intent.getSerializableExtra(GoCode.BEAN) as ThirdLoginInfo
        binding.backIcon.setOnClickListener { finishTransition() }
        // Alpha is only a visual hint set by updateSubmitButton; it does not disable clicks.
        binding.sendCodeButton.alpha = 0.5f
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSubmitButton()
            }
        })
        // Validation is repeated on click, so tapping the dimmed button still shows a toast
        // instead of sending.
        binding.sendCodeButton.setOnClickListener {
            if (binding.etPhone.text.isEmpty()) {
                showToast("请输入手机号")
            } else {
                //验证区号
                if (binding.areaNoText.text.toString() == "+86") {
                    if (RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                        //获取验证码
                        requestValidateCode()
                    } else {
                        showToast("请输入正确的手机号")
                    }
                } else {
                    //获取验证码
                    requestValidateCode()
                }
            }
        }
        binding.areaNoText.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@ThirdBindPhoneActivity, AreaCodeActivity::class.java)
            startActivityForResult(intent, 1000)
        }

        refreshTheme()
    }

    private fun requestValidateCode() {
        // For "+86" with 13800000000 the number is sent as is; for "+852" with 91234567 it becomes
        // "(852)91234567".
        val phone = if (binding.areaNoText.text.toString() == "+86") binding.etPhone.text.toString() else "(${
            binding.areaNoText.text.toString()
                .replace("+", "")
        })${binding.etPhone.text}"
        LJWeb.sendRequest(LJWeb.service.getValidateCode(phone), requestTag, this)
    }

    private fun updateSubmitButton() {
        // Only +86 numbers go through the RegexUtils.isMobileExact check; other areas light up once the field is
        // non-empty.
        if (binding.etPhone.text.isNotEmpty()) {
            if (binding.areaNoText.text.toString() == "+86") {
                if (RegexUtils.isMobileExact(binding.etPhone.text.toString())) {
                    binding.sendCodeButton.alpha = 1f
                } else {
                    binding.sendCodeButton.alpha = 0.5f
                }
            } else {
                binding.sendCodeButton.alpha = 1f
            }
        } else {
            binding.sendCodeButton.alpha = 0.5f
        }
    }

    /**
     * The result is also forwarded to UMShareAPI for every request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000) {
            when (resultCode) {
                RESULT_OK -> {
                    // A RESULT_OK reply without data leaves the current area code unchanged.
                    if (data == null) return
                    val areaCode = data.getStringExtra(GoCode.STRING)
                    // The "+" is put back because other methods compare against "+86" and strip
                    // "+" from this text.
                    binding.areaNoText.text = "+${areaCode}"
                    // Switching to or from +86 changes which rule applies to the same phone text,
                    // so the button state is recomputed.
                    updateSubmitButton()
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil.init runs before refreshTheme so that the theme is refreshed after the new
        // configuration has been applied.
        DarkUtil.init(this)
        refreshTheme()
    }

    private fun refreshTheme() {
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == requestTag) {
            val openId = bean.open_id
            val platform = bean.platform
            val nickName = bean.nick_name

            val phone = binding.etPhone.text.toString()
            // Area digits without the plus sign, for example "86".
            val areaNo = binding.areaNoText.text.toString().replace("+", "")
            val info = ThirdLoginInfo(openId, phone, platform, nickName, areaNo)
            ThirdBindCodeActivity.start(this, info)
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

    }

    companion object {

        /**
         * 启动
         */
        fun start(activity: Activity, bean: ThirdLoginInfo?) {
            // The bean may be null here, but initView's cast fails if it is.
            val intent = Intent(activity, ThirdBindPhoneActivity::class.java)
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }
}
