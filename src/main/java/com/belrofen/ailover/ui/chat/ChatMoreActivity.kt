/*
 * Shows a "more" options screen for one chat partner, whose OtherUserInfo arrives in the launch
 * intent under GoCode.BEAN. From here the user can open background settings, open feedback,
 * restart the conversation, or leave an active script. Restarting is a two-step path:
 * showRestartDialog's confirm sends a request tagged restartChatTag, and onSuccess matches that
 * tag to toast, post an event and close. Colors come from DarkUtil through applyTheme, which runs
 * once at the end of initView and again after each configuration change.
 */
package com.belrofen.ailover.ui.chat

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChatMoreBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.main.activity.FeedbackActivity
import com.belrofen.ailover.ui.mine.setting.ChatBgSetActivity
import com.belrofen.ailover.util.DarkUtil

class ChatMoreActivity : BaseActivity<ActivityChatMoreBinding>(R.layout.activity_chat_more), WebCallback<Any> {
    /**
     * Set in initView from the intent extra; later code dereferences it with !!, so launching
     * without the extra throws a NullPointerException.
     */
    var userInfo: OtherUserInfo? = null

    /**
     * Passed to LJWeb.sendRequest and compared in onSuccess so the callback can tell the restart
     * response apart from any other.
     */
    val restartChatTag = "WEB_RESTART_CHAT"

    /**
     * Recolors only the root, title bar and the three row labels; anything else in the layout
     * keeps its XML colors.
     */
    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.tvBg.setTextColor(DarkUtil.getFontTitle())
        binding.tvFeedback.setTextColor(DarkUtil.getFontTitle())
        binding.tvRestart.setTextColor(DarkUtil.getFontTitle())
    }

    private fun showRestartDialog() {
        DialogUtils.showCustomConfirmDialog(
            this,
            "提示",
            "重启会话后，之前的聊天内容将不进行记录，是否重启会话？",
            "重启",
            "取消",
            object : ConfirmListener {
                override fun onConfirm() {
                    // The response comes back through this activity's WebCallback methods, with
                    // restartChatTag as methodName.
                    LJWeb.sendRequest(LJWeb.service.restartChat(userInfo!!.ai_uuid), restartChatTag, this@ChatMoreActivity)
                }

                override fun onCancel() {}
            }
        )
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        userInfo = intent.getSerializableExtra(GoCode.BEAN) as OtherUserInfo?
        binding.titleView.titleText.text = "更多"
        binding.titleView.leftIcon.setOnClickListener { finishTransition() }
        binding.rlRestartChat.setOnClickListener { showRestartDialog() }

        binding.rlChangeBg.setOnClickListener {
            val intent = Intent(this, ChatBgSetActivity::class.java)
            intent.putExtra(GoCode.BEAN, userInfo)
            startActivity(intent)
        }

        binding.rlFeedback.setOnClickListener { ActivityUtils.startActivity(FeedbackActivity::class.java) }


        // The script row is shown only when enter_story exists and has a non-empty story_id; an
        // empty story_id hides it just like a null story.
        if (userInfo!!.enter_story != null && userInfo!!.enter_story!!.story_id.isNotEmpty()) {
            binding.rlScript.visibility = View.VISIBLE
            binding.tvQuitScript.setOnClickListener {
                // Only posts a local event and closes this screen; no server request is made here.
                EventInfoUtils.postInfo("EVENT_END_SCRIPT", "已退出剧情")
                finish()
            }
        } else binding.rlScript.visibility = View.GONE

        applyTheme()
    }

    override fun initData() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised with this activity before applyTheme reads its getters, so
        // the colors are taken after the configuration change.
        DarkUtil.init(this)
        applyTheme()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        // Any other methodName is ignored.
        if (methodName == restartChatTag) {
            showToast("会话已重启")
            EventInfoUtils.postInfo(
                "event_restart_chat",
                "以上为历史消息"
            )
            finishTransition()
            return
        }
    }

    /**
     * Failures are dropped silently: no toast, and the screen stays open.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {}
}
