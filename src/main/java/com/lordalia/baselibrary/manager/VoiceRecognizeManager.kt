/*
 * Wraps a Tencent AAI speech recognition client in a process-wide singleton that records from a
 * PCM data source and reports results to one VoiceRecognizeListener. The constructor sets timeouts
 * and builds the AAIClient. startRecord then hands the companion's shared request and
 * configuration to the client on a background thread. SDK callbacks arrive through two listener
 * objects: the state listener flips the shared isRecording flag that startRecord uses as a toggle,
 * and the result listener collects recognized text in resMap and forwards it.
 * setVoiceRecognizeListener must be called before recording starts, because the callbacks use the
 * listener without checking that it is set.
 */
package com.lordalia.baselibrary.manager

import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.lordalia.baselibrary.callback.VoiceRecognizeListener
import com.tencent.aai.AAIClient
import com.tencent.aai.auth.AbsCredentialProvider
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.config.ClientConfiguration
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.log.AAILogger
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult

class VoiceRecognizeManager(context: Context) {

    private val mContext: Context


    var aaiClient: AAIClient? = null
    /**
     * Set from onStartRecord to the id of the request the SDK started; it keeps its previous value
     * when that callback passes a null request.
     */
    var currentRequestId: Int = 0

    var projectId: Int = 0
        private set

    /**
     * lateinit with no default: the SDK callbacks below read it directly, so reaching them before
     * setVoiceRecognizeListener throws UninitializedPropertyAccessException; only stopRecord
     * checks isInitialized.
     */
    private lateinit var voiceRecognizeListener: VoiceRecognizeListener

    // secret_id、secret_key 是账号、项目的相关信息，请跳转到 https://console.cloud.tencent.com/cam/capi ，选择“云 API 密钥”页面，然后按照页面中的说明完成密钥创建
    var credentialProvider: AbsCredentialProvider =
        LocalCredentialProvider("YOUR_SECRET_KEY")

    init {
        this.mContext = context
        val appId: Int = 0
        val secretId: String = "YOUR_SECRET_ID"
        val secretKey: String = "YOUR_SECRET_KEY"

        LogUtils.e(
            TAG,
            "appId=$appId"
        )

        //设置连接超时时长;单位：毫秒
        ClientConfiguration.setAudioRecognizeConnectTimeout(5000)
        //设置写数据超时时长;单位：毫秒
        ClientConfiguration.setAudioRecognizeWriteTimeout(5000)
        // 初始化客户端
        if (aaiClient == null) {
            // If construction throws ClientException, the error is only logged and aaiClient stays
            // null; every later use of the client in this class is null-guarded, so recording
            // calls then never reach the SDK.
            try {
                aaiClient = AAIClient(
                    context,
                    appId,
                    projectId,
                    secretId,
                    secretKey,
                    credentialProvider
                )
                // Turns off the SDK logger at all four levels right after the client exists, which
                // also silences the AAILogger.info calls made throughout this class.
                AAILogger.disableInfo()
                AAILogger.disableDebug()
                AAILogger.disableWarn()
                AAILogger.disableError()
            } catch (e: ClientException) {
                e.printStackTrace()
                LogUtils.e(TAG, e.toString())
            }
        }
    }

    private val audioRecognizeResultlistener = object : AudioRecognizeResultListener {
        override fun onFailure(
            audioRecognizeRequest: AudioRecognizeRequest?,
            clientException: ClientException?,
            serverException: ServerException?,
            response: String?
        ) {
            // The listener is told first and always gets a string: a null response becomes an
            // empty string, and the exceptions are only logged, not forwarded.
            voiceRecognizeListener.onFailure(response ?: "")
            if (response != null) {
                AAILogger.info(TAG, "onFailure response.. :$response")
            }
            if (clientException != null) {
                AAILogger.info(TAG, "onFailure..:$clientException")
            }
            if (serverException != null) {
                AAILogger.info(TAG, "onFailure..:$serverException")
            }
        }


        /**
         *
         * @param audioRecognizeRequest 请求实例
         * @param audioRecognizeResult 语音流识别片段结果实例
         * @param sliceType 语音流识别片段顺序标识
         */
        override fun onSegmentSuccess(
            audioRecognizeRequest: AudioRecognizeRequest?,
            audioRecognizeResult: AudioRecognizeResult,
            sliceType: Int
        ) {
            AAILogger.info(TAG, "语音流on segment success")
            AAILogger.info(
                TAG,
                "语音流segment seq =" + sliceType + "voiceid =" + audioRecognizeResult.voiceId
                        + "result = " + audioRecognizeResult.text + "startTime =" + audioRecognizeResult.startTime
                        + "endTime = " + audioRecognizeResult.endTime

            )
            AAILogger.info(
                TAG,
                "语音流segment success..   ResultJson =" + audioRecognizeResult.resultJson
            )

            // Stores the segment under its sliceType, so a later result with the same key replaces
            // it; the rebuilt message is only logged, while the listener gets just this segment's
            // text.
            resMap.put(sliceType.toString(), audioRecognizeResult.text)
            val msg = buildMessage(resMap)
            voiceRecognizeListener.onSegmentSuccess(audioRecognizeResult.text)

            AAILogger.info(TAG, "语音流segment msg=$msg" + "result===" + audioRecognizeResult.text)
        }


        /**
         * 录音分片识别回调结果
         * @param audioRecognizeRequest 请求实例
         * @param audioRecognizeResult 音频流识别返回的结果实例
         * @param sliceType 录音分片顺序标识，按顺序拼接即为本次录音全部结果
         */
        override fun onSliceSuccess(
            audioRecognizeRequest: AudioRecognizeRequest?,
            audioRecognizeResult: AudioRecognizeResult,
            sliceType: Int
        ) {
            AAILogger.info(TAG, "分片on slice success..")
            AAILogger.info(
                TAG,
                "分片slice seq =" + sliceType + "voiceid =" + audioRecognizeResult.voiceId
                        + "result = " + audioRecognizeResult.text + "startTime =" + audioRecognizeResult.startTime
                        + "endTime = " + audioRecognizeResult.endTime
            )
            AAILogger.info(
                TAG,
                "分片on slice success..   ResultJson =" + audioRecognizeResult.resultJson
            )

            // This is the same keyed update as onSegmentSuccess, but here the listener receives
            // the full concatenation of resMap, that is, the text of every slice seen since
            // startRecord last cleared the map.
            resMap.put(sliceType.toString(), audioRecognizeResult.text)
            val msg = buildMessage(resMap)
            AAILogger.info(TAG, "分片slice msg=$msg")
            voiceRecognizeListener.onSliceSuccess(msg)

        }

        /**
         * 录音识别结束回调
         * @param audioRecognizeRequest 请求实例
         * @param result 音频内容的识别结果
         */
        override fun onSuccess(audioRecognizeRequest: AudioRecognizeRequest?, result: String) {
            AAILogger.info(TAG, "识别结束, onSuccess..")
            AAILogger.info(TAG, "识别结束, result = $result")
        }

    }


    private val audioRecognizeStateListener = object : AudioRecognizeStateListener {
        override fun onStartRecord(request: AudioRecognizeRequest?) {
            if (request != null) {
                currentRequestId = request.requestId
            }
            // isRecording lives in the companion, so it is shared across instances; it is what the
            // next startRecord call reads to choose between stopping and starting.
            isRecording = true
            voiceRecognizeListener.startRecord()
            AAILogger.info(TAG, "onStartRecord..")

        }

        override fun onVoiceVolume(
            audioRecognizeRequest: AudioRecognizeRequest?,
            volume: Int
        ) {

        }

        override fun onStopRecord(request: AudioRecognizeRequest?) {
            AAILogger.info(TAG, "onStopRecord..")
            isRecording = false
            voiceRecognizeListener.stopRecord()
        }


        override fun onNextAudioData(audioDatas: ShortArray?, readBufferLength: Int) {
        }

        override fun onSilentDetectTimeOut() {
            LogUtils.e(TAG, "onSilentDetectTimeOut: ")
        }

        override fun onVoiceDb(db: Float) {

        }

    }


    /**
     * Insertion-ordered map from sliceType, as a string, to recognized text; it is cleared at each
     * new start and filled by both result callbacks.
     */
    var resMap = LinkedHashMap<String, String>()


    /**
     * Joins the values in the map's iteration order with no separator. For "0"→"ab" then "1"→"cd"
     * the result is "abcd"; putting "1"→"ce" afterwards keeps that key's position and gives
     * "abce". An empty map gives an empty string.
     */
    private fun buildMessage(msg: Map<String, String>): String {
        val buffer = StringBuffer()
        for ((_, value) in msg) {
            buffer.append(value)
        }
        return buffer.toString()

    }

    /**
     * 释放单例
     */
    fun releaseInstance() {
        LogUtils.d(TAG, "releaseInstance")
        // Clearing the singleton means the next getInstance call builds a new manager with a new
        // AAIClient; release() is then called on this object's client, whose reference is kept.
        if (mInstance != null) {
            mInstance = null
        }

        if (aaiClient != null) {
            aaiClient!!.release()
        }
    }


    /**
     * Acts as a toggle driven by isRecording: while recording is reported it asks the client to
     * stop, otherwise it starts a new recognition. isRecording changes only in the state
     * callbacks, so a second call made before onStartRecord arrives takes the start branch again.
     */
    fun startRecord() {
        AAILogger.info(TAG, "the start button has clicked..")
        if (isRecording) {
            AAILogger.info(TAG, "stop button is clicked..")
            Thread(
                Runnable {
                    if (aaiClient != null) {
                        aaiClient!!.stopAudioRecognize()
                    }
                }
            ).start()
        } else {              // 若当前语音不处于录音状态，判断当前客户端中是否有过去的音频不处于空闲状态，如果有，直接取消，再重新开启录音
            // Clears the previous run's slices so that onSliceSuccess concatenates only this run's
            // text, then cancels any task the client still holds; the cancel result is only
            // logged.
            resMap.clear()
            if (aaiClient != null) {
                AAILogger.info(
                    TAG,
                    "taskExist=" + aaiClient!!.cancelAudioRecognize()
                )
            }
            // The SDK start call runs on a new thread with the companion's shared request and
            // configuration, which are built once when the companion initializes.
            Thread(Runnable {
                aaiClient?.startAudioRecognize(
                    audioRecognizeRequest,
                    audioRecognizeResultlistener,
                    audioRecognizeStateListener,
                    audioRecognizeConfiguration
                )
            }).start()
        }

    }

    /**
     * Cancels rather than stops, on a background thread. The listener's stopRecord is called here
     * only when cancelAudioRecognize returns false or there is no client, and only if a listener
     * has been set.
     */
    fun stopRecord() {
        AAILogger.info(TAG, "cancel button is clicked..")
        Thread {
            var cancelFlag: Boolean = false
            if (aaiClient != null) {
                cancelFlag = aaiClient!!.cancelAudioRecognize()
            }

            if (!cancelFlag) {
                if (this::voiceRecognizeListener.isInitialized) {
                    voiceRecognizeListener.stopRecord()
                }
            }
        }.start()
    }

    fun setVoiceRecognizeListener(listener: VoiceRecognizeListener) {
        this.voiceRecognizeListener = listener
    }

    companion object {
        private val TAG = VoiceRecognizeManager::class.java.simpleName

        @SuppressLint("StaticFieldLeak")
        private var mInstance: VoiceRecognizeManager? = null

        // 公有的静态方法获取单例对象
        fun getInstance(context: Context): VoiceRecognizeManager? {
            // Double-checked creation under the class lock. Only the context from the first call
            // is kept; later calls return the existing object whatever context they pass, until
            // releaseInstance clears it.
            if (mInstance == null) {
                synchronized(VoiceRecognizeManager::class.java) {
                    if (mInstance == null) {
                        mInstance = VoiceRecognizeManager(context)
                    }
                }
            }
            return mInstance
        }

        /**
         * Read only when audioRecognizeRequest below is built during companion initialization, so
         * changing it later does not affect that request; the same holds for isCompress and
         * audioRecognizeConfiguration.
         */
        var isSaveAudioRecordFiles = false

        var isRecording = false

        var isCompress = true

        val builder: AudioRecognizeRequest.Builder = AudioRecognizeRequest.Builder()
        /**
         * Built once and shared by every startRecord call, including its data source, which is
         * created with whatever activity ActivityUtils reports on top at that moment.
         */
        val audioRecognizeRequest: AudioRecognizeRequest = builder
            .pcmAudioDataSource(DemoAudioRecordDataSource(isSaveAudioRecordFiles, ActivityUtils.getTopActivity()))      // 使用自定义数据源 DemoAudioRecordDataSource
            .setEngineModelType("16k_zh")                       // 设置语种类型
            .setFilterDirty(0)                                  // 0 ：不过滤脏词；1：过滤脏词
            .setFilterModal(0)                                  // 0 ：不过滤语气词；1：部分过滤；2：严格过滤
            .setFilterPunc(0)                                   // 0 ：不过滤句末的句号；1：过滤句末的句号
            .setConvert_num_mode(1)
            .setVadSilenceTime(2000)
            .setNeedvad(1)
            .setWordInfo(1)
            .setNoiseThreshold(1F)
            .build()

        val audioRecognizeConfiguration: AudioRecognizeConfiguration = AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(false)                   //是否开启静音检测
            .setSilentDetectTimeOutAutoStop(true)            //是否自动停止录音
            .audioFlowSilenceTimeOut(5000)
            .minVolumeCallbackTime(80)
            .isCompress(isCompress)
            .build()
    }

}
