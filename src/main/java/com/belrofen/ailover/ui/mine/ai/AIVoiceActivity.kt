/*
 * Lets the user pick a voice from a list fetched from the server and hear each one as a preview.
 * It then writes the chosen voice's id into the GenerateBean and opens AIPreviewActivity. The bean
 * arrives through the Launcher intent extra and is read in initView, and initData then loads the
 * list. voiceList holds the selection and playing flags, and the adapter, the item click handler
 * and playSound all share it. One MediaPlayer is rebuilt for each tap and released in onDestroy.
 */
package com.belrofen.ailover.ui.mine.ai

import android.app.Activity
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.common.EventInfo
import com.lordalia.baselibrary.bean.other.GenerateBean
import com.lordalia.baselibrary.bean.other.NeedDataBean
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityAiVoiceBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.ui.mine.adapter.AiVoiceAdapter
import com.lordalia.baselibrary.utils.MyToast

class AIVoiceActivity : BaseActivity<ActivityAiVoiceBinding>(R.layout.activity_ai_voice) {

    companion object Launcher {

        /**
         * The bean travels as a serializable extra under GoCode.BEAN, and initView reads it back
         * and casts it to GenerateBean.
         */
        fun start(activity: Activity, bean: GenerateBean?) {
            val intent = Intent(activity, AIVoiceActivity::class.java)
            intent.putExtra(GoCode.BEAN, bean)
            activity.startActivity(intent)
        }
    }

    private val requestTag = "DATA_DISPOSITION"

    private lateinit var generateBean: GenerateBean
    /**
     * This is assigned only in the item click handler, which also selects tvConfirm, so confirm
     * reads it only after a tap.
     */
    private lateinit var voiceBean: NeedDataBean

    private var voiceList = mutableListOf<NeedDataBean>()
    private val voiceAdapter by lazy {
        AiVoiceAdapter(voiceList).apply {
            animationEnable = false
            // Every item is cleared before the tapped one is marked, so at most one item is
            // selected and no stale item shows as playing.
            setOnItemClickListener { _, _, position ->
                voiceList.forEach {
                    it.isSel = false
                    it.isPlaying = false
                }
                voiceList[position].isSel = true
                notifyDataSetChanged()
                voiceBean = voiceList[position]
                playSound(voiceList[position])
                binding.tvConfirm.isSelected = true
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle)
        generateBean = intent.getSerializableExtra(GoCode.BEAN) as GenerateBean

        binding.tvTitle.text = "创建AI声音"
        binding.ivTitleLeft.setOnClickListener(onClickListener)
        binding.tvCancel.setOnClickListener(onClickListener)
        binding.tvConfirm.setOnClickListener(onClickListener)

        // The animator is then removed, so the full rebinds from notifyDataSetChanged on each tap
        // and playback change redraw without change animations.
        binding.recyclerView.itemAnimator?.changeDuration = 0L
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = voiceAdapter
    }

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        // Results are appended to voiceList. On an empty result or a failure the list stays empty
        // and the page shows nothing to pick.
        LJWeb.sendRequest(LJWeb.service.fetchNeedData(1, 100, 1), requestTag, object : WebCallback<MutableList<NeedDataBean>> {
            override fun onSuccess(methodName: String, message: String, result: MutableList<NeedDataBean>) {
                if (ObjectUtils.isNotEmpty(result)) {
                    voiceList.addAll(result)
                    voiceAdapter.setList(result)
                }
            }

            override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {

            }
        })
    }

    private val onClickListener = View.OnClickListener {
        // Taps on the same view within 1000 ms of the last accepted one are ignored.
        if (!DebouncingUtils.isValid(it, 1000)) {
            return@OnClickListener
        }

        when (it.id) {
            R.id.iv_title_left -> {
                closePage()
            }
            R.id.tv_cancel -> {
                // Cancel skips the choice and opens the preview with the bean's sound_id
                // unchanged.
                AIPreviewActivity.start(this, generateBean)
            }
            R.id.tv_confirm -> {
                // tvConfirm becomes selected only after a voice is tapped. Until then a toast asks
                // the user to select a voice or skip.
                if (!binding.tvConfirm.isSelected) {
                    MyToast.showShort("请选择或者跳过")
                    return@OnClickListener
                }
                // The playing preview is stopped before the preview page opens.
                mediaPlayer?.stop()
                generateBean.sound_id = voiceBean.voice_id
                AIPreviewActivity.start(this, generateBean)
            }
        }
    }


    private fun playSound(soundItem: NeedDataBean) {
        // The previous player is stopped and released first, so only one preview plays and a fresh
        // player serves each tap.
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mediaPlayer = MediaPlayer()

        // 监听播放完成事件，重置播放状态
        mediaPlayer?.apply {
            setOnCompletionListener {
                soundItem.isPlaying = false
                voiceAdapter.notifyDataSetChanged()
            }
        }
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        if (mediaPlayer != null) {
            mediaPlayer?.setAudioAttributes(attributes)
        }
        // If setDataSource throws, the error is only printed and the item is never marked as
        // playing.
        try {
            mediaPlayer?.setDataSource(soundItem.url)
            mediaPlayer?.prepareAsync()
            // isPlaying turns true only once preparation ends, and the completion listener turns
            // it false again.
            mediaPlayer?.setOnPreparedListener {
                soundItem.isPlaying = true
                voiceAdapter.notifyDataSetChanged()
                mediaPlayer?.start()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the page is destroyed, so its audio stops with the page.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }
    }


    private fun closePage() {
        finishTransition()
    }

    override fun onBackPressed() {
        closePage()
    }

    override fun onReceiveEventInfo(it: EventInfo<*>) {
        super.onReceiveEventInfo(it)
        when (it.code) {
            "created_successfully" -> {
                // When a created_successfully event arrives with check set to true, this page also
                // closes.
                if (it.check!!) {
                    finishTransition()
                }
            }
        }
    }
}
