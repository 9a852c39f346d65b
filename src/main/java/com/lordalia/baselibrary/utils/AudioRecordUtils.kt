/*
 * Drives the RecordManager from getInstance to record MP3 voice clips and forwards its events to a
 * single AudioRecordListener. Callers first run init to set the format, encoding, sample rate and
 * output folder, then call setListener. startRecord registers the state, result and data
 * listeners, and only then runs the permission check that actually starts recording. pauseRecord,
 * resumeRecord and stopRecord pass straight through to the manager without checking whether
 * recording has started.
 */
package com.lordalia.baselibrary.utils

import android.Manifest
import android.content.Context
import android.os.Environment

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.lordalia.baselibrary.callback.AudioRecordListener
import com.lordalia.baselibrary.callback.ConfirmListener
import com.lordalia.baselibrary.component.dialog.DialogUtils

import com.zlw.main.recorderlib.RecordManager
import recorder.callback.RecordStateListener

/**
 * The context is used only as the owner of the permission rationale dialog.
 */
class AudioRecordUtils(private val context: Context) {

    /**
     * This stays null until setListener is called, and every callback goes through ?., so events
     * that arrive earlier are dropped.
     */
    private var listener: AudioRecordListener? = null
    private var recordDir: String = ""
    internal val recordManager: RecordManager = RecordManager.getInstance()
    /**
     * These are the permissions requested after the user confirms the dialog; setPermission checks
     * the same three.
     */
    val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * 判断权限并执行录音
     */
    private fun setPermission() {
        // If all three permissions are already granted, recording starts at once with no dialog.
        // Otherwise the rationale dialog is shown and permissions are requested only after the
        // user confirms.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE) ){
            recordManager.start()
            listener?.onStart()
        }else{
            DialogUtils.showCustomConfirmDialog(
                context, "提示", "为了实现用户通过语音方式与虚拟人类进行沟通和为了实现本软件的声音定制功能，需要开启存储和录音权限，关闭后只影响对应功能，不影响本软件其他功能。 ", "同意并继续", "取消", object :
                    ConfirmListener {
                    override fun onConfirm() {
                        // The spread operator passes the array as the vararg permission list.
                        PermissionUtils.permission(*STORAGE).callback(object : PermissionUtils.FullCallback {
                            override fun onGranted(granted: List<String>) {
                                recordManager.start()
                                listener?.onStart()
                            }

                            // Both denial kinds lead to the same toast: recording never starts and
                            // the listener gets no callback.
                            override fun onDenied(
                                deniedForever: List<String>,
                                denied: List<String>
                            ) {
                                ToastUtils.showShort("您拒绝了权限申请")
                            }

                        }).request()
                    }

                    // Cancelling leaves recording unstarted and sends no listener callback.
                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * This must run before startRecord so that recordings use MP3 at 16000 Hz and land in
     * recordDir.
     */
    fun init() {
        // 录音配置，自行选择看需求
        recordManager.changeFormat(com.zlw.main.recorderlib.recorder.RecordConfig.RecordFormat.MP3)
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setEncodingConfig(2))
        recordManager.changeRecordConfig(recordManager.getRecordConfig().setSampleRate(16000))
        // The directory is the app-specific external Music folder plus Voice/, for example
        // .../files/Music/Voice/.
        recordDir =
            "${Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_MUSIC)}/Voice/"
        recordManager.changeRecordDir(recordDir)
    }

    fun startRecord() {
        // The listeners are attached before setPermission so that the state change caused by start
        // is not missed.
        recordManager.setRecordStateListener(object : RecordStateListener {
            override fun onStateChange(state: com.zlw.main.recorderlib.recorder.RecordHelper.RecordState) {
                when (state) {
                    com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.RECORDING -> { // 录音
                        // The RECORDING state is reported with null data, while actual audio
                        // chunks arrive through the data listener below with a non-null value.
                        listener?.onRecording(null)
                    }
                    com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.STOP -> {// 结束录音（停止录音）
                        listener?.onStop()
                    }
                    com.zlw.main.recorderlib.recorder.RecordHelper.RecordState.PAUSE -> {// 暂停中
                        listener?.onPause()
                    }
                    else -> {}
                }
            }

            override fun onError(error: String?) {
                listener?.onError(error)
            }

        })
        // The finished recording result is passed to the listener unchanged.
        recordManager.setRecordResultListener {
            listener?.onResult(it)
        }
        recordManager.setRecordDataListener {
            listener?.onRecording(it)
        }
        // This call is placed last because it may start recording immediately or only after the
        // dialog and the permission request.
        setPermission()
    }

    fun pauseRecord(){
        recordManager.pause()
    }
    fun resumeRecord(){
        recordManager.resume()
    }

    fun setListener(callback: AudioRecordListener) {
        listener = callback
    }

    fun stopRecord() {
        recordManager.stop()
    }
}
