/*
 * Confirms the user's currently bound phone number with an SMS code before they can change it.
 * initView shows the bound number partly hidden, wires the buttons and keeps the next button's
 * look in step with the code field. Both network calls go through LJWeb with this activity as the
 * callback, and a tag string sorts out which request each reply belongs to. A successful code
 * request starts a 60-second countdown on the get-code button, and a successful validation opens
 * ChangePhoneActivity. changeDarkView applies the theme colours at startup and again after each
 * configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityConfirmPhoneBinding
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class ConfirmPhoneActivity :
    BaseActivity<ActivityConfirmPhoneBinding>(R.layout.activity_confirm_phone), WebCallback<Any> {

    /**
     * These tags are passed to LJWeb.sendRequest and compared in onSuccess and onFailure to tell
     * the two replies apart.
     */
    val codeRequestTag = "WEB_GET_CODE"
    val validateRequestTag = "WEB_VALIDATE_CODE"
    /**
     * Holds the running countdown so that it can be cancelled when a new one starts or the
     * activity is destroyed.
     */
    var countDownTimer: CountDownTimer? = null

    override fun initData() {

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "修改手机号"

        binding.titleView.leftIcon.setOnClickListener {
            onBackClick(this, it)
        }

        // The regex masks each digit that has three digits before it and four after it, so
        // "13812345678" becomes "138****5678".
        binding.secondText.text =
            "已绑定号码：${UserMgr.phone.replace("(?<=\\d{3})\\d(?=\\d{4})".toRegex(), "*")}"

        binding.firstButton.setOnClickListener {
            onGetCodeClick(this, it)
        }

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Selected only when exactly four characters are entered. This changes only the
                // button's look, because onNextClick rejects just an empty field.
                binding.secondButton.isSelected =
                    s?.isNotEmpty() == true && s.toString().length == 4

                binding.secondButton.setBackgroundResource(
                    if (s?.isNotEmpty() == true && s.toString().length == 4
                    ) R.drawable.shape_gradient else DarkUtil.getUncheckShapeInt()
                )
            }

        })

        binding.secondButton.setOnClickListener {
            onNextClick(this, it)
        }


        changeDarkView()


    }

    private fun onBackClick(confirmPhoneActivity: ConfirmPhoneActivity, view: View) {

        finishTransition()

    }

    private fun onGetCodeClick(confirmPhoneActivity: ConfirmPhoneActivity, view: View) {

        sendCodeRequest()
    }

    private fun sendCodeRequest() {

        // The reply comes back through onSuccess or onFailure under codeRequestTag.
        LJWeb.sendRequest(LJWeb.service.getValidateCode(UserMgr.phone), codeRequestTag, this)

    }

    private fun onNextClick(confirmPhoneActivity: ConfirmPhoneActivity, view: View) {

        // Only an empty field is refused here, so a code of any other length is still sent to the
        // server.
        if (binding.etCode.text.isEmpty()) {
            showToast("请输入当前手机的验证码")
        } else {
            verifyCurrentPhone()
        }

    }

    private fun verifyCurrentPhone() {
        LJWeb.sendRequest(
            LJWeb.service.validateCurPhone(binding.etCode.text.toString()),
            validateRequestTag,
            this
        )
    }

    private fun changeDarkView(){

        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.secondText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.firstText.setTextColor(DarkUtil.getFontTitle())

        val contentDrawable = DrawableCreator.Builder()
            .setCornersRadius(
                AutoSizeUtils.dp2px(
                    this,
                    4f
                ).toFloat()
            )
            .setSolidColor(DarkUtil.getWhite())
            .build()
        binding.contentLayout.background= contentDrawable

        binding.etCode.setTextColor(DarkUtil.getFontTitle())
        binding.etCode.setHintTextColor(DarkUtil.gethint_918DA6())

        val drawable = DrawableCreator.Builder().setEnabledTextColor(DarkUtil.getFontPurple())
            .setUnEnabledTextColor(DarkUtil.getUncheckBgColor()).build()
        binding.firstButton.background = drawable

        // Puts the next button back to the unchecked shape whatever the field holds. It changes
        // again on the next edit.
        binding.secondButton.setBackgroundResource(DarkUtil.getUncheckShapeInt())


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs before changeDarkView so that the colour getters are read after DarkUtil has been
        // set up for the new configuration.
        DarkUtil.init(this)
        changeDarkView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the button after the activity is gone.
        countDownTimer?.cancel()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == codeRequestTag) {
            startCountDown()
        } else if (methodName == validateRequestTag) {
            // Validation succeeded, so the user moves on to entering a new number and this screen
            // closes.
            ActivityUtils.startActivity(ChangePhoneActivity::class.java)
            finish()
        }
    }

    override fun onFailure(
        methodName: String,
        code: Int,
        message: String,
        errorData: String?
    ) {
        if (methodName == codeRequestTag) {
            // Lets the user ask for a code again after a failed request. No countdown is started
            // in this case.
            binding.firstButton.isEnabled = true
        }
    }

    private fun startCountDown() {
        // Cancels any earlier timer so that two countdowns never update the button at the same
        // time.
        countDownTimer?.cancel()
        // Runs for 60000 ms and ticks every 1000 ms. Integer division shows whole seconds, so
        // 59500 ms left is shown as 59.
        countDownTimer = object : CountDownTimer(60000 /* Millis in the future */, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                //计时过程显示
                binding.firstButton.text = "重新获取（" +
                        millisUntilFinished / 1000 + "秒）"
                // The button is disabled again on each tick, so it stays disabled until onFinish
                // runs.
                binding.firstButton.isEnabled = false
            }

            override fun onFinish() {
                binding.firstButton.isEnabled = true
                binding.firstButton.text = "获取验证码"
                countDownTimer!!.cancel()
            }
        }.start()
    }
}
