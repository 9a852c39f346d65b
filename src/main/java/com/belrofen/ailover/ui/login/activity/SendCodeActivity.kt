/*
 * Runs the verification-code step of phone login. It requests an SMS code for the number passed
 * in, shows a masked copy of that number, and logs in once the code field reports that all digits
 * are entered. Two flow collectors turn the view model's ApiResult streams into UI effects. A
 * successful code request starts a 60-second resend countdown whose end time is kept in the view
 * model and in AppMgr, so a reopened screen resumes the remaining time instead of sending again.
 * startTimer cancels any running timer before creating a new one, and initView must run before
 * initData because only initView assigns countdownViewModel.
 */
package com.belrofen.ailover.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.LoginBean
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.web.LJWeb
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivitySendCodeBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.ReportUtils
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CountdownViewModel
import com.belrofen.ailover.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.FlowCollector
import com.bytedance.applog.game.GameReportHelper
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class SendCodeActivity : BaseActivity<ActivitySendCodeBinding>(R.layout.activity_send_code) {

    /**
     * Filled from the intent in initView; every code request and login dereferences it with !!, so
     * it must be present by then.
     */
    private var phone: String? = ""
    /**
     * A value of 86 sends the bare number; any other code is sent as "(code)number".
     */
    private var countryCode: Int? = 0
    /**
     * Only startTimer assigns this, and it is cancelled on back press, on destroy and when the
     * countdown finishes.
     */
    private var timer: CountDownTimer? = null // 声明 CountDownTimer 实例
    private lateinit var countdownViewModel: CountdownViewModel
    private val loginViewModel: LoginViewModel by viewModels()

    /**
     * Bundle key under which onSaveInstanceState writes the countdown end time.
     */
    private val countdownEndTimeKey = "countdown_end_time"

    companion object {
        /**
         * Puts the phone under GoCode.STRING and the dial code under GoCode.INT, which initView
         * reads back.
         */
        fun start(activity: Activity, phone: String, code: Int) {
            val intent = Intent(activity, SendCodeActivity::class.java)
            intent.putExtra(GoCode.STRING, phone)
            intent.putExtra(GoCode.INT, code)
            activity.startActivity(intent)
        }
    }

    override fun initData() {
        // AppMgr.endTime is persisted by startCountdown, so it survives leaving and reopening this
        // screen.
        val endTime = AppMgr.endTime

        // A countdown still running means a code was sent less than 60 s ago: resume it instead of
        // requesting another code.
        if (endTime > System.currentTimeMillis()) {
            countdownViewModel.countdownEndTimeMillis = endTime
            restoreCountdown()
        } else {
            if (countryCode != 86) {
                loginViewModel.getCode("(" + countryCode.toString() + ")" + phone!!)
            } else {
                loginViewModel.getCode(phone!!)
            }
        }
        // Collection starts after the first getCode call is issued, so the collector is expected
        // to still receive that request's result from the view model's flow.
        observeViewModel()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.iconBack)
        phone = intent.getStringExtra(GoCode.STRING)
        // The dial code defaults to 86 when the extra is missing.
        countryCode = intent.getIntExtra(GoCode.INT, 86)

        // Numbers longer than 9 characters are masked, keeping characters 0–2 and 7 onward, e.g.
        // 86 and "13812345678" give "+86 138****5678"; shorter numbers are shown in full.
        var sb =
            if (phone.toString().length > 9) {
                "+" + countryCode.toString() + " " + phone!!.substring(
                    0,
                    3
                ) + "****" + phone!!.substring(7)
            } else {
                "+" + countryCode.toString() + " " + phone!!
            }
        binding.phoneText.text = "已向" + sb + "发送了验证码"

        binding.rootLayout.setOnClickListener(clickListener)
        binding.iconBack.setOnClickListener(clickListener)
        binding.sendCodeText.setOnClickListener(clickListener)

        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            LogUtils.e(
                "isSoftInputVisible: " + KeyboardUtils.isSoftInputVisible(this) + "\n" +
                        "keyboardHeight: " + keyboardHeight
            )

            // A positive height means the keyboard is open: focus the code field and hide the
            // spacer so the input stays visible.
            if (keyboardHeight > 0) {
                binding.codeInput.requestFocus()
                binding.iconSpace.visibility = View.GONE
            } else {
                binding.iconSpace.visibility = View.VISIBLE
            }
        }
        KeyboardUtils.showSoftInput()

        // isAll signals that the full code is entered; login then goes out at once with no button
        // press.
        binding.codeInput.setOnTextChangeListener { s, isAll ->
            if (isAll) {
                KeyboardUtils.hideSoftInput(this)
                if (countryCode != 86) {
                    // Spaces are stripped from the number only here, e.g. dial code 1 and "555
                    // 1234" give "(1)5551234".
                    loginViewModel.login(
                        "(" + countryCode.toString() + ")" + phone!!.replace(" ", ""),
                        s
                    )
                } else {
                    loginViewModel.login(phone!!, s)
                }
            }
        }

        // Must be assigned before restoreCountdown and before initData, which both read it.
        countdownViewModel = ViewModelProvider(this).get(CountdownViewModel::class.java)
        // With no saved end time in the future, this resets the resend button to its enabled
        // state.
        restoreCountdown()
    }

    private val clickListener = View.OnClickListener {
        // Clicks on the same view less than 1000 ms apart are dropped, so a double tap cannot send
        // two code requests.
        if (!DebouncingUtils.isValid(it, 1000L)) return@OnClickListener
        when (it.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.rl_main -> {
                KeyboardUtils.hideSoftInput(this)
            }

            R.id.tv_send_code -> {
                if (countryCode != 86) {
                    loginViewModel.getCode("(" + countryCode.toString() + ")" + phone!!)
                } else {
                    loginViewModel.getCode(phone!!)
                }
            }
        }
    }

    // 处理返回键事件，重置按钮状态
    override fun onBackPressed() {
        // The timer is cancelled so it cannot keep writing to the button of a finishing screen.
        super.onBackPressed()
        timer?.cancel()
    }

    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Handles login results. observeViewModel passes showLoading = false, so the Loading and
     * Complete branches do nothing there.
     */
    class LoginFlowCollector<T : Any?>(
        private var showLoading: Boolean, private var loadingText: String,
        private var showToast: Boolean,
        private var activity: SendCodeActivity
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            //处理加载状态
            when (value) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }
                is ResultSuccess -> {
                    // The cast assumes the login flow only carries LoginBean on success.
                    val loginData = value.data as LoginBean
                    LJWeb.sendRequest(LJWeb.service.reportedData("login", "iphone_code_login", "success"))
                    // Session, uid and phone are saved before loginIM is called.
                    AppMgr.saveSession(loginData.session)
                    UserMgr.saveUid(loginData.id)
                    UserMgr.savePhone(loginData.phone)
                    activity.loginIM(loginData.im_sig)
                    // is_login == 0 is treated as a new account: the activity is flagged as a
                    // first login and a registration event is reported to both reporting helpers.
                    if (loginData.is_login == 0) {
                        activity.isFirstLogin = true
                        ReportUtils.report(ReportUtils.REGISTER)
                        GameReportHelper.onEventRegister("phone", true)
                    }
                }
                is ResultIdle -> {}
                is ResultFailure -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showToast) {
                        APP.helper.showToast(value.exception.msg)
                    }
                    val client = value.exception
                    ToastUtils.showShort(client.msg)
                    LJWeb.sendRequest(
                        LJWeb.service.reportedData("login",
                            "iphone_code_login",
                            client.msg.toString()
                        ))
                }
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Handles code-request results and drives the resend button's state.
     */
    class GetCodeFlowCollector<T : Any?>(
        private var showLoading: Boolean, private var loadingText: String,
        private var showToast: Boolean, private var activity: SendCodeActivity, activity1: SendCodeActivity,
    ) : FlowCollector<ApiResult<T>> {
        override suspend fun emit(value: ApiResult<T>) {
            //处理加载状态
            when (value) {
                is ResultLoading -> {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                }
                is ResultSuccess -> {
                    // Only a successful send starts the 60 s countdown. ResultFailure below re-enables
                    // the button right away.
                    KeyboardUtils.hideSoftInput(activity)
                    activity.startCountdown()
                }
                is ResultIdle -> {}
                is ResultFailure -> {
                    // Failure dismisses the loading dialog and restores the enabled "get code"
                    // button, since no countdown was started.
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                    if (showToast) {
                        APP.helper.showToast(value.exception.msg)
                    }
                    val client = value.exception
                    activity.binding.sendCodeText.text = activity.getString(R.string.tv_get_code)
                    activity.binding.sendCodeText.setGradientColor(intArrayOf(
                        Color.parseColor("#FFF2E6"),
                        Color.parseColor("#DFB7EE"),
                        Color.parseColor("#6590FF")
                    ))
                    activity.binding.sendCodeText.isEnabled = true
                    ToastUtils.showShort(client.msg)
                }
                is ResultComplete -> {
                    if (showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
                else -> {}
            }
        }
    }

    // 收集登录和获取验证码的结果
    private fun observeViewModel() {
        // Each flow is collected in its own coroutine so a long-running collection of one cannot
        // block the other.
        launchLifecycleScope {
            loginViewModel.loginViewModel.collect(
                LoginFlowCollector(false, "加载中...", true, this@SendCodeActivity)
            )
        }

        launchLifecycleScope {
            // Code requests show a loading dialog with the given text, unlike login.
            loginViewModel.getCodeViewModel.collect(
                GetCodeFlowCollector(true, "加载中...", true, this@SendCodeActivity, this@SendCodeActivity)
            )
        }
    }

    private fun startCountdown() {
        // The end time is absolute wall-clock time, so the remaining time can be worked out after
        // the screen is recreated or reopened.
        val endTimeMillis = System.currentTimeMillis() + 60000

        countdownViewModel.countdownEndTimeMillis = endTimeMillis
        // Persisting here is what lets initData skip a new request within the next 60 s.
        AppMgr.saveEndTime(endTimeMillis)
        startTimer(60000)
    }

    private fun startTimer(duration: Long) {
        // Cancelling first keeps two timers from updating the button at once.
        timer?.cancel()
        timer = CodeCountdownTimer(duration, this) // 直接在 startTimer 中创建 timer 实例
        timer?.start()
    }

    /**
     * The remaining time is end minus now, e.g. an end 45 000 ms ahead starts a 45 000 ms timer;
     * an end at or before now resets the button instead.
     */
    private fun restoreCountdown() {
        val currentTimeMillis = System.currentTimeMillis()
        val endTimeMillis = countdownViewModel.countdownEndTimeMillis

        if (endTimeMillis > currentTimeMillis) {
            val remainingTime = endTimeMillis - currentTimeMillis
            startTimer(remainingTime)
        } else {
            binding.sendCodeText.text = getString(R.string.tv_get_code)
            binding.sendCodeText.setGradientColor(intArrayOf(
                Color.parseColor("#FFF2E6"),
                Color.parseColor("#DFB7EE"),
                Color.parseColor("#6590FF")
            ))
            binding.sendCodeText.isEnabled = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(countdownEndTimeKey, countdownViewModel.countdownEndTimeMillis)
    }

    /**
     * Ticks once per second and holds the activity so it can update the resend button.
     */
    private class CodeCountdownTimer(duration: Long, private val activity: SendCodeActivity) :
        CountDownTimer(duration, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Shows whole seconds left, truncated, e.g. 59 400 ms displays 59; the button stays
            // disabled while the countdown runs.
            activity.binding.sendCodeText.text =
                String.format(
                    activity.getString(R.string.tv_chongxin_get),
                    millisUntilFinished / 1000
                )
            activity.binding.sendCodeText.isEnabled = false
        }

        /**
         * Restores the button text, gradient and enabled state that a failed request or an expired
         * countdown also restore.
         */
        override fun onFinish() {
            activity.binding.sendCodeText.text = activity.getString(R.string.tv_get_code)
            activity.binding.sendCodeText.setGradientColor(intArrayOf(
                Color.parseColor("#FFF2E6"),
                Color.parseColor("#DFB7EE"),
                Color.parseColor("#6590FF")
            ))
            activity.binding.sendCodeText.isEnabled = true
            activity.timer!!.cancel()
        }
    }
}
