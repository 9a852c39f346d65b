/*
 * Shows an AI profile verification screen whose voice-collection row reflects a status fetched
 * from the server each time the screen resumes. onResume calls reqUserInfo, which sends a request
 * tagged with transAudioStateMethod. onSuccess matches that tag, stores the TransAudioStateInfo
 * and calls refreshUI, which picks the visible views, the texts and the click listener of
 * tvAuthVoiceGo from the status. The upload button sends a request tagged finishProgramMethod, and
 * its success triggers a fresh state request, so the row is redrawn from the server's answer.
 * Theme colors come from DarkUtil and are reapplied when the configuration changes.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.res.Configuration
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.TransAudioStateInfo
import com.lordalia.baselibrary.utils.MMKVUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAiauthBinding
import com.belrofen.ailover.ui.auth.AuthCreateActivity
import com.belrofen.ailover.util.DarkUtil

class MyAIAuthActivity : BaseActivity<ActivityMyAiauthBinding>(R.layout.activity_my_aiauth),
    WebCallback<Any> {

    /**
     * Tag passed to LJWeb.sendRequest and returned as methodName in onSuccess. The state and
     * finish requests share this activity as their callback, so the tag is how their results are
     * told apart.
     */
    val transAudioStateMethod: String = "WEB_TRANS_AUDIO_STATE"
    /**
     * Set only in onSuccess just before refreshUI is called, so refreshUI never reads it
     * uninitialized.
     */
    lateinit var transAudioState: TransAudioStateInfo
    val finishProgramMethod: String = "WEB_FINISH_PROGRAM"

    /**
     * Handles the click only when DebouncingUtils.isValid(view, 1000) returns true.
     */
    private val clickListener = View.OnClickListener { view ->
        if (!DebouncingUtils.isValid(view, 1000)) return@OnClickListener

        // tvAuthVoiceGo starts on this listener, so until refreshUI reassigns it, a click opens
        // MyAIVoiceTipActivity.
        when (view.id) {
            R.id.iv_title_left -> finishTransition()

            R.id.iv_title_right -> ActivityUtils.startActivity(AuthCreateActivity::class.java)
            R.id.tv_auth_name_go -> ActivityUtils.startActivity(MyAIBaseInfoActivity::class.java)

            R.id.tv_auth_voice_go -> ActivityUtils.startActivity(MyAIVoiceTipActivity::class.java)

            R.id.tv_go_edit -> ActivityUtils.startActivity(MyAiEditInfoActivity::class.java)
        }
    }

    override fun initView() {
        // Pushes the title bar down by the status bar height so the two do not overlap.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleLayout)
        binding.titleText.text = "AI形象认证"

        // 设置点击事件
        binding.titleLeftIcon.setOnClickListener(clickListener)
        binding.titleRightIcon.setOnClickListener(clickListener)
        binding.tvAuthVoiceGo.setOnClickListener(clickListener)
        binding.editButton.setOnClickListener(clickListener)
        binding.nameGoButton.setOnClickListener(clickListener)

        // Base colors are applied once here; refreshUI later overrides the voiceTypeText color for
        // status 3.
        applyDarkTheme()
    }

    override fun initData() {
    }

    /// 应用黑暗主题
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleLeftIcon.setImageResource(DarkUtil.getBack())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())

        binding.nameLabel.setTextColor(DarkUtil.getFontTitle())
        binding.nameTypeText.setTextColor(DarkUtil.get9593B0_918DA6())
        binding.nameIngText.setTextColor(DarkUtil.getFontPurple())

        binding.faceLabel.setTextColor(DarkUtil.getFontTitle())
        binding.faceTypeText.setTextColor(DarkUtil.get9593B0_918DA6())
        binding.faceIngText.setTextColor(DarkUtil.getFontPurple())

        binding.voiceLabel.setTextColor(DarkUtil.getFontTitle())
        binding.voiceTypeText.setTextColor(DarkUtil.get9593B0_918DA6())
        binding.tvAuthVoiceIng.setTextColor(DarkUtil.getFontPurple())

        binding.infoLabel.setTextColor(DarkUtil.getFontTitle())
        binding.infoTypeText.setTextColor(DarkUtil.get9593B0_918DA6())

        binding.nameDivider.setBackgroundColor(DarkUtil.getUncheckBgColor())
        binding.faceDivider.setBackgroundColor(DarkUtil.getUncheckBgColor())
        binding.voiceDivider.setBackgroundColor(DarkUtil.getUncheckBgColor())
        binding.infoDivider.setBackgroundColor(DarkUtil.getUncheckBgColor())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil.init runs before applyDarkTheme so that the getters used there are read after
        // init has run for the new configuration.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    override fun onResume() {
        super.onResume()
        // Requesting in onResume rather than initData refreshes the status when the user returns
        // from the voice, edit or create screens opened by the click handlers.
        reqUserInfo()
    }

    /**
     * Shows the loading dialog that onSuccess or onFailure hides; on success the state is fetched
     * again rather than updated locally.
     */
    private val finishListener = View.OnClickListener { view ->
        showLoadingDialog()
        LJWeb.sendRequest(LJWeb.service.finishTransAudioProgram(), finishProgramMethod, this)
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Both callbacks hide the dialog, including for state requests, which reqUserInfo sends
        // without showing one.
        hideDialog()
        if (methodName == transAudioStateMethod) {
            // The cast throws ClassCastException if the state request delivers any other type.
            transAudioState = result as TransAudioStateInfo
            refreshUI()
        } else if (methodName == finishProgramMethod) {
            reqUserInfo()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        hideDialog()
    }


    private fun reqUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getTransAudioSate(), transAudioStateMethod, this)
    }

    private fun refreshUI() {
        // Text and color are reset on every refresh so that a status 3 error message does not
        // remain after the status changes.
        binding.voiceTypeText.text = "请根据提示进行声音采集"
        // Restores the same theme-dependent voiceTypeText color that applyDarkTheme sets.
        binding.voiceTypeText.setTextColor(DarkUtil.get9593B0_918DA6())
        // Statuses outside 0 to 5 match no branch and leave visibility and listeners as they were.
        when (transAudioState.status) {
            // Example: status 1 hides both the success and go views and shows only the in-progress
            // text, so there is nothing to tap.
            0, 1 -> {
                binding.tvAuthVoiceSuccess.visibility = View.GONE
                binding.tvAuthVoiceGo.visibility = View.GONE
                binding.tvAuthVoiceIng.visibility = View.VISIBLE
            }

            2 -> {
                binding.tvAuthVoiceSuccess.visibility = View.VISIBLE
                binding.tvAuthVoiceGo.visibility = View.GONE
                binding.tvAuthVoiceIng.visibility = View.GONE
            }

            3 -> {
                binding.tvAuthVoiceGo.visibility = View.VISIBLE
                binding.tvAuthVoiceIng.visibility = View.GONE
                binding.tvAuthVoiceSuccess.visibility = View.GONE
                binding.tvAuthVoiceGo.text = "重新采集"
                binding.voiceTypeText.text = "学习失败，请重新采集"
                binding.voiceTypeText.setTextColor(resources.getColor(R.color.color_FF6482))
                // A new lambda replaces the previous listener each time status 3 arrives; unlike
                // clickListener it has no debounce and opens MyAIVoiceActivity directly.
                binding.tvAuthVoiceGo.setOnClickListener { view -> openVoiceActivity(view) }
            }

            4 -> {
                binding.tvAuthVoiceGo.visibility = View.VISIBLE
                binding.tvAuthVoiceIng.visibility = View.GONE
                binding.tvAuthVoiceSuccess.visibility = View.GONE
                binding.tvAuthVoiceGo.text = "上传采集"
                // Each setOnClickListener here replaces the listener set in initView, so
                // clickListener's DebouncingUtils.isValid check no longer runs for this button.
                binding.tvAuthVoiceGo.setOnClickListener(finishListener)
            }

            5 -> {
                binding.tvAuthVoiceSuccess.visibility = View.GONE
                binding.tvAuthVoiceGo.visibility = View.VISIBLE
                binding.tvAuthVoiceIng.visibility = View.GONE
                binding.tvAuthVoiceGo.text = "立即采集"
                binding.tvAuthVoiceGo.setOnClickListener(voiceAuthListener)
            }
        }
    }

    private val voiceAuthListener = View.OnClickListener { view ->
        if (MMKVUtils.getBoolean("agree_transaudio")) {
            ActivityUtils.startActivity(MyAIVoiceActivity::class.java)
        } else {
            ActivityUtils.startActivity(MyAIVoiceTipActivity::class.java)
        }
    }


    private fun openVoiceActivity(view: View) {
        ActivityUtils.startActivity(MyAIVoiceActivity::class.java)
    }
}
