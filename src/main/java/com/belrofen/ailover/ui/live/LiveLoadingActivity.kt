/*
 * Shows a loading dialog, then uses two UI-thread delays to open the live chat for the current
 * user's live2d_aiuuid after 1 second with no transition animation, and to close itself after 2
 * seconds. Both delays are counted from initView, so the screen closes about 1 second after the
 * chat opens.
 */
package com.belrofen.ailover.ui.live

import com.blankj.utilcode.util.ThreadUtils
import com.lordalia.baselibrary.data.UserMgr
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityLiveLoadingBinding

class LiveLoadingActivity : BaseActivity<ActivityLiveLoadingBinding>(R.layout.activity_live_loading) {

    override fun initView() {
        showLoadingDialog()
        ThreadUtils.runOnUiThreadDelayed(this@LiveLoadingActivity::openChat, 1000)
        ThreadUtils.runOnUiThreadDelayed(this@LiveLoadingActivity::finishScreen, 2000)
    }

    override fun initData() {

    }


    private fun openChat() {
        TUIConversationUtils.startChatLiveActivity(UserMgr.user.live2d_aiuuid)
        overridePendingTransition(0, 0)
    }

    private fun finishScreen() {
        finishTransition()
    }
}
