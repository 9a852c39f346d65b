/*
 * Shows a voice-choice screen for one AI, identified by the ai_uuid extra, with a top panel for
 * picking a voice and a bottom panel for a paid cloned voice. Two data sources drive it: the AI's
 * profile, fetched on every resume, sets the title, price hint and which panel is highlighted; the
 * clone status, fetched in initData and on a user-info event, sets the status label and the bottom
 * panel's click behaviour. Keyed requests (buy, clone state, edit voice) all return to this
 * activity's own onSuccess/onFailure, which dispatch by methodName. refreshUi and updateSelection
 * assume the profile has already been loaded.
 */
package com.belrofen.ailover.ui.mine.ai

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.TransAudioStateInfo
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.data.AppMgr
import com.lordalia.baselibrary.data.UserMgr
import com.lordalia.baselibrary.utils.EventInfoUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.noober.background.drawable.DrawableCreator
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAivoiceV2Binding
import com.belrofen.ailover.ui.dialog.CionNotEnoughDialog
import com.belrofen.ailover.ui.mine.WalletV2Activity
import com.belrofen.ailover.ui.mine.myai.create.MyAIVoiceTipActivity
import com.belrofen.ailover.util.DarkUtil
import me.jessyan.autosize.utils.AutoSizeUtils

class AIVoiceV2Activity: BaseActivity<ActivityAivoiceV2Binding>(R.layout.activity_aivoice_v2), WebCallback<Any> {
    private var otherUserInfo: OtherUserInfo?=null
    private var audioState: TransAudioStateInfo?=null
    private val buyCloneSoundKey = "WEB_BUY_CLONE_SOUND"
    private val getCloneStateKey = "WEB_GET_CLONE_STATE"
    private val editVoiceKey = "WEB_EDIT_VOICE"
    private var aiUuid = ""
    /**
     * Asks the user to confirm the clone price; on confirm it sends the buy request only if the
     * coin balance covers the price, otherwise it shows the coin-shortage popup that leads to the
     * wallet screen. AppMgr.init is force-unwrapped, so a null init throws here.
     */
    private fun showBuyCloneDialog(){
        DialogUtils.showCustomConfirmDialog(this,"提示","解锁声音克隆需要 ${AppMgr.init!!.clone_voice_price} 钻石","确定","取消",object : ConfirmListener {
            override fun onConfirm() {
                if (UserMgr.user.coin >= AppMgr.init!!.clone_voice_price) {
                    // The loading dialog is closed by hideDialog in this activity's onSuccess or
                    // onFailure for the buy key.
                    showLoadingDialog()
                    LJWeb.sendRequest(
                        LJWeb.service.buyCloneSound(),
                        buyCloneSoundKey,
                        this@AIVoiceV2Activity
                    )
                } else {
                    XPopup.Builder(this@AIVoiceV2Activity).asCustom(
                        CionNotEnoughDialog(this@AIVoiceV2Activity,object : ConfirmListener {
                            override fun onConfirm() {
                                WalletV2Activity.start(this@AIVoiceV2Activity)
                            }

                            override fun onCancel() {

                            }
                        })
                    ).show()
                }
            }

            override fun onCancel() {

            }

        })
    }
    private fun loadOtherUserInfo(){
        // Uses its own anonymous callback instead of a key, so this result never reaches the
        // activity's onSuccess dispatch. A failure is ignored and leaves the previous profile and
        // UI as they were.
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(aiUuid),object : WebCallback<OtherUserInfo>{
            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

            }

            override fun onSuccess(methodName: String, message: String, result: OtherUserInfo) {
                otherUserInfo = result
                refreshUi()
            }

        })
    }

    private fun refreshUi(){
        // This is called only from the success path above, right after otherUserInfo is assigned,
        // so the force-unwrap holds there.
        updateSelection(otherUserInfo!!.sound_select)
        binding.tvHint.text = "${AppMgr.init!!.clone_voice_price}"
    }
    private fun onVoiceActionClick() {
        // When buy_sound is 0 the clone feature is unpaid. Otherwise the action depends on the
        // last fetched clone status. If that status has not arrived yet (audioState null), or the
        // status is outside 0–5, a click does nothing.
        if (UserMgr.user.buy_sound == 0) {
            showBuyCloneDialog()
        } else {
            audioState?.let {
                // status: 0/1 training, 2 cloned, 3 clone failed, 4/5 not cloned
                when (it.status) {
                    0, 1 -> showToast("训练中，请耐心等待")
                    2 -> applyCloneVoice()
                    3 -> ActivityUtils.startActivity(MyAIVoiceTipActivity::class.java)
                    4, 5 -> ActivityUtils.startActivity(MyAIVoiceTipActivity::class.java)
                }
            }
        }
    }
    private fun updateCloneState(){
        // Shows the pay panel until the clone is bought, then shows the status label instead. With
        // a null audioState the label stays visible but keeps its previous text.
        if (UserMgr.user.buy_sound == 0) {
            binding.llNeedPay.visibility = View.VISIBLE
            binding.tvCloneState.visibility = View.GONE
        } else {
            binding.llNeedPay.visibility = View.GONE
            binding.tvCloneState.visibility = View.VISIBLE
            audioState?.let {
                when (it.status) {
                    0, 1 -> binding.tvCloneState.text = "训练中"
                    2 -> binding.tvCloneState.text = "已克隆"
                    3 -> binding.tvCloneState.text = "克隆失败"
                    4, 5 -> binding.tvCloneState.text = "未克隆"
                }
            }

        }
    }
    /**
     * Built once on the first updateSelection call and then reused, so DarkUtil is checked only
     * when they are first created.
     */
    var selectedBackground: Drawable? = null
    var unselectedBackground: Drawable? = null
    /**
     * A value of 0 highlights the top panel and shows the primary action. Any other value
     * highlights the bottom panel. For example, sound_select = 1 after applying the clone gives
     * the bottom panel the 3px stroke and shows the secondary action.
     */
    private fun updateSelection(i: Int) {
        selectedBackground ?: run {
            selectedBackground = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 6F).toFloat())
                .setSolidColor(Color.parseColor(if (DarkUtil.isDark()) "#1E1E2B" else "#ffffff"))
                .setStrokeWidth(3f)
                .setStrokeColor(Color.parseColor(if (DarkUtil.isDark()) "#907AFF" else "#8946F9")).build()
        }
        unselectedBackground ?: run {
            unselectedBackground = DrawableCreator.Builder()
                .setCornersRadius(AutoSizeUtils.dp2px(this, 6F).toFloat())
                .setSolidColor(Color.parseColor(if (DarkUtil.isDark()) "#1E1E2B" else "#ffffff"))
                .build()
        }
        // Throws if the profile has not been loaded. Both callers pass a value taken from a
        // non-null otherUserInfo.
        binding.tvTitle.text = otherUserInfo!!.sound_name
        if (i == 0) {
            binding.rlTopPanel.background = selectedBackground
            binding.rlBottomPanel.background = unselectedBackground
            binding.tvPrimaryAction.visibility = View.VISIBLE
            binding.tvSecondaryAction.visibility = View.INVISIBLE
        } else {
            binding.rlTopPanel.background = unselectedBackground
            binding.rlBottomPanel.background = selectedBackground
            binding.tvPrimaryAction.visibility = View.INVISIBLE
            binding.tvSecondaryAction.visibility = View.VISIBLE
        }
    }
    fun applyCloneVoice(){
        // Sends fixed speed and tone of "1" with the user's clone_sound id, so applying the clone
        // resets both to those values. No loading dialog is opened here, but the editVoiceKey
        // success branch still calls hideDialog.
        val params = hashMapOf<String,String>()
        params["sound_speed"] = "1"
        params["sound_tone"] = "1"
        params["sound_id"] = UserMgr.user.clone_sound
        params["ai_uuid"] = aiUuid
        LJWeb.sendRequest(LJWeb.service.setEditVoice(params),editVoiceKey,this)
    }
    override fun initData() {
        // A missing extra is not turned into an empty id: calling toString on null gives the text
        // "null", which is then sent as the uuid.
        aiUuid = intent.getStringExtra("ai_uuid").toString()
        loadAudioState()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle.titleBar)
        binding.layoutTitle.titleText.text = "选择声线"
        binding.layoutTitle.leftIcon.setOnClickListener { finishTransition() }
        // Opens ChooseVoiceActivity for the same AI. When the user comes back, onResume refetches
        // the profile, so a choice made there shows up here.
        binding.rlTopPanel.setOnClickListener {
            startActivity(Intent().apply {
                setClass(this@AIVoiceV2Activity,ChooseVoiceActivity::class.java)
                putExtra("ai_uuid",aiUuid)
            })
        }
        binding.rlBottomPanel.setOnClickListener { onVoiceActionClick() }
        binding.ivLeading.setImageResource(if (DarkUtil.isDark()) R.mipmap.ic_myai_voice_choose_dark else R.mipmap.ic_myai_voice_choose)
        binding.ivTrailing.setImageResource(if (DarkUtil.isDark()) R.mipmap.ic_myai_voice_clone_dark else R.mipmap.ic_myai_voice_clone)
    }

    override fun onReceiveEventInfo(eventInfo: EventInfo<*>) {
        super.onReceiveEventInfo(eventInfo)
        if (eventInfo.code == "event_userinfo_updated") {
            // Only this event triggers a new clone-status fetch after initData. This is how a
            // purchase or a status change becomes visible on this screen.
            loadAudioState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so the profile is refreshed after each
        // return from another screen.
        loadOtherUserInfo()
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Every keyed failure only closes the dialog. The user sees no message, and the cached
        // state is left unchanged.
        hideDialog()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        hideDialog()
        if (methodName == buyCloneSoundKey) {
            showToast("声音克隆解锁成功")
            // This branch does not change buy_sound on this screen. The pay panel stays in place
            // until an event_userinfo_updated event arrives and updateCloneState runs again.
            EventInfoUtils.postInfo("update_user_info")
        } else if (methodName == getCloneStateKey) {
            // An unchecked cast, so a result of any other type for this key throws
            // ClassCastException.
            audioState = result as TransAudioStateInfo
            updateCloneState()
        }else if (methodName == editVoiceKey){
            showToast("已选择")
            otherUserInfo?.let {
                // Sets the selection flag locally instead of refetching the profile. The next
                // onResume replaces it with the server value.
                it.sound_select = 1
                updateSelection(it.sound_select)
            }
        }
    }

    private fun loadAudioState() {
        LJWeb.sendRequest(LJWeb.service.getTransAudioSate(), getCloneStateKey, this)
    }


}
