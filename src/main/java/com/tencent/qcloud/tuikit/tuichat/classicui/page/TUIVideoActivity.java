/*
 * Runs a full-screen voice call with an AI chat partner: two looping, muted videos show the
 * partner idle or speaking, a front-camera preview shows the user, and a count-up timer shows call
 * length. Five seconds after creation, speech recognition starts; each recognized segment is sent
 * through LJWeb and comes back to onSuccess, which passes the reply text to the TTS controller.
 * Synthesized audio arrives in onSynthesizeData and is queued on the QCloudMediaPlayer, whose
 * callbacks keep isPlaying up to date and switch the videos. Hanging up sets isStop and stops
 * recognition, and the recognizer's stopRecord callback then finishes the page, while onDestroy
 * releases the recognizer, player, TTS controller and videos.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.bean.other.ReplyMessageInfo;
import com.lordalia.baselibrary.cache.PreloadManager;
import com.lordalia.baselibrary.callback.VoiceRecognizeListener;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.manager.VoiceRecognizeManager;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback;
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError;
import com.tencent.cloud.libqcloudtts.TtsController;
import com.tencent.cloud.libqcloudtts.TtsError;
import com.tencent.cloud.libqcloudtts.TtsMode;
import com.tencent.cloud.libqcloudtts.TtsResultListener;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.AuthErrorCode;
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import xyz.doikki.videoplayer.player.VideoView;

public class TUIVideoActivity extends BaseLightActivity implements WebCallback<Object>, TtsResultListener {
    private static final String TAG = "TUIVideoActivity";
    private VideoView videoNormal;
    private VideoView videoSay;
    private ImageView ivCloseCamera;
    private TextView tvCamera;
    private TextView tvCameraOff;
    private ImageView ivHangUp;
    private TextView timerTextView;
    private CountDownTimer countUpTimer;
    private long elapsedTimeMillis = 0; // 已经经过的时间（毫秒）
    private final long intervalInMillis = 1000; // 时间间隔为1秒
    private ChatInfo chatInfo;
    private PreloadManager mPreloadManager;
    private PreviewView previewView;
    /**
     * Key passed with every LJWeb reply request; onSuccess acts only on responses carrying this
     * key.
     */
    private final String CHAT_REPLY = "chat_reply";
    private QCloudMediaPlayer mediaPlayer;
    /**
     * Read from TTS and web callbacks and cleared in onDestroy, so volatile makes the cleared
     * value visible across threads.
     */
    private volatile TtsController mTtsController;
    private VoiceRecognizeManager recognizeManager;
    private TextView tvConnecting;
    /**
     * Holds only the result of the most recent synthesize call; when a reply is split into pieces,
     * earlier results are overwritten.
     */
    private TtsError ttsError;
    private UserIconView chatAvatar;
    private TextView tvAiName;

    // 状态
    TtsMode mTtsmode = TtsMode.ONLINE;
    float mVoiceSpeed = 0.0f;          // 声音合成语速
    float mVoiceVolume = 0.0f;         // 声音合成音量
    int mVoiceType = 200010229;        // 音色模型类型
    int mPrimaryLanguage = 1;          // 主语言类型
    int mConnectTimeout = 15 * 1000;   // 连接超时时间(毫秒)
    int mReadTimeout = 30 * 1000;      // 读取超时时间(毫秒)
    int mCheckNetworkIntervalTime = 300;

    boolean isOfflineAuth = false; // 是否是离线授权情况
    /**
     * Set by the hang-up button and read in the recognizer's stopRecord callback, which finishes
     * the page only when it is true.
     */
    private boolean isStop = false;
    /**
     * Written by the media player callbacks; while it is true, recognized segments are dropped
     * instead of being sent for a reply.
     */
    private boolean isPlaying = false;
    private boolean isCameraOn = true;
    /**
     * Becomes true once startVoice has called startRecord, telling hang-up and onDestroy whether
     * there is a recording to stop.
     */
    private boolean isVoiceStarted = false;
    /**
     * A single Runnable instance, so removeCallbacks in hang-up and onDestroy can cancel the exact
     * callback posted in onCreate.
     */
    private final Runnable startVoiceRunnable = this::startVoice;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // ImmersionBar and the translucent status flag are applied before super.onCreate and
        // setContentView so the layout is drawn under the status bar.
        ImmersionBar.with(this).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mPreloadManager = PreloadManager.getInstance(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_video_activity);// 获取头像imageview
        chatAvatar = findViewById(R.id.iv_head);

        videoNormal = findViewById(R.id.video_normal);
        videoSay = findViewById(R.id.video_say);
        tvConnecting = findViewById(R.id.tv_connecting);
        BarUtils.addMarginTopEqualStatusBarHeight(videoNormal);
        BarUtils.addMarginTopEqualStatusBarHeight(videoSay);

        ivCloseCamera = findViewById(R.id.iv_close_camera);
        tvCamera = findViewById(R.id.tv_camera);
        ivHangUp = findViewById(R.id.iv_hang_up);
        timerTextView = findViewById(R.id.tv_time);
        previewView = findViewById(R.id.previewView);
        tvCameraOff = findViewById(R.id.tv_camera_off);
        tvAiName = findViewById(R.id.tv_ainame);
        // chatInfo is only null-checked here; initVideo and chatReply dereference it directly, so
        // the "chatInfo" extra is required.
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        if (ObjectUtils.isNotEmpty(chatInfo)){
            tvAiName.setText(chatInfo.getChatName());
            // 获取头像
            ArrayList<Object> datas = new ArrayList<>();
            // The avatar shown in place of the camera preview is the signed-in user's avatar from
            // UserMgr, with a single icon URL.
            datas.add(UserMgr.INSTANCE.getUser().getAvatar());
            chatAvatar.setRadius(150);
            chatAvatar.setIconUrls(datas);
        }

        // initTts also creates recognizeManager, and initTime creates countUpTimer; both must
        // exist before startVoice runs and before its listener calls countUpTimer.start.
        initTts();
        initMediaPlayer();
        initTime();
        startCamera();
        initVideo();
        // While this 5000 ms delay is pending, tvConnecting stays visible and no audio is
        // recognized.
        ThreadUtils.runOnUiThreadDelayed(startVoiceRunnable, 5000);
        ivHangUp.setOnClickListener(v -> {
            // 挂断：停止识别，由识别停止回调结束页面
            isStop = true;
            // Before recognition has started, no stopRecord callback would ever arrive, so the
            // pending startVoice is cancelled and the page closes directly; otherwise closing
            // waits for the recognizer's stopRecord callback.
            if (!isVoiceStarted || recognizeManager == null) {
                ThreadUtils.getMainHandler().removeCallbacks(startVoiceRunnable);
                finish();
                return;
            }
            recognizeManager.stopRecord();
        });
        ivCloseCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling only hides or shows the preview; the camera stays bound, and the avatar
                // with the "camera off" text takes its place while hidden.
                if (isCameraOn){
                    // 关闭摄像头预览
                    isCameraOn = false;
                    previewView.setVisibility(View.GONE);
                    ivCloseCamera.setImageResource(R.drawable.ic_camera_off);
                    tvCamera.setTextColor(Color.parseColor("#9593B0"));
                    chatAvatar.setVisibility(View.VISIBLE);
                    tvCameraOff.setVisibility(View.VISIBLE);
                }else{
                    isCameraOn = true;
                    previewView.setVisibility(View.VISIBLE);
                    ivCloseCamera.setImageResource(R.drawable.ic_camera_on);
                    tvCamera.setTextColor(Color.parseColor("#DCA1F2"));
                    chatAvatar.setVisibility(View.GONE);
                    tvCameraOff.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the count-up timer so onTick stops touching views of the destroyed activity.
        countUpTimer.cancel();
        ThreadUtils.getMainHandler().removeCallbacks(startVoiceRunnable);
        if (recognizeManager != null) {
            // Cleared before stopRecord so that, if the stopRecord callback fires, it skips its
            // finish-and-release branch for a recognizer that is released just below.
            isStop = false;
            if (isVoiceStarted) {
                recognizeManager.stopRecord();
            }
            recognizeManager.releaseInstance();
            recognizeManager = null;
        }
        if (mediaPlayer != null){
            mediaPlayer.StopPlay();
            mediaPlayer = null;
        }
        if (mTtsController != null) {
            // release is called statically on TtsController, the same class getInstance came from
            // in initTts.
            TtsController.release();
            mTtsController = null;
        }

        videoNormal.release();
        videoSay.release();
        isOfflineAuth = false;
        Log.d(TAG, "onDestroy: ");
    }

    /**
     * 开启识别
     */
    private void startVoice() {
        // 识别
        videoSay.setVisibility(View.VISIBLE);
        videoNormal.setVisibility(View.VISIBLE);
        // Applies the current playback state once both videos are visible, so a reply already
        // playing shows the speaking video straight away.
        changeView(isPlaying);
        tvAiName.setVisibility(View.GONE);

        tvConnecting.setVisibility(View.GONE);
        timerTextView.setVisibility(View.VISIBLE);
        if (recognizeManager != null) {
            isVoiceStarted = true;
            // The listener is attached right after startRecord, so its startRecord callback is
            // what starts the call timer.
            recognizeManager.startRecord();
            recognizeManager.setVoiceRecognizeListener(new VoiceRecognizeListener() {
                @Override
                public void startRecord() {
                    // 开始计时
                    countUpTimer.start();
                }

                @Override
                public void onFailure(@NonNull String error) {
                    
                }

                @Override
                public void onSliceSuccess(@NonNull String slice) {
                }

                @Override
                public void onSegmentSuccess(@NonNull String segment) {
                    // Speech recognized while a reply is playing is ignored, so the assistant's
                    // own audio or an interruption does not trigger a second request.
                    if (!isPlaying){
                        chatReply(segment);
                    }
                }

                @Override
                public void stopRecord() {
                    // 识别停止后在主线程结束通话
                    ThreadUtils.runOnUiThread(() -> {
                        if (isStop) {
                            // The finish event is posted only if at least one timer tick happened,
                            // with the displayed "mm:ss" text as its value.
                            if (elapsedTimeMillis > 0){
                                TUIC2CChatFragment.isNeedReply = false;
                                EventInfoUtils.INSTANCE.postInfo("event_videotalk_finish", timerTextView.getText().toString());
                            }
                            LogUtils.e("识别停止");
                            recognizeManager.releaseInstance();
                            recognizeManager = null;
                            countUpTimer.onFinish();
                            timerTextView.setText("停止语音通话");
                            finish();
                        }
                    });
                }
            });
        }

    }

    private void initMediaPlayer() {
        mediaPlayer = new QCloudMediaPlayer(new QCloudPlayerCallback() {
            @Override
            public void onTTSPlayStart() {
                LogUtils.d(TAG, "开始播放");
                // Start, next-item and progress callbacks set isPlaying; stop and wait clear it,
                // which lets onSegmentSuccess send requests again.
                isPlaying = true;
                changeView(true);
            }

            @Override
            public void onTTSPlayStop() {
                LogUtils.d(TAG, "播放停止，内部队列已清空");
                isPlaying = false;
                changeView(false);
            }

            @Override
            public void onTTSPlayWait() {
                LogUtils.d(TAG, "播放完成，等待音频数据");
                // Reached when the queue runs dry between synthesized pieces; the idle video comes
                // back until more audio is enqueued.
                isPlaying = false;
                changeView(false);
            }

            @Override
            public void onTTSPlayResume() {
                LogUtils.d(TAG, "恢复播放");
            }

            @Override
            public void onTTSPlayPause() {
                LogUtils.d(TAG, "暂停播放");
            }

            @Override
            public void onTTSPlayProgress(String text, int textPos) {
                isPlaying = true;
            }

            @Override
            public void onTTSPlayError(QPlayerError qPlayerError) {
                LogUtils.d(TAG, "播放器发生异常:" + qPlayerError.getmCode() + ":" + qPlayerError.getmMessage());
            }

            @Override
            public void onTTSPlayNext(String s, String s1) {
                LogUtils.d(TAG, "开始播放: " + s1 + "|" + s);
                isPlaying = true;
            }
        });
    }

    private void initTime() {
        // A countdown of Long.MAX_VALUE ms is used as an open-ended count-up: only onTick matters,
        // and the elapsed time is kept in elapsedTimeMillis instead of millisUntilFinished.
        countUpTimer = new CountDownTimer(Long.MAX_VALUE, intervalInMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The camera toggle becomes visible on the first tick, that is, one second after
                // recognition reports it has started.
                ivCloseCamera.setVisibility(View.VISIBLE);
                // 每次触发时，更新经过的时间，并格式化为时间字符串
                elapsedTimeMillis += intervalInMillis;
                updateTimerDisplay(elapsedTimeMillis);
            }

            @Override
            public void onFinish() {
                // 计时器完成后的操作，由于不断增加时间，一般不会完成
            }
        };
    }

    private void loadUser() {
        
    }

    /**
     * 设置说话和听话的view的显示
     * @param isSpeaking
     */
    private void changeView(boolean isSpeaking){
        // Only videoNormal is toggled; videoSay keeps the visibility startVoice gave it, so
        // speaking is shown by hiding videoNormal.
        if (isSpeaking){
            videoNormal.setVisibility(View.GONE);
        }else {
            videoNormal.setVisibility(View.VISIBLE);
        }
        LogUtils.e("isPlaying", isSpeaking, videoNormal.getVisibility(),videoSay.getVisibility());
    }

    @Override
    public void onFailure(@NonNull String functionName, int errorNo, @NonNull String errorMessage, @Nullable String errorData) {

    }


    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super keeps the activity's default back handling from
        // running, leaving hang-up as the way to leave the call.
        if(keyCode == KeyEvent.KEYCODE_BACK ) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }


    /**
     * 初始化TTS
     */
    private void initTts() {
        // MIX shortens the timeouts to 1500 ms connect and 5000 ms read before they are passed to
        // the controller.
        if (mTtsmode == TtsMode.MIX) {
            mConnectTimeout = 1500;
            mReadTimeout = 5000;
        }
        // The recognizer is created here, not in startVoice, which skips recognition when this is
        // null.
        recognizeManager = VoiceRecognizeManager.Companion.getInstance(this);
        mTtsController = TtsController.getInstance();
        mTtsController.setSecretId("YOUR_SECRET_ID");
        mTtsController.setSecretKey("YOUR_SECRET_KEY");
        mTtsController.setOnlineProjectId(0);
        mTtsController.setOnlineVoiceSpeed(mVoiceSpeed);
        mTtsController.setOnlineVoiceVolume(mVoiceVolume);
        mTtsController.setOnlineVoiceType(mVoiceType);
        mTtsController.setOnlineVoiceLanguage(mPrimaryLanguage);
        mTtsController.setConnectTimeout(mConnectTimeout);
        mTtsController.setReadTimeout(mReadTimeout);
        mTtsController.setCheckNetworkIntervalTime(mCheckNetworkIntervalTime);
        // All online parameters are set before init; onSuccess later overwrites voice type, speed
        // and volume per reply.
        mTtsController.init(this, mTtsmode, this);
    }

    @Override
    public void onError(TtsError ttsError, final String s, String s1) {
        LogUtils.d(TAG, "onError: "+ttsError.getCode() + ":" + ttsError.getMessage()+":"+s);
        // A non-null service error means the server answered with an error; its message is
        // toasted, and otherwise the general TTS error message is.
        if (ttsError.getServiceError() != null) {
            LogUtils.d(TAG, "Server response error: " + ttsError.getServiceError().getCode() + ":" + ttsError.getServiceError().getMessage() + ":" + s);
            if (ttsError.getServiceError().getResponse() != null) {
                LogUtils.e("Server response :" + ttsError.getServiceError().getResponse());
            }
            // TTS callbacks may run off the main thread, so the toast is posted to the UI thread.
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.toastShortMessage("error:" + ttsError.getServiceError().getMessage());
                }
            });
        } else {
            LogUtils.e("合成失败："+ttsError.getCode()+":"+ttsError.getMessage());
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.toastShortMessage("error:" + ttsError.getMessage());
                }
            });
        }
        if (ttsError.getThrowable() != null) {
            LogUtils.d(TAG, "Throwable err: " + ttsError.getThrowable().toString());
            LogUtils.e("Throwable err："+ttsError.getThrowable().toString());
        }
    }

    @Override
    public void onSynthesizeData(byte[] data, String requestId, String s1, int index, String text, String text2) {
        LogUtils.d(TAG, "onSynthesizeData: "+data.length+":"+requestId+":"+s1+":"+index);
        if (mediaPlayer == null) {
            LogUtils.e("mediaPlayer == null");
            return;
        }
        // Switches to the speaking video as soon as audio arrives, before the player reports that
        // playback has started.
        changeView(true);
        // enqueue returns a non-null QPlayerError on failure; the data is then only logged, not
        // retried.
        QPlayerError e = mediaPlayer.enqueue(data, s1, requestId);
        if (e != null) {
            LogUtils.d(TAG, "mediaPlayer enqueue error"+e.getmMessage());
        }
    }

    @Override
    public void onOfflineAuthInfo(QCloudOfflineAuthInfo info) {
        String message = info.toString();
        // Only the success code sets isOfflineAuth; any other code just logs the failure message
        // with the expiry and device details.
        if (info.getError().getCode() == AuthErrorCode.OFFLINE_AUTH_SUCCESS.getCode()) {
            isOfflineAuth = true;
            LogUtils.d(TAG, "tts离线引擎授权成功 到期时间："+info.getExpireTime() + " deviceid："+info.getDeviceId()+" debug info:"+info.getResponse()+" auth voice list:"+info.getVoiceAuthList());
        } else {
            LogUtils.d(TAG, "tts离线引擎授权失败:"+info.getError().getMessage() + " 到期时间："+info.getExpireTime() + " deviceid："+info.getDeviceId()+" debug info:"+info.getResponse()+" auth voice list:"+info.getVoiceAuthList());
        }
    }

    /**
     * 语音通话的回复信息接口
     * @param key
     * @param type
     * @param body
     */
    @Override
    public void onSuccess(@NonNull String key, @NonNull String type, Object body) {
        if (key.equals(CHAT_REPLY)) {
            if (mTtsController == null) {
                return;
            }
            // The body is cast without a check, so chat_reply responses must carry a
            // ReplyMessageInfo.
            ReplyMessageInfo info = (ReplyMessageInfo) body;
            String chatReply = info.getReplyMsg();
            // Each reply carries its own voice, speed and volume, which are applied before
            // synthesis so the reply text is spoken with them.
            mVoiceType = info.getSoundId();
            mVoiceSpeed = info.getSpeed();
            mVoiceVolume = info.getVolume();
            mTtsController.setOnlineVoiceType(mVoiceType);
            mTtsController.setOnlineVoiceSpeed(mVoiceSpeed);
            mTtsController.setOnlineVoiceVolume(mVoiceVolume);
            LogUtils.e("ssssssssssssssssssssssssssssssssssssssssss", chatReply);
            if (chatReply.contains("\n") || chatReply.contains("\n\n")){
                // "\\n+" treats a run of newlines as one break, so "Hi\n\nthere" becomes "Hi" and
                // "there", each synthesized in turn.
                String pattern = "\\n+";

                String[] split = chatReply.split(pattern);
                for (String chatr : split) {
                    ttsError = mTtsController.synthesize(chatr);
                }
            }else {
                ttsError = mTtsController.synthesize(chatReply);
            }
            // Only the last synthesize result is checked; errors also reach onError
            // asynchronously.
            if (ttsError != null) {
                LogUtils.e("合成发生错误:" + ttsError.getMessage(), ttsError.getCode(), ttsError.getServiceError());
            }
        }
    }

    /**
     * 发送识别出的文本，请求语音通话回复
     * @param requestId  识别出的文本
     */
    private void chatReply(String requestId){
        // The reply request sends the recognized text, the user id as a string and the chat id;
        // the response returns to onSuccess under CHAT_REPLY.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.chatReply(requestId, UserMgr.INSTANCE.getUid()+"",chatInfo.getId()), CHAT_REPLY, this);
    }
    private void updateTimerDisplay(long elapsedMillis) {
        // For 75000 ms, seconds are 75 % 60 = 15 and minutes 75000 / 60000 = 1, shown as "01:15";
        // minutes never wrap, so one hour shows "60:00".
        long seconds = (elapsedMillis / 1000) % 60;
        long minutes = elapsedMillis / (1000 * 60);
        // 格式化时间显示为 "00:00" 的格式
        String timeText = String.format("%02d:%02d", minutes, seconds);
        timerTextView.setText(timeText);
    }

    private void initVideo(){
        // Each chat has its own pair of local video files in the app's external Downloads
        // directory, keyed by chat id. A local file is used when FileUtils.isFileExists accepts its path;
        // otherwise the URL from PreloadManager is used.
        String videoDefaultPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/"+ chatInfo.getId()+"_normal_video.mp4";
        String defaultSpeckPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/"+ chatInfo.getId()+"_speck_video.mp4";

        // Both videos loop muted so the synthesized voice is the only sound, and both start now so
        // that switching between them is only a visibility change.
        videoNormal.setLooping(true);
        videoNormal.setMute(true);
        videoNormal.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        String videoUrlPlay = mPreloadManager.getPlayUrl(chatInfo.getNormal());
        if (FileUtils.isFileExists(videoDefaultPath)) {
            videoNormal.setUrl(videoDefaultPath);
        }else {
            videoNormal.setUrl(videoUrlPlay);
        }
        videoNormal.start();
        videoSay.setLooping(true);
        videoSay.setMute(true);
        videoSay.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        String sayingUrl = mPreloadManager.getPlayUrl(chatInfo.getSpeck());
        if (FileUtils.isFileExists(defaultSpeckPath)) {
            videoSay.setUrl(defaultSpeckPath);
        }else {
            videoSay.setUrl(sayingUrl);
        }
        videoSay.start();
        LogUtils.e("playUrl", videoUrlPlay, "sayUrl", sayingUrl);
    }


    /**
     * 开始摄像头
     */
    private void startCamera(){
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);

        // The listener runs on the main executor, so bindPreview can attach the surface provider
        // of previewView; a failed provider future is only printed, leaving the preview empty.
        cameraProviderFuture.addListener(() -> {
            ProcessCameraProvider cameraProvider = null;
            try {
                cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder()
                .build();

        // 前置摄像头
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(0)
                .build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // Binding to this activity's lifecycle lets CameraX stop and release the camera when the
        // activity is destroyed, without explicit unbinding in onDestroy.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);
    }

}
