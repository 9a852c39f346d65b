/*
 * Runs a phone-number login screen: the user types a number, accepts the agreement, and taps
 * send-code to go on to SendCodeActivity. initView wires every clickable view to one shared
 * listener, sets up keyboard handling and watches the phone field. initData makes the agreement
 * names in the text clickable and starts collecting the view model's init flow. A send-code tap
 * either asks for consent in a dialog or calls fetchInit, and the collector then caches the
 * returned data and navigates. The collector must be running before fetchInit emits, which is why
 * it starts in initData.
 */
package com.belrofen.ailover.ui.login.activity

import android.app.ActivityManager
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import androidx.activity.viewModels

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.WebBean
import com.lordalia.baselibrary.callback.StringCallback
import com.lordalia.baselibrary.data.AppMgr
import com.lxj.xpopup.XPopup
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLoginPhoneBinding
import com.belrofen.ailover.ui.dialog.PrivicyConfirmDialog
import com.belrofen.ailover.ui.web.UrlWebActivity
import com.lordalia.baselibrary.utils.MyToast
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.CommonVIewModel
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

class PhoneLoginActivity : BaseActivity<ActivityLoginPhoneBinding>(R.layout.activity_login_phone) {
    /**
     * Its initViewModel flow is collected in initData, and fetchInit is called from the send-code
     * branch of handleClick.
     */
    private val viewModel: CommonVIewModel by viewModels()

    /**
     * setupAgreementText appends the two tag strings here and passes the list to
     * createClickableText.
     */
    private val redTags: ArrayList<String> = ArrayList()
    /**
     * Tries every tag at every start index with a case-sensitive regionMatches, so each occurrence
     * of a tag gets its own span. For example, a 4-character tag found at index 3 is spanned over
     * 3 to 7. Empty or null content returns an empty string before anything is built.
     */
    private fun createClickableText(content: String, redTag: List<String>): CharSequence {
        if (TextUtils.isEmpty(content)) {
            return ""
        }

        val spannableStringBuilder = SpannableStringBuilder(content)
        for (tag in redTag) {
            // A zero-length tag would match at every index and add an empty span at each position.
            for (i in 0 until content.length) {
                if (content.regionMatches(
                        i,
                        tag,
                        0,
                        tag.length,
                        ignoreCase = false
                    )
                ) {
                    spannableStringBuilder.setSpan(
                        object : ClickableSpan() {
                            // A tag containing "用户" opens user_policy_android, and any other tag
                            // opens privacy_policy_android. Both are read through AppMgr.init!!,
                            // which throws if init has not been set by the time of the click.
                            override fun onClick(widget: View) {
                                UrlWebActivity.start(
                                    this@PhoneLoginActivity,
                                    if (tag.contains("用户", ignoreCase = false)) {
                                        WebBean("用户协议", AppMgr.init!!.user_policy_android)
                                    } else {
                                        WebBean("隐私政策", AppMgr.init!!.privacy_policy_android)
                                    }
                                )
                            }

                            // Colour and underline are set after super, so they replace the link
                            // style that super applies.
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = resources.getColor(R.color.color_6F6F6F)
                                ds.isUnderlineText = true
                            }
                        },
                        i,
                        i + tag.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }
        return spannableStringBuilder
    }

    /**
     * Every listed view shares clickListener, so all tap routing and debouncing happen in
     * handleClick.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack)

        binding.tvSendCode.setOnClickListener(clickListener)
        binding.rootLayout.setOnClickListener(clickListener)
        binding.ivClear.setOnClickListener(clickListener)
        binding.ivBack.setOnClickListener(clickListener)
        binding.ivLoginQq.setOnClickListener(clickListener)
        binding.ivLoginTourist.setOnClickListener(clickListener)
        binding.ivLoginWechat.setOnClickListener(clickListener)

        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.clickBlankArea2HideSoftInput()

        // The height passed here decides whether handleKeyboardChange hides or shows the bottom
        // layout.
        KeyboardUtils.registerSoftInputChangedListener(this) { keyboardHeight ->
            handleKeyboardChange(this, keyboardHeight)
        }

        // Asks for the soft keyboard as soon as the view is set up.
        KeyboardUtils.showSoftInput()

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            // 在文本改变之前调用
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // 在文本改变时调用
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // 在文本改变之后调用
            override fun afterTextChanged(editable: Editable?) {
                // A non-empty field shows the clear icon, and the send button's selected state
                // follows RegexUtils.isMobileSimple. An empty field hides the icon and always deselects the button.
                if (editable.toString().isNotEmpty()) {
                    binding.etPhone.invalidate()
                    binding.ivClear.visibility = View.VISIBLE
                    // The button's selected state uses the looser isMobileSimple check, while the
                    // click handler uses isMobileExact, so a highlighted button can still be
                    // rejected with a toast.
                    binding.tvSendCode.isSelected = RegexUtils.isMobileSimple(editable.toString())
                } else {
                    binding.etPhone.invalidate()
                    binding.ivClear.visibility = View.GONE
                    binding.tvSendCode.isSelected = false
                }
            }
        })
    }

    /**
     * The agreement text is built before the collector starts, and neither step depends on the
     * other.
     */
    override fun initData() {
        setupAgreementText()
        launchLifecycleScope {
            // These flags are fixed, so the ResultLoading and ResultComplete branches never do anything, and
            // ResultFailure always shows its error.
            val showLoading = false
            val loadingText = "加载中..."
            val showErrorToast = true
            // collect suspends for as long as the lifecycle scope is active, so every state
            // emitted after each fetchInit call reaches this when.
            viewModel.initViewModel.collect { state ->
                when (state) {
                    is ResultLoading -> {
                        if (showLoading) {
                            APP.helper.showLoading(loadingText)
                            println("loading3")
                        }
                    }

                    is ResultSuccess -> {
                        val data = state.data
                        // Navigation happens only when ObjectUtils.isNotEmpty accepts the data. The data is saved
                        // under "INIT_BEAN" and through AppMgr.saveInit before SendCodeActivity
                        // starts.
                        if (ObjectUtils.isNotEmpty(data)) {
                            LogUtils.e(data.toString())
                            CacheDiskStaticUtils.put("INIT_BEAN", data)
                            AppMgr.saveInit(data)
                            // The phone text is read at emission time, so an edit made while the
                            // request is pending is what gets passed on, along with the fixed
                            // value 86.
                            SendCodeActivity.start(
                                this@PhoneLoginActivity,
                                binding.etPhone.text.toString(),
                                86
                            )
                        }
                    }

                    is ResultFailure -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        if (showErrorToast) {
                            // Because showErrorToast is fixed to true, the else branch below is
                            // never reached.
                            APP.helper.showToast(state.exception.msg)
                        } else {
                            showToast(state.exception.msg ?: "")
                        }
                    }

                    is ResultComplete -> {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    // 处理键盘属性刷新
    private fun handleKeyboardChange(activity: PhoneLoginActivity, keyboardHeight: Int) {
        // This visibility flag is only logged, and the branch below depends on keyboardHeight
        // alone.
        val isSoftInputVisible = KeyboardUtils.isSoftInputVisible(activity)
        LogUtils.e("isSoftInputVisible: $isSoftInputVisible\nkeyboardHeight: $keyboardHeight")
        // A positive height means the keyboard is open, so the bottom layout is hidden to free
        // space and focus is put back on the phone field. Zero brings the layout back.
        if (keyboardHeight > 0) {
            // 键盘显示时执行的操作
            activity.binding.bottomLayout.visibility = View.GONE
            // 强制再次获取焦点
            activity.binding.etPhone.requestFocus()
        } else {
            // 键盘隐藏时执行的操作
            activity.binding.bottomLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the text already set in the layout, so the tags only become clickable if that text
     * contains them exactly.
     */
    private fun setupAgreementText() {
        val text = binding.loginXieyiTextView.text.toString()
        redTags.add("用户协议")
        redTags.add("隐私政策")

        binding.loginXieyiTextView.text = createClickableText(text, redTags)
        // ClickableSpan.onClick only fires when the TextView has a LinkMovementMethod.
        binding.loginXieyiTextView.movementMethod = LinkMovementMethod.getInstance()
        // Tapping the agreement text flips the checkbox, in addition to any span click.
        binding.loginXieyiTextView.setOnClickListener {
            toggleAgreement(this, it)
        }
    }

    // 切换勾选状态
    private fun toggleAgreement(activity: PhoneLoginActivity, it: View) {
        activity.binding.loginXieyiCheckBox.isChecked =
            !activity.binding.loginXieyiCheckBox.isChecked
    }

    private val clickListener = View.OnClickListener { view ->
        handleClick(this, view)
    }

    private fun isActivityOnTop(activityClass: Class<*>, context: Context): Boolean {
        val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val topActivity = activityManager.getRunningTasks(1)[0].topActivity
        val topActivityClassName = topActivity!!.className

        return topActivityClassName == activityClass.name
    }

    // 处理点击事件
    private fun handleClick(activity: PhoneLoginActivity, view: View) {
        // The click is dropped when DebouncingUtils.isValid(view, 1000L) returns false, before any branch runs.
        if (!DebouncingUtils.isValid(view, 1000L)) {
            return
        }

        when (view.id) {
            R.id.tv_send_code -> {
                // Handle send code logic
                if (activity.binding.etPhone.text.toString().isEmpty()) {
                    MyToast.showShort("请输入手机号")
                    return
                }
                if (!RegexUtils.isMobileExact(activity.binding.etPhone.text.toString())) {
                    MyToast.showShort("请输入正确手机号")
                    return
                }
                if (!activity.binding.loginXieyiCheckBox.isChecked) {
                    // When the agreement is unchecked, consent is asked in a dialog. A result of
                    // "1" ticks the box and opens SendCodeActivity directly, without fetchInit or
                    // the caching done in initData, and any other result does nothing.
                    XPopup.Builder(activity)
                        .asCustom(
                            PrivicyConfirmDialog(activity, object : StringCallback {
                                override fun onResult(result: String) {
                                    if (result == "1") {
                                        activity.binding.loginXieyiCheckBox.isChecked = true
                                        SendCodeActivity.start(
                                            activity,
                                            activity.binding.etPhone.text.toString(),
                                            86
                                        )
                                    }
                                }
                            })
                        )
                        .show()
                } else {
                    // Navigation for this path happens in the initData collector, and only once a
                    // non-empty ResultSuccess arrives.
                    activity.viewModel.fetchInit()
                }
            }

            R.id.rl_main -> {
                // Hides the keyboard, which in turn brings the bottom layout back through the
                // soft-input listener.
                KeyboardUtils.hideSoftInput(activity)
            }

            R.id.iv_login_wechat -> {
                ToastUtils.showShort("wechat登录")
            }

            R.id.iv_login_qq -> {
                ToastUtils.showShort("qq登录")
            }

            R.id.iv_login_tourist -> {
                ToastUtils.showShort("游客登录")
            }

            R.id.iv_clear -> {
                // Clearing the field fires afterTextChanged with empty text, which hides this icon
                // and deselects the send button.
                activity.binding.etPhone.text.clear()
            }

            R.id.iv_back -> {
                activity.finish()
            }
        }
    }
}
