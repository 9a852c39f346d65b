/*
 * Records a short MP3 clip from the microphone, lets the user play it back, and submits it through
 * an upload view model whose result is then saved to the user's profile. initView reads the type
 * extra, which sets the time limit and the title. initData configures the shared RecordManager and
 * starts three flow collectors. A tap on ivType passes a permission check and then togglePlayback,
 * which starts the recorder. The recorder's state listener runs timerRunnable, and the stop button
 * or the timer limit calls startRecordingUi to end the recording and switch the screen into
 * playback mode. Confirming uploads filePath, and upload success triggers either updateUserInfo or
 * updateAuthInfo. The success collector for that update closes the screen. elapsedSeconds,
 * filePath, waveChunks and the isPlaying/isPaused pair are shared between the recorder callbacks,
 * the player callbacks and the click handlers.
 */
package com.belrofen.ailover.ui.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Environment
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.DebouncingUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lordalia.baselibrary.bean.other.UploadAudioBean
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils
import com.belrofen.ailover.APP
import com.belrofen.ailover.R
import com.belrofen.ailover.base.BaseActivity
import com.belrofen.ailover.databinding.ActivityVoiceSignatureBinding
import com.belrofen.ailover.logic.common.GoCode
import com.belrofen.ailover.logic.listener.OnPlayListener
import com.belrofen.ailover.util.AudioPlayer
import com.belrofen.ailover.util.DarkUtil
import com.belrofen.ailover.util.launchLifecycleScope
import com.belrofen.ailover.viewmodel.UploadFileViewModel
import com.belrofen.ailover.viewmodel.UserViewModel
import com.zlw.main.recorderlib.recorder.RecordConfig
import com.zlw.main.recorderlib.recorder.RecordHelper
import com.zlw.main.recorderlib.RecordManager
import recorder.callback.RecordStateListener
import kotlinx.coroutines.flow.FlowCollector
import me.jessyan.autosize.internal.CustomAdapt
import okhttp3.Call
import okhttp3.Callback
import okhttp3.ConnectionPool
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.belrofen.ailover.logic.network.base.ApiResult
import com.belrofen.ailover.logic.network.base.ResultComplete
import com.belrofen.ailover.logic.network.base.ResultFailure
import com.belrofen.ailover.logic.network.base.ResultIdle
import com.belrofen.ailover.logic.network.base.ResultLoading
import com.belrofen.ailover.logic.network.base.ResultSuccess

/**
 * Implements CustomAdapt so the screen is scaled against an 812 dp design height rather than the
 * device width.
 */
class VoiceSignActivity : BaseActivity<ActivityVoiceSignatureBinding>(R.layout.activity_voice_signature), CustomAdapt {
    companion object {
        /**
         * 启动 [VoiceSignActivity] 的辅助方法。
         *
         * @param activity 调用者 [Activity]
         * @param type     录音类型（"1" 为语音录制，其他为语音信息采集）
         *
         * 使用此方法可以简化页面跳转，自动构造 Intent 并启动 Activity。
         */
        fun start(activity: Activity, type: String?) {
            // The type is stored under GoCode.TYPE, and initView reads it back with !!, so callers
            // must pass a non-null value or the screen throws on creation.
            val intent = Intent(activity, VoiceSignActivity::class.java)
            intent.putExtra(GoCode.TYPE, type)
            activity.startActivity(intent)
        }
    }

    /**
     * 是否正在播放录音或音频
     */
    private var isPlaying = false

    /**
     * 播放是否处于暂停状态
     */
    private var isPaused = false

    /**
     * 音频播放器实例
     */
    private var player: AudioPlayer? = null

    /**
     * 最大录音时长（秒），由 [recordType] 决定
     */
    private var maxSeconds: Int = 0

    private var recordBytes: ByteArray? = null

    // region ViewModel

    /**
     * 用户相关 ViewModel
     */
    private val userViewModel: UserViewModel by viewModels()

    /**
     * 文件上传相关 ViewModel
     */
    private val uploadViewModel: UploadFileViewModel by viewModels()

    /**
     * 语音录制工具实例
     */
    val recorder: RecordManager = RecordManager.getInstance()

    /**
     * 用于延迟运行任务的 Handler（如定时刷新录音时间）
     */
    private val handler = Handler()

    /**
     * 已录制的秒数（从 1 开始计时）
     */
    private var elapsedSeconds = 1

    /**
     * 存储录音文件的本地路径目录
     */
    private var recordDir = ""

    /**
     * 录音文件完整路径
     */
    private var filePath = ""

    /**
     * 存储录音波形数据片段的列表，用于播放时重现波形
     */
    private var waveChunks: MutableList<ByteArray> = ArrayList()

    /**
     * 录音上传后的远程 URL
     */
    private var audioUrl = ""

    /**
     * 定时器 Runnable：每秒更新录音时间显示，达到最大录音时长时自动停止录音
     */
    private val timerRunnable: Runnable = object : Runnable {
        // Each tick either advances the counter and schedules itself again one second later, or,
        // once the limit is reached, clamps the display and ends the recording. For type "1"
        // (limit 20), RECORDING sets the counter to 1 and posts the first tick at +1 s. Ticks at
        // +1 s through +19 s raise it to 20, and the tick at +20 s takes the else branch, showing
        // "00:20" and stopping.
        override fun run() {
            if (elapsedSeconds < maxSeconds) {
                elapsedSeconds += 1
                binding.tvTime.text = formatTime(elapsedSeconds)
                handler.postDelayed(this, 1000)
            } else {
                elapsedSeconds = maxSeconds
                binding.tvTime.text = formatTime(elapsedSeconds)
                if (recordType == "1") ToastUtils.showShort("录音时间最长20秒") else ToastUtils.showShort("录音时间最长5分钟")
                // Despite its name, startRecordingUi calls recorder.stop() and switches the
                // controls to playback mode, so this is what enforces the time limit.
                startRecordingUi() // 停止录音并更新 UI
                handler.removeCallbacks(this)
            }
        }

    }
    /**
     * Set once in initView. "1" selects a 20-second limit and the updateUserInfo path. Any other
     * value selects 300 seconds and the updateAuthInfo path.
     */
    private var recordType: String? = ""

    /**
     * isGranted is checked against all three entries together, so recording starts without the
     * dialog only when every one is already granted.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * One listener is shared by six views. onViewClicked debounces each view and dispatches on its
     * id.
     */
    private val clickListener = View.OnClickListener { view -> onViewClicked(view) }

    override fun getSizeInDp(): Float {
        return 812f // 强制适配的设计稿高度
    }

    override fun isBaseOnWidth(): Boolean {
        return false // true 基于宽度，false 基于高度
    }

    /**
     * ivType.isSelected acts as the mode flag. While it is false nothing has been recorded yet, so
     * a tap starts the recorder. Once startRecordingUi sets it to true, taps toggle playback
     * instead. The stop-play button also routes here, so it pauses a playing clip.
     */
    private fun togglePlayback() {
        if (!binding.ivType.isSelected) { // 开始录音
            // The elapsed-time timer is not started here. It starts when the state listener
            // reports RECORDING.
            recorder.start()
            binding.ivType.visibility = View.GONE
            binding.ivStop.visibility = View.VISIBLE
            binding.tvType.text = getString(R.string.tv_dianji_stop)
        } else { // 切换播放状态
            // A playing clip is paused. A paused clip is resumed in place. Otherwise a fresh
            // player is built from filePath, for example after onCompletion has cleared both
            // flags.
            if (isPlaying) {
                player!!.pause()
                isPaused = true
                isPlaying = false
            } else {
                if (isPaused) player!!.proceed() else startPlayback(filePath)
                isPaused = false
                // isPlaying is set right away, before the player reports onPrepared, so a quick
                // second tap takes the pause branch.
                isPlaying = true
            }
        }
    }

    /**
     * Acts only while isPlaying is true, so a player that is merely paused is left as it is.
     */
    private fun stopPlayback() {
        if (isPlaying) {
            isPlaying = false
            player?.stop()
        }
    }

    /**
     * Colours and the back icon come from DarkUtil. This runs both at start-up and after a
     * configuration change, once DarkUtil has been re-initialised.
     */
    private fun applyDarkTheme() {
        binding.rootLayout.setBackgroundColor(DarkUtil.getCommonBg())
        // 返回
        binding.titleView.leftIcon.setImageResource(DarkUtil.getBack())
        binding.titleView.titleText.setTextColor(DarkUtil.getFontTitle())
        binding.tvTime.setTextColor(DarkUtil.getFontTitle())
    }

    /**
     * Returns the screen to its pre-recording state. Clearing ivType.isSelected puts
     * togglePlayback back into record mode. elapsedSeconds is not reset here, because the next
     * RECORDING state resets it to 1.
     */
    private fun resetRecording() {
        // 删除本地录音文件
        if (FileUtils.isFileExists(filePath)) FileUtils.delete(filePath)
        // 停止播放并重置 UI
        player?.stop()
        isPlaying = false
        isPaused = false
        binding.ivRefresh.visibility = View.GONE
        binding.ivYes.visibility = View.GONE
        binding.ivStopPlay.visibility = View.GONE
        binding.ivType.isSelected = false
        binding.ivType.visibility = View.VISIBLE
        binding.tvType.text = getString(R.string.tv_dianji_luzhi)
        binding.tvTime.text = "00:00"

        // 取消定时器并清空波形数据
        handler.removeCallbacks(timerRunnable)
        // Without this, the next playback would replay the old waveform chunks before the new
        // ones.
        waveChunks.clear()
    }

    /**
     * When everything is already granted, this goes straight to togglePlayback. Otherwise a
     * rationale dialog is shown first, and the system request runs only after the user confirms.
     * Cancel does nothing and denial shows a toast, so in both cases no recording starts.
     */
    private fun requestPermissionsAndRecord() {
        if (PermissionUtils.isGranted(*permissions)) {
            togglePlayback()
        } else {
            DialogUtils.showCustomConfirmDialog(this,
                "提示",
                "为了实现用户通过语音方式与虚拟人类进行沟通和为了实现本软件的声音定制功能，需要开启存储和录音权限，关闭后只影响对应功能，不影响本软件其他功能。 ",
                "同意并继续",
                "取消",
                object : ConfirmListener {
                    override fun onConfirm() {
                        PermissionUtils.permission(*permissions)
                            .callback(object : PermissionUtils.FullCallback {
                                override fun onGranted(permissionsGranted: List<String?>) {
                                    togglePlayback()
                                }

                                override fun onDenied(permissionsDeniedForever: List<String?>, permissionsDenied: List<String?>) {
                                    ToastUtils.showShort("您拒绝了权限申请")
                                }
                            })
                            .request()
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Called from the stop button after the minimum length and from timerRunnable at the limit.
     * Selecting ivType makes the next tap play the clip, and the refresh and confirm buttons
     * appear so the clip can be redone or uploaded.
     */
    private fun startRecordingUi() { // 停止录音并启用回看控件
        recorder.stop()
        binding.ivType.isSelected = true
        binding.ivType.visibility = View.VISIBLE
        binding.ivStop.visibility = View.GONE
        binding.ivRefresh.visibility = View.VISIBLE
        binding.ivYes.visibility = View.VISIBLE
        binding.tvType.text = getString(R.string.tv_dianji_listen)
    }

    /**
     * A new AudioPlayer replaces the player reference on every call. Its listener keeps the
     * buttons and the countdown in step with playback.
     */
    private fun startPlayback(voiceUrl: String) {
        // 构建新的播放器并启动播放
        player = AudioPlayer(
            this@VoiceSignActivity, voiceUrl, object : OnPlayListener {
                // On a normal start isPlaying is already true from togglePlayback, so this only
                // matters if playback is started some other way.
                override fun onPrepared() {  // 未处于播放状态时标记为播放中
                    if (!isPlaying) {
                        isPlaying = true
                    }
                }

                // The visible button follows isPaused: a paused clip shows the play icon again,
                // and a running one shows the stop-play icon.
                override fun onPlaying(curPosition: Long) {
                    LogUtils.e("Playing    ", curPosition)
                    if (isPaused) {
                        binding.ivType.visibility = View.VISIBLE
                        binding.ivStopPlay.visibility = View.GONE
                        binding.tvType.text = getString(R.string.tv_dianji_listen)
                    } else {
                        binding.ivType.visibility = View.GONE
                        binding.ivStopPlay.visibility = View.VISIBLE
                        binding.tvType.text = getString(R.string.tv_luyin_stop)
                    }
                    // 更新剩余时间
                    val remainingSecs = ((elapsedSeconds * 1000 - curPosition) / 1000).toInt()
                    binding.tvTime.text = formatTime(remainingSecs)
                }

                // Clearing both flags makes the next tap build a new player through startPlayback
                // rather than call proceed.
                override fun onCompletion() {
                    isPlaying = false
                    isPaused = false
                    binding.tvType.text = getString(R.string.tv_dianji_listen)
                    binding.ivStopPlay.visibility = View.GONE
                    binding.ivType.visibility = View.VISIBLE
                    // 恢复录音时长显示
                    binding.tvTime.text = formatTime(elapsedSeconds)
                }

                override fun onInterrupt() {
                    LogUtils.e("Interrupt    ")
                }

                override fun onError(error: String?) {
                    LogUtils.e("Error    ", error)
                    // Stops the player that reported the error.
                    player!!.stop()
                }
            })
        player!!.start(3)

        // 重播已录制的波形数据
        for (chunk in waveChunks) {
            binding.audioView.setWaveData(chunk)
        }
    }

    /**
     * Reads the type, derives the limit and the title, wires the shared click listener and applies
     * the theme colours.
     */
    override fun initView() {
        // 状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleView.titleBar)
        // Throws if the activity was started without the GoCode.TYPE extra.
        recordType = intent.getStringExtra(GoCode.TYPE)!!
        // For example, type "1" allows 20 s and "2" allows 300 s, which formatTime shows as
        // "05:00".
        maxSeconds = if (recordType == "1") 20 else 300
        binding.titleView.titleText.text = if (recordType == "1") "语音录制" else "语音信息采集"
        // 初始状态
        recorder.stop()
        binding.tvType.text = "点击录制"
        // 点击事件
        binding.titleView.leftIcon.setOnClickListener(clickListener)
        binding.ivType.setOnClickListener(clickListener)
        binding.ivStop.setOnClickListener(clickListener)
        binding.ivRefresh.setOnClickListener(clickListener)
        binding.ivYes.setOnClickListener(clickListener)
        binding.ivStopPlay.setOnClickListener(clickListener)
        applyDarkTheme()
    }

    /**
     * Configures the recorder, then starts three collectors tied to this activity's lifecycle.
     * Their chain is: upload success leads to a profile or auth update, and success of that update
     * closes the screen.
     */
    override fun initData() {
        initRecorder()
        launchLifecycleScope(this@VoiceSignActivity) {
            val showLoading = true
            val loadingText = "加载中..."
            val showErrorToast = true
            // The upload collector is the only one with showLoading true, so it alone shows the
            // loading dialog on ResultLoading and hides it on ResultComplete.
            uploadViewModel.uploadAudioViewModel.collect(object : FlowCollector<ApiResult<UploadAudioBean?>> { /** 处理接收到的数据  */
                override suspend fun emit(data: ApiResult<UploadAudioBean?>) {
                    when (data) {
                        is ResultLoading -> { // 显示加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .showLoading(loadingText)
                                System.out.println("loading3")
                            }
                        }

                        is ResultSuccess -> {
                            // A success with a null body throws here.
                            val data = data.data!!
                            hideDialog()
                            // 根据类型更新用户信息或认证信息
                            if (recordType == "1") {
                                userViewModel.updateUserInfo("voice", data.audio_url)
                            } else {
                                userViewModel.updateAuthInfo("audio_info", data.audio_url)
                            }
                        }

                        is ResultIdle<*> -> { // 状态处理
                        }

                        is ResultFailure -> {
                            // The failure message is shown twice: through APP.helper at once, then
                            // again through ToastUtils 200 ms later.
                            val data = data.exception
                            // 隐藏加载对话框（如果显示过）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                            // 处理异常
                            if (showErrorToast) {
                                APP.helper
                                    .showToast(data.msg)
                            }
                            ThreadUtils.runOnUiThreadDelayed(object : Runnable {
                                override fun run() {
                                    ToastUtils.showShort(data.msg)
                                }
                            }, 200)
                            hideDialog()
                        }

                        is ResultComplete<*> -> { // 隐藏加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                        }
                    }
                }
            })
        }

        launchLifecycleScope(this@VoiceSignActivity) {
            // ResultComplete is never shown or dismissed for these updates. The dialog from the upload
            // step was already hidden when the upload succeeded.
            val showLoading = false
            val loadingText = "加载中..."
            val showErrorToast = true
            userViewModel.updateUserViewModel.collect(object : FlowCollector<ApiResult<Any?>> {   /** 处理接收到的数据  */
                override suspend fun emit(data: ApiResult<Any?>) {
                    when (data) {
                        is ResultLoading -> { // 显示加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .showLoading(loadingText)
                                System.out.println("loading3")
                            }
                        }

                        is ResultSuccess -> {
                            // The payload is not used. Success shows a toast and finishTransition
                            // closes the screen.
                            val result = data.data
                            ToastUtils.showShort("上传成功")
                            finishTransition()
                        }

                        is ResultIdle<*> -> { // 状态处理
                        }

                        is ResultFailure -> { // 处理失败状态
                            // On failure the message is shown and the screen stays open, so the
                            // user can confirm again.
                            val error = data.exception
                            // 隐藏加载对话框（如果显示过）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                            // 处理异常
                            if (showErrorToast) {
                                APP.helper
                                    .showToast(error.msg)
                            }
                        }

                        is ResultComplete<*> -> { // 隐藏加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                        }
                    }
                }
            })
        }
        // Handles the auth-info update the same way as the user-info update. The only difference
        // is that on success it first posts true under "EVENT_AUTH_REFRESH", so observers of that
        // key can reload before this screen closes.
        launchLifecycleScope(this@VoiceSignActivity) {
            val showLoading = false
            val loadingText = "加载中..."
            val showErrorToast = true
            userViewModel.updateAuthViewModel.collect(object : FlowCollector<ApiResult<Any?>> {
                override suspend fun emit(data: ApiResult<Any?>) {   /** 处理接收到的数据  */

                    when (data) {
                        is ResultLoading -> { // 显示加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .showLoading(loadingText)
                                System.out.println("loading3")
                            }
                        }

                        is ResultSuccess -> {
                            val result = data.data
                            // 处理成功响应的数据
                            LiveEventBus.get<Boolean>("EVENT_AUTH_REFRESH").post(true)
                            ToastUtils.showShort("上传成功")
                            finishTransition()
                        }

                        is ResultIdle<*> -> { // 状态处理
                        }

                        is ResultFailure -> { // 处理失败状态
                            val error = data.exception
                            // 隐藏加载对话框（如果显示过）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                            // 处理异常
                            if (showErrorToast) {
                                APP.helper
                                    .showToast(error.msg)
                            }
                        }

                        is ResultComplete<*> -> { // 隐藏加载对话框（如果需要）
                            if (showLoading) {
                                APP.helper
                                    .dismissLoading(loadingText)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 初始化录音器相关配置与回调。
     *
     * 包括录音格式、录音参数以及录音存储目录的配置。
     */
    private fun initRecorder() {
        // 初始化录音器
        recorder.init(APP.instance, false)
        // 配置录音格式为 MP3
        recorder.changeFormat(RecordConfig.RecordFormat.MP3)
        // 更新录音配置
        recorder.changeRecordConfig(recorder.getRecordConfig().setEncodingConfig(2))
        // Sets the recording sample rate to 16000 Hz. Each changeRecordConfig call starts from the
        // current config, so the encoding setting made on the previous line is kept.
        recorder.changeRecordConfig(recorder.getRecordConfig().setSampleRate(16000))
        // 设置录音文件存储路径
        recordDir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC).toString() + "/Voice/"
        recorder.changeRecordDir(recordDir)
        // Listeners are attached only after format, config and directory are set.
        setupRecorderCallbacks()
    }

    /**
     * Three listeners feed shared state. The state listener drives the timer. The result listener
     * stores filePath, which playback and upload both read. The data listener appends waveform
     * chunks for playback and draws them live.
     */
    private fun setupRecorderCallbacks() {
        // 监听录音状态变化
        recorder.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: RecordHelper.RecordState) {
                LogUtils.e("RecordState", state)
                when (state) {
                    RecordHelper.RecordState.RECORDING -> {
                        // The counter restarts at 1 and shows "00:01" each time recording begins.
                        // The first tick follows one second later.
                        elapsedSeconds = 1
                        binding.tvTime.text = "00:01"
                        handler.postDelayed(timerRunnable, 1000)
                    }

                    // Cancels the pending tick so the counter freezes at the recorded length,
                    // which playback then uses for its countdown.
                    RecordHelper.RecordState.STOP -> handler.removeCallbacks(timerRunnable)
                    else -> {}
                }
            }

            override fun onError(error: String) {
                LogUtils.e("onError %s", error)
            }
        })

        // 录音完成后记录文件路径
        recorder.setRecordResultListener { file ->
            filePath = file.absolutePath
            LogUtils.e("录音文件： " + file.absolutePath)
        }
        // 录音时获取波形数据用于动画绘制
        recorder.setRecordDataListener { data ->
            LogUtils.e("录音文件data", data)
            waveChunks.add(data) // 存储波形数据片段用于播放回放
            binding.audioView.setWaveData(data)
        }
    }

    /**
     * Posts the file as the multipart field "file" with one-minute call, connect, read and write
     * timeouts. The request is enqueued, so the response is handled later in the callbacks, which
     * hide the dialog. On success they read the nested URL and close the screen.
     */
    private fun uploadAudioFile(file: File): String { // 创建OkHttpClient对象
        showLoadingDialog()
        val client = OkHttpClient().newBuilder()
            // 设置超时时间
            .callTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .connectionPool(ConnectionPool(32, 5, TimeUnit.MINUTES))
            .build()
        var data = ""
        //构建表单的body
        val fileBody: RequestBody = file.asRequestBody("mp3/*".toMediaTypeOrNull())
        val body: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, fileBody)
            .build()
        val request: Request = Request.Builder()
            .url("https://api.upload.example/api/api/common/upload_audio")
            .post(body)
            .build()
        val call: Call = client.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                hideDialog()
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                hideDialog()
                if (response.body != null) {
                    val responseBody = response.body!!.string()
                    // The top-level JSON must have a "data" field that is itself JSON holding
                    // "audio_url". optString returns the nested object as text, which is parsed
                    // again on the next line. A missing field yields "", and JSONObject then
                    // throws a JSONException.
                    val jsonObject = JSONObject(responseBody)
                    data = jsonObject.optString("data")
                    val jsonObjects = JSONObject(data)
                    audioUrl = jsonObjects.optString("audio_url")
                    LogUtils.e("datadatadatadata", audioUrl)
                    finish()
                }
            }
        })
        return data
    }

    /**
     * DebouncingUtils ignores a second click on the same view within 1000 ms.
     */
    private fun onViewClicked(view: View) {
        if (!DebouncingUtils.isValid(view, 1000)) {
            return
        }
        when (view.id) {
            R.id.iv_type, R.id.iv_stop_play -> requestPermissionsAndRecord()
            R.id.iv_title_left -> finish()
            // Stopping is refused until the counter reaches 6. For example, at 5 the tip toast
            // appears and recording continues. The >= maxSeconds branch covers a click landing
            // after the timer has already stopped at the limit.
            R.id.iv_stop -> if (elapsedSeconds < 6) {
                ToastUtils.showShort(getString(R.string.tv_luyin_tips))
                return
            } else if (elapsedSeconds >= maxSeconds) {
                if (recordType == "1") ToastUtils.showShort("录音时间最长20秒") else ToastUtils.showShort("录音时间最长5分钟")
                return
            } else {
                startRecordingUi()
            }

            R.id.iv_refresh -> resetRecording()
            // Only the path is passed. The upload and the profile-update collectors in initData
            // take care of loading, errors and closing the screen.
            R.id.iv_yes -> uploadViewModel.uploadAudio(filePath) // 上传录音文件
        }
    }

    /**
     * 将“秒”数格式化为“分:秒”字符串。
     *
     * @param totalSeconds 总秒数
     * @return 时间字符串（如 "03:25"）
     */
    fun formatTime(totalSeconds: Int?): String {
        // Null, zero and negative values all show "00:00".
        if (totalSeconds == null || totalSeconds < 1) {
            return java.lang.String.format(Locale.US, "%02d:%02d", 0, 0)
        } else {
            // Whole hours are dropped. 205 gives "03:25", while 3725 becomes 125 and shows
            // "02:05". Locale.US keeps the digits ASCII.
            val totalSeconds = totalSeconds!! % 3600
            val mins = totalSeconds / 60
            val secs = totalSeconds % 60
            return java.lang.String.format(Locale.US, "%02d:%02d", mins, secs)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // DarkUtil is re-initialised before the colours are re-applied, so the new configuration's
        // theme is picked up.
        DarkUtil.init(this)
        applyDarkTheme()
    }

    /**
     * Cancels the pending timer tick and stops both the recorder and the player, so none of their
     * callbacks update the views after the activity is gone.
     */
    override fun onDestroy() {
        handler.removeCallbacks(timerRunnable)
        recorder.stop()
        player?.stop()
        isPlaying = false
        isPaused = false
        super.onDestroy()
    }
}
