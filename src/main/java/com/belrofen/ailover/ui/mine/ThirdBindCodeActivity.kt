/*
 * Completes a third-party sign-in by checking the phone number in the ThirdLoginInfo passed
 * through the launching Intent. It masks and shows that number and starts a 60-second resend
 * countdown right away. It sends either a code request or a bind request through LJWeb, with
 * itself as the callback. onSuccess and onFailure tell the two requests apart by comparing
 * methodName with getCodeTag or validateCodeTag. A successful bind stores the returned session,
 * uid and phone and logs in to IM; a first-time account is also reported as a registration.
 */
package com.belrofen.ailover.ui.mine

import com.bytedance.applog.game.GameReportHelper
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.bean.other.ThirdLoginInfo
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityThirdbindCodeBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.ReportUtils

class ThirdBindCodeActivity : BaseActivity<ActivityThirdbindCodeBinding>(R.layout.activity_thirdbind_code), WebCallback<Any> {
    /**
     * Only one timer runs at a time: startCountDown cancels the previous one before replacing it,
     * and onDestroy cancels it when the screen is destroyed.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Tags passed with each request and matched against methodName in the callbacks to route the
     * result.
     */
    val getCodeTag: String = "WEB_GET_CODE"
    val validateCodeTag: String = "WEB_VALIDATE_CODE"

    private lateinit var bean: ThirdLoginInfo

    companion object Launcher {
        /**
         * Stores the info under GoCode.BEAN; initView reads it back with getSerializableExtra and
         * casts it to ThirdLoginInfo.
         */
        fun start(activity: Activity, bean: ThirdLoginInfo?) {
            val intent = Intent(activity, ThirdBindCodeActivity::class.java)
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleBar)
        bean = intent.getSerializableExtra(GoCode.BEAN) as ThirdLoginInfo
        binding.backIcon.setOnClickListener(this::onBackClicked)
        // 隐藏手机号前三位与后四位之间的数字
        val phoneNumber = bean.phone
        // Replaces with an asterisk each digit that has at least three digits before it and four
        // after it, e.g. 12345678901 shows as 123****8901.
        val sensitiveInfo = "$phoneNumber".replace(Regex("(?<=\\d{3})\\d(?=\\d{4})"), "*")
        binding.phoneText.text = "(+" + bean.area_code + ")" + sensitiveInfo
        binding.getCodeButton.setOnClickListener(this::onSendCodeClicked)

        binding.codeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only the button's look changes here: it is fully opaque at exactly 4 characters,
                // but onVerifyClicked still accepts any non-empty code.
                if (s != null && s.toString().isNotEmpty() && s.toString().length == 4) {
                    binding.bindButton.alpha = 1f
                } else {
                    binding.bindButton.alpha = 0.5f
                }
            }
        })

        binding.bindButton.setOnClickListener(this::onVerifyClicked)
        binding.bindButton.alpha = 0.5f

        // The countdown starts as soon as the screen opens, which keeps the resend button disabled
        // for the first 60 seconds.
        startCountDown()

        updateTheme()
    }

    override fun initData() {

    }

    private fun requestCode() {
        // Numbers outside area code 86 are sent with the code in parentheses, e.g. area 852 and
        // phone 12345678 give (852)12345678; submitBind builds the phone the same way.
        LJWeb.sendRequest(LJWeb.service.getValidateCode(if (bean.area_code != "86") "(" + bean.area_code + ")" + bean.phone else bean.phone), getCodeTag, this)
    }

    private fun onVerifyClicked(view: View) {
        if (binding.codeEdit.text.toString().isEmpty()) {
            showToast("请输入当前手机的验证码")
        } else {
            submitBind()
        }
    }

    private fun submitBind() {
        var mPhone = bean.phone
        if (bean.area_code != "86") mPhone = "(" + bean.area_code + ")" +bean.phone
        LJWeb.sendRequest(
            LJWeb.service.registerThird(
                mPhone,
                binding.codeEdit.text.toString(),
                bean.open_id,
                bean.platform,
                bean.nick_name
            ),
            validateCodeTag,
            this
        )
    }

    private fun onBackClicked(view: View) {
        finishTransition()
    }

    private fun onSendCodeClicked(view: View) {
        requestCode();
    }

    private fun updateTheme() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)

        updateTheme()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == getCodeTag) {
            // A code that was sent successfully restarts the 60-second lockout on the resend
            // button.
            startCountDown()
        } else if (methodName == validateCodeTag) {
            val loginBean = result as LoginBean
            // Only a non-empty LoginBean leads to saving the session, uid and phone and logging in
            // to IM. An is_login of 0 marks a new account, which sets isFirstLogin and sends the
            // registration reports.
            if (ObjectUtils.isNotEmpty(loginBean)) {
                LJWeb.sendRequest(LJWeb.service.reportedData("login", "${bean.platform}_login", "success"))
                AppMgr.saveSession(loginBean.session)
                UserMgr.saveUid(loginBean.id)
                UserMgr.savePhone(loginBean.phone)
                loginIM(loginBean.im_sig)
                if (loginBean.is_login == 0) {
                    isFirstLogin = true
                    ReportUtils.report(ReportUtils.REGISTER)
                    GameReportHelper.onEventRegister(bean.platform, true)
                }
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == getCodeTag) {
            // A failed code request turns the button back on so the user can try again; a failed
            // bind request takes no action here.
            binding.getCodeButton.isEnabled = true
        }
    }

    private fun startCountDown() {
        countDownTimer?.cancel()
        // Counts down 60000 ms in 1000 ms ticks and shows the remaining whole seconds on the
        // button, e.g. 59000 ms left shows 59. At the end it turns the button back on with the
        // resend text.
        countDownTimer = object : CountDownTimer(1000 * 60, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.getCodeButton.text = (millisUntilFinished / 1000).toString() + "秒后重发"
                binding.getCodeButton.isEnabled = false
            }

            override fun onFinish() {
                binding.getCodeButton.isEnabled = true
                binding.getCodeButton.text = "重新发送"
                countDownTimer!!.cancel()
            }
        }
        countDownTimer?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
    }

}
