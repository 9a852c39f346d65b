/*
 * Lets the user pick a voice for one AI and save it. Starting from the ai_uuid extra, it first
 * requests the AI's details, which give the voice in use and the sex passed when asking for the
 * voice list. The list is fetched only after those details arrive, so both are present when the
 * saved speed and tone are copied onto the matching voice. All three requests report to this
 * activity's onSuccess, which tells them apart by the method key sent with each request. Saving
 * posts the selected voice's settings and closes the screen on success.
 */
package com.belrofen.ailover.ui.mine.ai

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.utils.MediaPlayUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChooseVoiceV2Binding
import com.belrofen.ailover.ui.mine.adapter.ChooseVoiceAdapter

class ChooseVoiceV2Activity : BaseActivity<ActivityChooseVoiceV2Binding>(R.layout.activity_choose_voice_v2),
    WebCallback<Any> {

    /**
     * Set from the detail response; applyUserVoice returns early while it is still null.
     */
    private var otherUserInfo: OtherUserInfo? = null
    private var adapter: ChooseVoiceAdapter? = null

    private val editVoiceKey = "WEB_EDIT_VOICE"
    private val dataDispositionMethod = "DATA_DISPOSITION"
    private val aiDetailKey = "WEB_AI_DETAIL"

    private var ai_uuid = ""
    /**
     * Handed to the adapter in setupAdapter and afterwards only appended to, so each addAll is
     * followed by notifyDataSetChanged.
     */
    private var voiceList = mutableListOf<NeedDataBean>()

    override fun initData() {
        ai_uuid = intent.getStringExtra("ai_uuid").toString()
        if (ai_uuid.isNotEmpty()) loadOtherUserInfo()
        setupAdapter()
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "选择音色"
        binding.titleView.leftIcon.setOnClickListener { finishTransition() }
        binding.titleView.rightText.visibility = View.VISIBLE
        binding.titleView.rightText.text = "保存"
        binding.titleView.rightText.setTextColor(Color.parseColor("#907AFF"))
        binding.titleView.rightText.setOnClickListener { onSaveClicked() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any voice preview that is still playing once the screen is gone.
        MediaPlayUtils.stopPlay()
    }

    override fun onSuccess(methodName: String, message: String, result: Any) {
        hideDialog()
        if (methodName == dataDispositionMethod) {
            if (ObjectUtils.isNotEmpty(result)) {
                @Suppress("UNCHECKED_CAST")
                voiceList.addAll(result as MutableList<NeedDataBean>)
                adapter!!.notifyDataSetChanged()
                // Runs after the items are added, so the saved speed and tone replace the list
                // values for the voice in use; the detail response is already stored because it is
                // what sent this request.
                applyUserVoice()
            }
        } else if (methodName == aiDetailKey) {
            otherUserInfo = result as OtherUserInfo
            // Marks the voice in use before the list arrives, so it can show as selected once the
            // items are added.
            adapter!!.usingVoiceId = otherUserInfo!!.sound_id
            adapter!!.notifyDataSetChanged()
            // 获取语音包
            LJWeb.sendRequest(
                LJWeb.service.fetchNeedData(1, 100, 1, otherUserInfo!!.sex),
                dataDispositionMethod,
                this
            )
        } else if (methodName == editVoiceKey) {
            showToast("设置成功")
            finishTransition()
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Failures only dismiss the loading dialog; the screen stays open and nothing is retried.
        hideDialog()
    }

    /// 设置音色
    private fun saveVoiceSettings() {
        val body = HashMap<String, String>()
        // Every field comes from the row at curPosition, which onSaveClicked has already checked
        // is not -1.
        body["sound_speed"] = voiceList[adapter!!.curPosition].sound_speed.toString()
        body["sound_tone"] = voiceList[adapter!!.curPosition].sound_tone.toString()
        body["sound_id"] = voiceList[adapter!!.curPosition].voice_id.toString()
        body["ai_uuid"] = ai_uuid
        LJWeb.sendRequest(LJWeb.service.setEditVoice(body), editVoiceKey, this)
    }

    private fun loadOtherUserInfo() {
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(ai_uuid), aiDetailKey, this)
    }

    /// 初始化适配器
    private fun setupAdapter() {
        adapter = ChooseVoiceAdapter(voiceList, ai_uuid)
        binding.recyclerView.adapter = adapter
    }

    /// 点击保存的逻辑
    private fun onSaveClicked() {
        // -1 means no voice was picked, so the screen closes with the success toast and sends no
        // request.
        if (adapter!!.curPosition == -1) {
            showToast("设置成功")
            finishTransition()
        } else {
            showLoading("正在设置音色")
            saveVoiceSettings()
        }
    }

    private fun applyUserVoice() {
        // 同步已设置音色的语速和音调
        val otherInfo = otherUserInfo ?: return
        if (voiceList.isEmpty()) return

        voiceList.forEach {
            // Every item whose voice_id equals the saved sound_id is updated, so items sharing an
            // id all get the saved values, converted with toFloat.
            if (it.voice_id == otherInfo.sound_id) {
                it.sound_speed = otherInfo.sound_speed.toFloat()
                it.sound_tone = otherInfo.sound_tone.toFloat()
            }
        }
    }
}
