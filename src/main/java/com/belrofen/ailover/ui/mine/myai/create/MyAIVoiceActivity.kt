/*
 * Walks the user through reading a server-supplied list of passages aloud, recording each one,
 * uploading it as Base64 and finally submitting the whole set. initData requests the list, and the
 * shared LJWeb callback sends every reply to onSuccess or onFailure, which tell the requests apart
 * by the method-name string. voiceInfos and currentIndex are the shared state. Each item's
 * upload_state (0 none, 1 uploading, 2 uploaded, 3 failed) decides which panels show, whether the
 * user may move forward and whether the item may be re-recorded. recordState and an upload in
 * progress both block most clicks, so the current item cannot change while its recording or upload
 * is underway.
 */
package com.belrofen.ailover.ui.mine.myai.create

import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.annotation.RequiresApi
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.lordalia.baselibrary.bean.other.TranVoiceInfo
import com.lordalia.baselibrary.callback.AudioRecordListener
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.lordalia.baselibrary.utils.AudioRecordUtils
import com.lordalia.baselibrary.web.LJWeb
import com.lordalia.baselibrary.web.WebCallback
import com.noober.background.drawable.DrawableCreator
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.IGuide
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityMyAivoiceBinding
import com.belrofen.ailover.ui.auth.AuthUpSuccessActivity
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.view.AudioView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.util.Base64
import com.qw.curtain.lib.shape.RoundShape
import me.jessyan.autosize.utils.AutoSizeUtils

class MyAIVoiceActivity : BaseActivity<ActivityMyAivoiceBinding>(R.layout.activity_my_aivoice),
    WebCallback<Any> {

    /**
     * These strings are passed with each request and compared in onSuccess and onFailure to tell
     * which request a reply belongs to.
     */
    val getListMethod = "WEB_GET_READ_LIST"
    val uploadMethod = "WEB_UPLOAD_TRANSAUDIO"
    val finishMethod = "WEB_FINISH_PROGRAM"

    /**
     * Filled only by the list reply. refreshItem, updateUploadStatus and most click handlers index
     * it with currentIndex without a bounds check.
     */
    var voiceInfos = mutableListOf<TranVoiceInfo>()
    /**
     * Always set to 0 when the content is first shown. The navigation methods keep it between 0
     * and voiceInfos.size - 1.
     */
    var currentIndex = 0
    /**
     * init() is called in initView before any startRecord. The listener installed in
     * setupRecordListener reports every state change.
     */
    var audioRecorder = AudioRecordUtils(this)
    /**
     * Changed only inside the recorder listener (onStart sets 1, onStop sets 0), not by
     * toggleRecord. It therefore follows what the recorder reports, not what was requested.
     */
    var recordState =
        0//0 空闲，1 录制中


    /**
     * One player is reused for every playback and reset before each use. It is released in
     * onDestroy.
     */
    var mediaPlayer = MediaPlayer()

    /**
     * Stays null until the recording overlay is shown, because the wave view lives inside that
     * overlay. Amplitude data that arrives earlier is dropped by the safe call.
     */
    var audioView: AudioView? = null
    var guideCurtain: IGuide? = null


    /**
     * Both navigation buttons start disabled, since nothing has been recorded yet. Every button
     * shares one click listener, so the recording and upload guards apply to all of them.
     */
    override fun initView() {
        audioRecorder.init()
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleTopLayout)
        binding.ivNext.isEnabled = false
        binding.lastImage.isEnabled = false

        binding.titleLeftImage.setOnClickListener(clickListener)
        binding.play1Text.setOnClickListener(clickListener)
        binding.ivNext.setOnClickListener(clickListener)
        binding.lastImage.setOnClickListener(clickListener)
        binding.startRecordImage.setOnClickListener(clickListener)
        binding.tipStartText.setOnClickListener(clickListener)
        binding.play2Text.setOnClickListener(clickListener)
        binding.ivFinish.setOnClickListener(clickListener)

        setupRecordListener()
        applyTheme()
    }

    /**
     * The list reply arrives in onSuccess. Until then the start button ignores taps.
     */
    override fun initData() {
        LJWeb.sendRequest(LJWeb.service.getTranVoiceList(), getListMethod, this)
    }


    /**
     * Reads every color from DarkUtil. onConfigurationChanged calls it again after DarkUtil.init,
     * so a light or dark switch repaints the views without recreating the activity.
     */
    private fun applyTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        binding.titleLeftImage.setImageResource(DarkUtil.getBack())
        binding.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.guideText.setTextColor(DarkUtil.getFontTitle())
        binding.guideTipText.setTextColor(DarkUtil.getUncheckTextColor())
        binding.numberText.setTextColor(DarkUtil.get9593B0_AFADCC())
        binding.voiceIngText.setTextColor(DarkUtil.getFont_717599())
        binding.audioView.setBackgroundColor(DarkUtil.getWhite_101014())
        val tipBackground = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 4f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor()).build()
        binding.tip1Text.setTextColor(DarkUtil.getFontTitle())
        binding.tip2Text.setTextColor(DarkUtil.getFontTitle())
        binding.tip3Text.setTextColor(DarkUtil.getFontTitle())
        binding.tip1Text.background = tipBackground
        binding.tip2Text.background = tipBackground
        binding.tip3Text.background = tipBackground

        val contentBackground = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 4f).toFloat())
            .setSolidColor(DarkUtil.getUncheckBgColor()).build()
        binding.readContentLayout.background = contentBackground
        binding.readContentText.setTextColor(DarkUtil.getFont_AFADCC())
        binding.number2Text.setTextColor(DarkUtil.get6A6680_717599())
        binding.exampleText.setTextColor(DarkUtil.getFontTitle())
        binding.recordStateText.setTextColor(DarkUtil.getFontTitle())
        val errorBackground = DrawableCreator.Builder()
            .setCornersRadius(AutoSizeUtils.dp2px(this, 4f).toFloat())
            .setSolidColor(DarkUtil.get0FFF0F0F_0FDE4B64()).build()
        binding.llUploadFailure.background = errorBackground
        binding.errorStateText.setTextColor(DarkUtil.getFF0F0F_DE4B64())
        binding.play2Text.setTextColor(DarkUtil.getFF0F0F_DE4B64())
        binding.lastImage.setImageResource(DarkUtil.getLast())

    }

    /**
     * Recomputes the counters and both navigation buttons from currentIndex and the item's
     * upload_state. Example: with 3 items, currentIndex 2 and upload_state 2, both counters read
     * 3/3, progress is 3, Previous is enabled, Next is hidden and Finish is shown. If that last
     * item is not yet uploaded, Next stays visible but disabled.
     */
    private fun refreshItem() {
        binding.numberText.text = "${currentIndex + 1}/${voiceInfos.size}"
        binding.number2Text.text = "${currentIndex + 1}/${voiceInfos.size}"
        binding.circularProgressBar.progress = currentIndex + 1f
        binding.readContentText.text = voiceInfos[currentIndex].text
        // Defaults are reset first so that stepping back from the last item hides Finish again;
        // the branches below only override them.
        binding.nextText.text = "下一条"
        binding.ivNext.visibility = View.VISIBLE
        binding.ivFinish.visibility = View.GONE
        binding.ivNext.setImageResource(R.mipmap.ic_aivoice_next_yes)
        // On the first item Previous is always disabled. Next is enabled only once this item has
        // uploaded.
        if (currentIndex == 0) {
            binding.lastImage.isEnabled = false
            binding.lastText.isEnabled = false
            binding.lastImage.setImageResource(DarkUtil.getLast())
            if (voiceInfos[0].upload_state == 2) {
                binding.ivNext.isEnabled = true
                binding.nextText.isEnabled = true
                binding.ivNext.setImageResource(R.mipmap.ic_aivoice_next_yes)
            } else {
                binding.ivNext.isEnabled = false
                binding.nextText.isEnabled = false
                binding.ivNext.setImageResource(DarkUtil.getNext())
            }
            // With a single item, the first item is also the last. The Finish rule is repeated
            // here because the else branch that handles the last item is never reached.
            if (voiceInfos.size == 1) {
                binding.lastImage.isEnabled = false
                binding.lastText.isEnabled = false
                binding.lastImage.setImageResource(DarkUtil.getLast())
                if (voiceInfos[currentIndex].upload_state == 2) {
                    binding.nextText.text = "完成"
                    binding.ivNext.visibility = View.GONE
                    binding.ivFinish.visibility = View.VISIBLE
                    binding.ivNext.setImageResource(DarkUtil.getNext())
                } else {
                    binding.nextText.text = "下一条"
                    binding.ivNext.visibility = View.VISIBLE
                    binding.ivFinish.visibility = View.GONE
                    binding.ivNext.setImageResource(R.mipmap.ic_aivoice_next_yes)
                }
            }
        } else {
            binding.lastImage.isEnabled = true
            binding.lastText.isEnabled = true
            binding.lastImage.setImageResource(R.mipmap.ic_aivoice_last_yes)

            if (voiceInfos[currentIndex].upload_state == 2) {
                binding.ivNext.isEnabled = true
                binding.nextText.isEnabled = true
                binding.ivNext.setImageResource(R.mipmap.ic_aivoice_next_yes)
            } else {
                binding.ivNext.isEnabled = false
                binding.nextText.isEnabled = false
                binding.ivNext.setImageResource(DarkUtil.getNext())
            }
            // On the last item there is no next entry, so a successful upload swaps Next for
            // Finish.
            if (currentIndex == voiceInfos.size - 1) {
                if (voiceInfos[currentIndex].upload_state == 2) {
                    binding.nextText.text = "完成"
                    binding.ivNext.visibility = View.GONE
                    binding.ivFinish.visibility = View.VISIBLE
                    binding.ivNext.setImageResource(DarkUtil.getNext())
                } else {
                    binding.nextText.text = "下一条"
                    binding.ivNext.visibility = View.VISIBLE
                    binding.ivFinish.visibility = View.GONE
                    binding.ivNext.setImageResource(R.mipmap.ic_aivoice_next_yes)
                }
            }
        }
    }

    /**
     * Shows at most one of the loading, success or failure panels. Any other state value leaves
     * the panels as they were. The animation is cleared in every branch, so it spins only while
     * the state is 1 and never stacks when restarted.
     */
    private fun updateUploadStatus() {
        when (voiceInfos[currentIndex].upload_state) {
            0 -> { // 未上传
                binding.llLoading.visibility = View.GONE
                binding.llUploadSuccess.visibility = View.GONE
                binding.llUploadFailure.visibility = View.GONE
                binding.loadingImage.clearAnimation()
            }

            1 -> { // 上传中
                binding.llLoading.visibility = View.VISIBLE
                binding.llUploadSuccess.visibility = View.GONE
                binding.llUploadFailure.visibility = View.GONE
                binding.loadingImage.clearAnimation()
                val rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.image_rotate)
                rotateAnimation.interpolator = LinearInterpolator()
                binding.loadingImage.startAnimation(rotateAnimation)
            }

            2 -> { // 上传成功
                binding.llLoading.visibility = View.GONE
                binding.llUploadSuccess.visibility = View.VISIBLE
                binding.llUploadFailure.visibility = View.GONE
                binding.loadingImage.clearAnimation()
            }

            3 -> { // 上传失败
                binding.llLoading.visibility = View.GONE
                binding.llUploadSuccess.visibility = View.GONE
                binding.llUploadFailure.visibility = View.VISIBLE
                binding.loadingImage.clearAnimation()
            }
        }
    }


    /**
     * The checks run in this order: a 1000 ms debounce per view, then the recording lock, then the
     * upload lock. While recording, only the record button gets through, so the user can stop.
     */
    private val clickListener = View.OnClickListener { v ->
        if (!DebouncingUtils.isValid(v, 1000)) {
            return@OnClickListener
        }
        if (recordState == 1 && v.id != R.id.iv_start_record) {
            showToast("录音中，无法进行其他操作")
            return@OnClickListener
        }
        // The size check keeps the index valid before the list has loaded. While an upload is
        // pending, even the back arrow is refused, so currentIndex stays fixed until the reply
        // arrives.
        if (voiceInfos.size > 0 && voiceInfos[currentIndex].upload_state == 1) {
            showToast("上传审核中，无法进行其他操作")
            return@OnClickListener
        }
        when (v.id) {
            R.id.iv_title_left -> {
                // Leaving from the last, already-uploaded item asks whether to submit first. Every
                // other exit closes the screen directly.
                if (voiceInfos.isNotEmpty() && currentIndex == voiceInfos.size - 1 && voiceInfos[currentIndex].upload_state == 2) {
                    showExitDialog()
                } else {
                    finishTransition()
                }
            }

            R.id.tv_tip_start -> {
                // Ignored until the list has loaded, because refreshItem reads voiceInfos[0].
                if (voiceInfos.size == 0) {
                    return@OnClickListener
                }
                binding.llTip.visibility = View.GONE
                binding.llContent.visibility = View.VISIBLE
                currentIndex = 0
                refreshItem()
                updateUploadStatus()
            }

            R.id.iv_last -> goToPrevious()
            R.id.iv_next -> goToNext()
            R.id.iv_start_record -> {
                // An uploaded item cannot be re-recorded; states 0 and 3 may be. Playback is
                // stopped first so the player and the recorder do not run at the same time.
                if (voiceInfos[currentIndex].upload_state != 2) {
                    if (mediaPlayer.isPlaying) {
                        mediaPlayer.stop()
                    }
                    toggleRecord()
                } else {
                    showToast("已经录制完成，无法进行修改")
                }
            }

            R.id.tv_play1 -> playAudio()
            R.id.tv_play2 -> playAudio()
            R.id.iv_finish -> finishProgram()
        }
    }

    /**
     * Moving back is always allowed above index 0, whatever the upload state. Playback of the old
     * item is stopped.
     */
    private fun goToPrevious() {
        if (currentIndex > 0) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            currentIndex--
            refreshItem()
            updateUploadStatus()
        }
    }

    /**
     * Repeats the upload_state == 2 rule that refreshItem uses to enable the button, so moving
     * forward still requires the current item to be uploaded.
     */
    private fun goToNext() {
        if (currentIndex < voiceInfos.size - 1 && voiceInfos[currentIndex].upload_state == 2) {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            currentIndex++
            refreshItem()
            updateUploadStatus()
        }
    }


    /**
     * readBytes loads the whole file into memory before encoding, so the returned string is about
     * 4/3 the file size; a 30,000-byte file gives 40,000 characters. java.util.Base64 needs API
     * 26, which is why the annotation is present.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun encodeFileBase64(file: File): String {
        val inputStream = FileInputStream(file)
        val bos = ByteArrayOutputStream()
        val fileBytes = file.readBytes()
        inputStream.close()
        val encoder = Base64.getEncoder()
        return encoder.encodeToString(fileBytes)
    }

    /**
     * Plays the current item's local recording. It does nothing if nothing has been recorded or
     * playback is already running. reset returns the player to idle after a previous stop or
     * completion, and prepare blocks until the file is ready.
     */
    private fun playAudio() {
        if (voiceInfos[currentIndex].audio_path.isNotEmpty() && !mediaPlayer.isPlaying) {
            // 重置并初始化播放器
            mediaPlayer.reset()
            mediaPlayer.setDataSource(voiceInfos[currentIndex].audio_path)
            mediaPlayer.prepare()
            mediaPlayer.start()
        }
    }

    /**
     * Confirming submits the whole set through finishProgram; cancelling keeps the user on the
     * screen.
     */
    private fun showExitDialog() {
        DialogUtils.showCustomConfirmDialog(
            this@MyAIVoiceActivity,
            "温馨提示",
            "录制完成，尚未点击完成按钮，提交录制的信息，是否确定退出",
            "退出并提交",
            "取消",
            object : ConfirmListener {
                override fun onCancel() {}
                override fun onConfirm() {
                    finishProgram()
                }
            })
    }


    /**
     * Only asks the recorder to start or stop. recordState flips later, when the listener's
     * onStart or onStop arrives.
     */
    private fun toggleRecord() {
        if (recordState == 0) {
            audioRecorder.startRecord()
        } else {
            audioRecorder.stopRecord()
        }
    }

    private fun setupRecordListener() {
        audioRecorder.setListener(object : AudioRecordListener {
            // Clears any earlier failure banner and shows an overlay over the screen. The overlay
            // highlights the passage and the audio view, and leaves a round 40dp shape around the
            // record button.
            override fun onStart() {
                recordState = 1
                binding.llUploadFailure.visibility = View.GONE
                binding.startRecordImage.setImageResource(DarkUtil.getVoiceStop())
                binding.recordStateText.text = "录制中"
                Curtain(this@MyAIVoiceActivity)
                    .setCancelBackPressed(false)
                    .with(findViewById(R.id.rl_read_content))
                    .with(findViewById(R.id.audioView))
                    .withShape(
                        findViewById<View>(R.id.iv_start_record),
                        RoundShape(AutoSizeUtils.dp2px(this@MyAIVoiceActivity, 40f).toFloat())
                    )
                    .setTopView(com.belrofen.ailover.R.layout.layout_record_cover)
                    .setInterceptTouchEvent(false)
                    .setNoCurtainAnimation(false)
                    .setCurtainColor(resources.getColor(R.color.bg_curtain))
                    .setCallBack(object : Curtain.CallBack {
                        // The wave view is found inside the overlay's top layout, which exists
                        // only once the overlay is shown.
                        override fun onShow(curtain: IGuide?) {
                            guideCurtain = curtain
                            audioView = guideCurtain!!.findViewByIdInTopView<View>(R.id.waveView) as AudioView
                        }

                        override fun onDismiss(iGuide: IGuide?) {
                        }
                    })
                    .show()
            }

            // Each amplitude chunk is forwarded to the wave view, if it has been found.
            override fun onRecording(amplitude: ByteArray?) {
                if (amplitude != null) {
                    audioView?.setWaveData(amplitude)
                }
            }

            // Hides the overlay. The wave view reference is kept and is replaced on the next
            // onShow.
            override fun onStop() {
                recordState = 0
                binding.startRecordImage.setImageResource(DarkUtil.getVoiceStar())
                binding.recordStateText.text = "点击录制"
                guideCurtain?.dismissGuide()
            }


            // The item is marked as uploading before the request is sent. This makes the click
            // listener block navigation, so the reply updates the same currentIndex.
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onResult(audioFile: File) {
                voiceInfos[currentIndex].audio_path = audioFile.absolutePath
                voiceInfos[currentIndex].upload_state = 1
                updateUploadStatus()
                uploadAudioFile(audioFile)
            }

            override fun onPause() {
            }

            override fun onError(message: String?) {
            }
        })
    }


    //上传文件到服务器
    @RequiresApi(Build.VERSION_CODES.O)
    fun uploadAudioFile(audioFile: File) {
        // The server identifies the passage by the current item's textId, sent as a string
        // together with the encoded audio.
        val audioBase64 = encodeFileBase64(audioFile)
        LJWeb.sendRequest(
            LJWeb.service.uploadTransAudio(
                voiceInfos[currentIndex].textId.toString(),
                audioBase64
            ), uploadMethod, this
        )
    }

    /**
     * On success, onSuccess opens AuthUpSuccessActivity and closes this screen.
     */
    private fun finishProgram() {
        LJWeb.sendRequest(LJWeb.service.finishTransAudioProgram(), finishMethod, this)
    }

    /**
     * The list reply replaces voiceInfos entirely. The counter shows 0/n until the user starts,
     * and progressMax is set to n so that refreshItem's index + 1 fills the bar on the last item.
     */
    override fun onSuccess(methodName: String, message: String, result: Any) {
        if (methodName == getListMethod) {
            voiceInfos.clear()
            voiceInfos.addAll(result as MutableList<TranVoiceInfo>)
            if (voiceInfos.isNotEmpty()) {
                binding.readContentText.text = voiceInfos[0].text
                binding.circularProgressBar.progressMax = voiceInfos.size.toFloat()
                binding.numberText.text = "0/${voiceInfos.size}"
            }
        } else if (methodName == uploadMethod) {
            // This applies to currentIndex, which relies on the upload lock in the click listener
            // having kept the index unchanged.
            voiceInfos[currentIndex].upload_state = 2
            refreshItem()
            updateUploadStatus()
        } else if (methodName == finishMethod) {
            ActivityUtils.startActivity(AuthUpSuccessActivity::class.java)
            finish()
        }
    }

    /**
     * Only upload failures are handled; a failed list or finish request leaves the screen
     * unchanged. The server message goes into the failure banner, and state 3 lets the item be
     * recorded again.
     */
    override fun onFailure(methodName: String, code: Int, message: String, errorData: String?) {
        if (methodName == uploadMethod) {
            System.out.print("上传失败：$message")
            voiceInfos[currentIndex].upload_state = 3
            binding.errorStateText.text = message
            updateUploadStatus()
            refreshItem()
        }
    }

    /**
     * Back is ignored while recording. Otherwise it follows the same exit rule as the back arrow.
     */
    override fun onBackPressed() {
        if (recordState == 1) {
            return
        } else if (voiceInfos.isNotEmpty() && currentIndex == voiceInfos.size - 1 && voiceInfos[currentIndex].upload_state == 2) {
            showExitDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The player is released once here and is not used after this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    /**
     * Requests a stop when the screen loses focus mid-recording. recordState changes only when the
     * recorder's onStop callback arrives.
     */
    override fun onPause() {
        super.onPause()
        if (recordState == 1) {
            toggleRecord()
        }
    }

    /**
     * DarkUtil.init must run before applyTheme so the colors reflect the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        DarkUtil.init(this)
        applyTheme()
    }
}
