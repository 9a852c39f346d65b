/*
 * Runs a single-field text editor whose purpose comes from the TYPE extra: type "1" edits the user
 * signature, "2" the user nickname, "3" the AI clone nickname, "4" the AI clone signature and "5"
 * a group chat name. initView reads the type, sets the title, field height, single-line mode and
 * character limit, and attaches a watcher that keeps the counter, save-button look and length
 * limit in step with the text. The save button sends types 1 and 2 through UserViewModel, whose
 * result flow observerData collects to toast and close. Types 3 and 4 go straight through LJWeb,
 * and type 5 hands the text back with setResult. applyTheme colors the views at start and again
 * after each configuration change.
 */
package com.belrofen.ailover.ui.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityEditTextBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UserViewModel
import me.jessyan.autosize.utils.AutoSizeUtils
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess
class EditTextActivity: BaseActivity<ActivityEditTextBinding>(R.layout.activity_edit_text) {

    /**
     * Plain character limit chosen per type in initView; an unlisted type leaves it at 0, so the
     * watcher cuts any input back to empty.
     */
    private var maxLength = 0
    /**
     * Holds the TYPE extra ("1" to "5") and selects both the setup in initView and the save action
     * in clickListener.
     */
    private var type = ""

    // 记录修改之前的字符串加权长度
    private var oldWeight = 0
    /**
     * Range of the incoming text, from start to start + after, recorded before each edit;
     * inserting 3 characters at offset 5 gives 5 and 8.
     */
    private var changeStart = 0
    private var changeEnd = 0

    /**
     * Sums charWeight over every character; "a汉" gives 1 + 2 = 3, and null or empty gives 0.
     */
    private fun calcWeight(s: CharSequence?): Int {
        if (s.isNullOrEmpty()) return 0
        var weight = 0
        for (c in s) weight += charWeight(c)
        return weight
    }

    // 汉字按 2 计，其余字符按 1 计
    private fun charWeight(c: Char): Int = if (isCjk(c)) 2 else 1

    /**
     * Covers the basic CJK Unified Ideographs block; characters outside it, including full-width
     * punctuation, weigh 1.
     */
    private fun isCjk(c: Char): Boolean = c.code in 0x4E00..0x9FA5

    // 从末尾向前累减字符权重，返回累计达到 max 时的下标，未达到则返回 0
    private fun findCutIndex(source: CharSequence, start: Int, end: Int, max: Int): Int {
        // With source "ab汉", start 0, end 3 and max 3: at index 2 the weight drops to 1, and at
        // index 1 it reaches 0, so 1 is returned.
        var weight = max
        var i = end - 1
        while (i >= start) {
            weight -= charWeight(source[i])
            if (weight <= 0) return i
            i--
        }
        return 0
    }

    @SuppressLint("NonConstantResourceId")
    private val clickListener = View.OnClickListener { v ->
        when (v.id) {
            R.id.iv_title_left -> finishTransition()
            // The save button dispatches on type: 1 and 2 go through the view model, 3 and 4 send
            // a one-entry map to the AI clone endpoint, and 5 returns the text to the caller.
            R.id.tv_title_right -> if (type == "1") {
                getUserViewModel().updateUserInfo("signature", binding.edContent.text.toString())
            }else if (type == "2") {
                getUserViewModel().updateUserInfo("nick_name", binding.edContent.text.toString())
            }else if (type == "3") {
                sendAiCloneInfo(mapOf("nick_name" to binding.edContent.text.toString()))
            }else if (type == "4") {
                sendAiCloneInfo(mapOf("signature" to binding.edContent.text.toString()))
            }else if(type == "5"){
                // Only a zero-length name is refused; a name made only of spaces still passes.
                if (binding.edContent.text.toString().isEmpty()){
                    showToast("群聊名称不得为空")
                    return@OnClickListener
                }
                // The caller reads the group name from the "name" extra of the RESULT_OK intent.
                val intent = Intent().apply {
                    putExtra("name",binding.edContent.text.toString())
                }
                setResult(Activity.RESULT_OK, intent)
                finishTransition()
            }
        }
    }

    companion object {
        /**
         * Launches the editor with the given type code; the value is stored under GoCode.TYPE,
         * which initView requires.
         */
        fun start(activity: Activity, type: String?) {
            val intent = Intent(activity, EditTextActivity::class.java)
            intent.putExtra(GoCode.TYPE, type)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        // A missing or null TYPE extra makes this throw, so every launch must supply one of the
        // type codes.
        type = intent.getStringExtra(GoCode.TYPE)!!

        binding.leftImage.setOnClickListener(clickListener)
        binding.rightText.setOnClickListener(clickListener)

        // Types 1 and 4 get a 130dp multi-line field with a limit of 150; types 2 and 3 get a 40dp
        // single line limited to 7; type 5 gets a single line limited to 12.
        if (type == "1") {
            binding.titleText.text = "个性签名"
            binding.edContent.minHeight = ScreenUtil.dip2px(130F)
            maxLength = 150
        } else if (type == "3"){
            binding.titleText.text = "昵称"
            binding.edContent.minHeight = ScreenUtil.dip2px(40F)
            binding.edContent.setSingleLine()
            maxLength = 7
        } else if (type == "2"){
            binding.titleText.text = "昵称"
            binding.edContent.minHeight = ScreenUtil.dip2px(40F)
            binding.edContent.setSingleLine()
            maxLength = 7
        } else if (type == "4"){
            binding.titleText.text = "个性签名"
            binding.edContent.minHeight = ScreenUtil.dip2px(130F)
            maxLength = 150
        }else if(type =="5"){
            binding.titleText.text = "群聊名称"
            binding.edContent.minHeight = ScreenUtil.dip2px(40F)
            binding.edContent.setSingleLine()
            maxLength = 12
        }

        // Shows the empty count until the first edit, when afterTextChanged takes over.
        binding.numberText.text = "(0/${maxLength})"

        binding.edContent.maxEms

        binding.edContent.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // 修改之前的加权长度
                oldWeight = calcWeight(s)
                changeStart = start
                // after is the number of characters replacing the old ones, so this end points
                // past the new text.
                changeEnd = start + after
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit, including the setText below. The save button is selected and
            // purple with white text when there is text, and pale with grey text when the field is
            // empty.
            override fun afterTextChanged(s: Editable?) {
                binding.rightText.isSelected = binding.edContent.text.toString().isNotEmpty()

                val drawable: Drawable = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@EditTextActivity, 10F).toFloat())
                    .setSolidColor(Color.parseColor("#8361F6")).build()

                val drawable2: Drawable = DrawableCreator.Builder().setCornersRadius(AutoSizeUtils.dp2px(this@EditTextActivity, 10F).toFloat())
                    .setSolidColor(Color.parseColor("#EFEFFA")).build()

                binding.rightText.background = if(binding.edContent.text.toString().isNotEmpty()) drawable else drawable2

                // Counts UTF-16 characters, not the weighted length, so "汉" counts as 1 here.
                val len = binding.edContent.text.length

                if (len > 0){
                   binding.rightText.setTextColor(resources.getColor(R.color.white))
                }else{
                    binding.rightText.setTextColor(Color.parseColor("#717599"))
                }

                binding.numberText.text = "($len/$maxLength)"

                // With maxLength 7, pasting 9 characters keeps the first 7 and moves the cursor to
                // the end. The setText fires this watcher again, but len is then 7, so it stops
                // there.
                if (len > maxLength) {
                    binding.edContent.setText(s.toString().subSequence(0, maxLength))
                    binding.edContent.setSelection(binding.edContent.text.toString().length)
                }
            }
        })

        // Runs last in initView, so the themed button background shows until the first edit
        // replaces it.
        applyTheme()
    }

    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.leftImage.setImageResource(DarkUtil.getBack())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())
        val drawable: Drawable = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 10F).toFloat())
            .setSolidColor(DarkUtil.getf7f7f7_3c355e()).build()
        binding.rightText.background = drawable
        binding.rightText.setTextColor(DarkUtil.get717599_f5f5fa())
        binding.edContent.setTextColor(DarkUtil.getFontTitle())
        binding.edContent.setHintTextColor(DarkUtil.getUncheckTextColor())
        binding.numberText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.topLine.setBackgroundColor(DarkUtil.getWhite_191924())
        binding.bottomLine.setBackgroundColor(DarkUtil.getWhite_191924())
    }

    /**
     * DarkUtil.init runs before applyTheme so the colors are read again for the new configuration,
     * for example after a dark-mode switch.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyTheme()
    }

    override fun initData() {
        observerData()
    }

    /**
     * The view model is created lazily on first use and scoped to this activity, so the save click
     * and observerData share one instance.
     */
    private val viewModel: UserViewModel by viewModels()
    private fun getUserViewModel(): UserViewModel {
        return viewModel
    }

    /**
     * Types 3 and 4 send their field through LJWeb rather than through the view model flow. On
     * success the screen toasts and closes without setting a result.
     */
    private fun sendAiCloneInfo(map: Map<String, String>) {
        LJWeb.sendRequest(
            LJWeb.service.updateAiCloneInfo(
                map
            ),  object : WebCallback<Void?> {
                override fun onSuccess(methodName: String, message: String, result: Void?) {
                    showToast("设置成功")
                    finish()
                }
                // ResultFailure is ignored, so the screen stays open with the edited text.
                override fun onFailure(
                    methodName: String,
                    code: Int,
                    message: String,
                    errorData: String?
                ) {
                }
            })
    }

    private fun observerData() {
        // Because showLoading is false, the ResultLoading branch and both dismissLoading calls never
        // run.
        val showLoading = false
        val loadingText = "加载中..."
        val showErrorToast = false
        // The flow is collected in a lifecycle-bound scope, so results from updateUserInfo for
        // types 1 and 2 arrive here.
        launchLifecycleScope {
            getUserViewModel().updateUserViewModel.collect { result ->
                if (result is ResultLoading) {
                    if (showLoading) {
                        APP.helper.showLoading(loadingText)
                        println("loading3")
                    }
                } else if (result is ResultSuccess) {
                    // The 500 ms delay lets the toast show before the screen closes.
                    showMiddleToast("修改成功")
                    ThreadUtils.runOnUiThreadDelayed({
                        finishTransition()
                    }, 500)
                } else if (result !is ResultIdle) {
                    if (result is ResultFailure) {
                        if (showLoading) {
                            APP.helper.dismissLoading(loadingText)
                        }
                        if (showErrorToast) {
                            APP.helper.showToast(result.exception.msg)
                        }
                        val error = result.exception
                        // The keyboard is hidden first and the error message is shown 500 ms
                        // later; the screen stays open so the text can be edited and saved again.
                        KeyboardUtils.hideSoftInput(this@EditTextActivity)
                        ThreadUtils.runOnUiThreadDelayed({
                            ToastUtils.showShort(error.msg)
                        }, 500)
                    } else if (result is ResultComplete && showLoading) {
                        APP.helper.dismissLoading(loadingText)
                    }
                }
            }
        }
    }
}
