/*
 * Lets the user choose a voice for an AI, preview it with the chosen tone and speed, and save that
 * choice. initData sends the voice-list request and, when an AI uuid is passed in, the AI-detail
 * request. Every response comes back through onSuccess, which dispatches on the request key. Both
 * the list and the detail responses call initSelectedVoice, so the default voice is built from
 * whichever data has arrived. A preview goes from onTryClick to requestTryVoice, then to
 * onSuccess, then to playRemoteAudio. The single shared MediaPlayer is released on pause, on
 * destroy and before every new preview. Seek bar progress holds tone and speed in tenths.
 */
package com.belrofen.ailover.ui.mine.ai

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.SeekBar
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.bean.other.OtherUserInfo
import com.lordalia.baselibrary.bean.other.TryVoiceInfo
import com.lordalia.baselibrary.callback.PositionListener
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityChooseVoiceBinding
import com.belrofen.ailover.ui.mine.dialog.DispositionDialog

class ChooseVoiceActivity : BaseActivity<ActivityChooseVoiceBinding>(R.layout.activity_choose_voice),
    WebCallback<Any> {

    /**
     * Request tags passed to LJWeb.sendRequest; each comes back as methodName in onSuccess or
     * onFailure, which is how responses are routed.
     */
    private val dataDispositionKey = "DATA_DISPOSITION"
    private val aiDetailKey = "WEB_AI_DETAIL"
    private val tryVoiceKey = "WEB_GET_TRY_VOICE"
    private val editVoiceKey = "WEB_EDIT_VOICE"

    /**
     * Holds at most one player at a time; playRemoteAudio replaces it, and onTryClick, onPause and
     * onDestroy release it and set it to null.
     */
    private var player: MediaPlayer? = null
    private val voiceList = mutableListOf<NeedDataBean>()
    private var aiUuid = ""
    /**
     * Either a bean built from the AI's saved settings in initSelectedVoice or an entry of
     * voiceList picked in the dialog; preview and save both refuse to run while it is null.
     */
    private var selectedVoice: NeedDataBean? = null
    private var otherUserInfo: OtherUserInfo? = null

    override fun initData() {
        aiUuid = intent.getStringExtra("ai_uuid") ?: ""
        // Its result is appended to voiceList in onSuccess under dataDispositionKey.
        LJWeb.sendRequest(
            LJWeb.service.fetchNeedData(1, 100, 1),
            dataDispositionKey,
            this
        )

        // Without a uuid, otherUserInfo stays null and initSelectedVoice does nothing, so the user
        // has to pick a voice from the dialog.
        if (aiUuid.isNotEmpty()) {
            loadOtherUserInfo()
        }
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        binding.titleView.titleText.text = "选择音色"
        binding.titleView.leftIcon.setOnClickListener { view ->
            onBackClick(view)
        }
        binding.toneSeekBar.setOnSeekBarChangeListener(ToneSeekListener())
        binding.speedSeekBar.setOnSeekBarChangeListener(SpeedSeekListener())
        binding.contentText.setOnClickListener { view ->
            onVoiceNameClick(view)
        }
        binding.tryLayout.setOnClickListener { view ->
            onTryClick(view)
        }
        binding.confirmView.setOnClickListener { view ->
            onSaveClick(view)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onSuccess(methodName: String, message: String, result: Any) {
        when (methodName) {
            dataDispositionKey -> {
                // The list and detail responses can arrive in either order; calling
                // initSelectedVoice after each lets the second one see both pieces of data.
                if (ObjectUtils.isNotEmpty(result)) {
                    // Appends to the list rather than replacing it.
                    voiceList.addAll(result as MutableList<NeedDataBean>)
                    initSelectedVoice()
                }
            }

            aiDetailKey -> {
                otherUserInfo = result as OtherUserInfo
                initSelectedVoice()
            }

            tryVoiceKey -> {
                val voiceInfo = result as TryVoiceInfo
                // An empty URL means there is nothing to play and no completion listener will
                // fire, so the button is re-enabled here instead.
                if (voiceInfo.sound_url.isNotEmpty()) {
                    selectedVoice!!.url = voiceInfo.sound_url
                    playRemoteAudio()
                } else {
                    binding.tryLayout.isEnabled = true
                }
            }

            editVoiceKey -> {
                showToast("设置成功")
                finishTransition()
            }
        }
    }

    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        // Every failed request re-enables the preview button, whichever key it was sent under.
        binding.tryLayout.isEnabled = true
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
    }

    /**
     * Leaving the screen stops the preview; resetting isPlaying keeps the next try click off the
     * stop-and-restart branch.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
        player?.release()
        player = null
        selectedVoice?.isPlaying = false
        binding.tryLayout.isEnabled = true
    }

    /**
     * 获取默认音色数据
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun initSelectedVoice() {
        // Builds the default selection from the AI's saved name, voice and sound_id. Each
        // voiceList entry whose voice_id equals that sound_id passes its tone and speed bounds to
        // the selection and is marked isSel, so the dialog shows it as chosen.
        if (otherUserInfo != null) {
            selectedVoice = NeedDataBean(
                0,
                otherUserInfo!!.sound_name,
                otherUserInfo!!.voice,
                otherUserInfo!!.sound_id,
                true,
                false
            )
            for (bean in voiceList) {
                println("声音id:${bean.voice_id}---${otherUserInfo!!.sound_id!!}")
                if (bean.voice_id == otherUserInfo!!.sound_id!!) {
                    selectedVoice!!.max_tone = bean.max_tone
                    selectedVoice!!.min_tone = bean.min_tone
                    selectedVoice!!.max_speed = bean.max_speed
                    selectedVoice!!.min_speed = bean.min_speed
                    bean.isSel = true
                }
            }
            if (selectedVoice!=null){
                binding.contentText.text = selectedVoice!!.name!!
            }
            applySeekBarRanges()
        }
    }

    /**
     * 返回
     */
    private fun onBackClick(view: View) {
        finishTransition()
    }


    /**
     * 选择音色
     */
    private fun onVoiceNameClick(view: View) {
        if (voiceList.isNotEmpty()) {
            showDispositionDialog()
        }
    }

    /**
     * 试听
     */
    private fun onTryClick(view: View) {
        if (selectedVoice==null){
            showToast("您尚未选择音色")
            return
        }
        // While a clip is playing, the button is disabled, the player is torn down and a fresh
        // preview is requested with the current seek bar values. When nothing is playing, the
        // request is sent with the button left enabled.
        if (selectedVoice!!.isPlaying) {
            binding.tryLayout.isEnabled = false
            //正在播放
            player?.stop()
            player?.release()
            player = null
            selectedVoice!!.isPlaying = false
            requestTryVoice()
        } else {
            requestTryVoice()
        }
    }

    /**
     * 保存
     */
    private fun onSaveClick(view: View) {
        saveVoiceSettings()
    }


    /**
     * 播放文件
     */
    private fun playRemoteAudio() {
        // 如果已有播放器，先释放
        player?.let {
            it.stop()
            it.release()
            player = null
        }

        // 创建新的播放器
        player = MediaPlayer().apply {
            setOnCompletionListener {
                selectedVoice!!.isPlaying = false
                binding.tryLayout.isEnabled = true
            } // 播放结束时重置按钮


            // 设置音频属性
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
            setAudioAttributes(audioAttributes)
        }

        try {
            player?.setDataSource(selectedVoice!!.url)
            // prepareAsync returns at once; playback and isPlaying = true happen only in the
            // prepared listener.
            player?.prepareAsync()
            player?.setOnPreparedListener {
                selectedVoice!!.isPlaying = true
                // 准备完成后立即播放
                player?.start()
            }
        } catch (e: Exception) {
            // setDataSource can throw on a bad URL; the state is reset so the button does not stay
            // disabled.
            e.printStackTrace()
            selectedVoice?.isPlaying = false
            binding.tryLayout.isEnabled = true
        }
    }

    /**
     * 音调seekBar监听器
     */
    class ToneSeekListener : SeekBar.OnSeekBarChangeListener {
        /**
         * Only logs; the tone and speed values are read straight from the seek bars when a request
         * is built.
         */
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            println("音调大小：${progress}")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
        }
    }


    /**
     * 语速seekBar监听
     */
    class SpeedSeekListener : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            println("语速大小：${progress}")
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }
    }

    /**
     * 保存音色设置
     */
    private fun saveVoiceSettings() {
        if (selectedVoice == null) {
            showToast("您尚未选择音色")
            return
        }
        val settings = HashMap<String, String>()
        // Progress is stored in tenths, so a progress of 15 is sent as "1.5"; requestTryVoice uses
        // the same scaling.
        settings["sound_speed"] = (binding.speedSeekBar.progress.toFloat() / 10).toString()
        settings["sound_tone"] = (binding.toneSeekBar.progress.toFloat() / 10).toString()
        settings["sound_id"] = selectedVoice!!.voice_id!!
        settings["ai_uuid"] = aiUuid
        LJWeb.sendRequest(
            LJWeb.service.setEditVoice(settings),
            editVoiceKey,
            this
        )
    }


    /**
     * 获取语速等描述
     */
    private fun describeSpeed(speedValue: Int): String {
        // Maps -2 to 2 onto speed labels; any other value falls back to the normal label.
        val speedDescription = when (speedValue) {
            -2 -> "慢"
            -1 -> "较慢"
            0 -> "正常"
            1 -> "较快"
            2 -> "快"
            else -> "正常"
        }
        println("数值：${speedValue}----${speedDescription}")
        return speedDescription
    }


    /**
     * 应用seekBar最大，最小值
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun applySeekBarRanges() {
        if (selectedVoice!=null){
            // Bounds are multiplied by 10 to match the tenths held in progress; for example, a max
            // of 2 gives a bar max of 20.
            binding.speedSeekBar.min = (selectedVoice!!.min_speed!!.toInt()* 10)
            binding.speedSeekBar.max = (selectedVoice!!.max_speed!!.toInt() * 10)
            binding.toneSeekBar.min = (selectedVoice!!.min_tone!!.toInt()* 10)
            binding.toneSeekBar.max = (selectedVoice!!.max_tone!!.toInt()* 10)
        }

        if (otherUserInfo!=null){
            // The AI's saved values are scaled the same way, so a sound_speed of "1.2" gives a
            // progress of 12.
            binding.speedSeekBar.progress = (otherUserInfo!!.sound_speed.toFloat()* 10).toInt()
            binding.toneSeekBar.progress = (otherUserInfo!!.sound_tone.toFloat()* 10).toInt()
        }
    }

    /**
     * 请求AI试听
     */
    private fun requestTryVoice() {
        val settings = HashMap<String, String>()
        settings["sound_id"] = selectedVoice!!.voice_id!!
        settings["sound_speed"] = (binding.speedSeekBar.progress.toFloat() / 10).toString()
        settings["sound_tone"] = (binding.toneSeekBar.progress.toFloat() / 10).toString()
        settings["ai_uuid"] = aiUuid
        LJWeb.sendRequest(LJWeb.service.getTryVoice(settings), tryVoiceKey, this)

    }


    /**
     * 选择音色对话框
     */
    private fun showDispositionDialog() {
        // Shows the voice list in a popup anchored to the tone row, passing in the current name
        // and the click callback.
        XPopup.Builder(this).popupPosition(PopupPosition.Bottom).hasShadowBg(false).atView(binding.toneLayout).asCustom(
            DispositionDialog(
                this,
                binding.contentText.getText().toString(),
                voiceList,
                object : PositionListener {
                    @RequiresApi(Build.VERSION_CODES.O)
                    override fun onPositionChanges(position: Int) {
                        // Takes the list entry itself rather than a copy, so the preview URL later
                        // set on selectedVoice is stored on that entry.
                        selectedVoice = voiceList[position]
                        binding.contentText.setText(selectedVoice!!.name)
                        // Clearing every flag before setting one leaves a single entry marked as
                        // selected.
                        for (bean in voiceList) {
                            bean.isSel = false
                        }
                        voiceList[position].isSel = true

                        binding.speedSeekBar.min = (selectedVoice!!.min_speed!!.toInt()* 10)
                        binding.speedSeekBar.max = (selectedVoice!!.max_speed!!.toInt()* 10)
                        binding.toneSeekBar.min = (selectedVoice!!.min_tone!!.toInt()* 10)
                        binding.toneSeekBar.max = (selectedVoice!!.max_tone!!.toInt()* 10)

                        println("最小的值：${binding.speedSeekBar.min}")
                        println("最大的值：${binding.speedSeekBar.max}")
                        println("选择的值：${selectedVoice!!.sound_speed!!.toFloat() * 10}")
                        // Progress comes from the picked entry's own sound_speed and sound_tone,
                        // with the same scaling by 10 as the ranges above.
                        binding.speedSeekBar.progress = (selectedVoice!!.sound_speed!!.toFloat() * 10).toInt()
                        binding.toneSeekBar.progress  = (selectedVoice!!.sound_tone!!.toFloat() * 10).toInt()
                    }

                }
            )).show()
    }

    /**
     * 请求AI详情
     */
    private fun loadOtherUserInfo() {
        // The result is stored as otherUserInfo in onSuccess under aiDetailKey, which then calls
        // initSelectedVoice.
        LJWeb.sendRequest(LJWeb.service.getOtherUserInfo(aiUuid), aiDetailKey, this)
    }

}
