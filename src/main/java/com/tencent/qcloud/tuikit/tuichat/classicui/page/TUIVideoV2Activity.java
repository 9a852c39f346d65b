/*
 * Runs a video-call screen with an AI chat partner. It joins a TRTC audio room named after the
 * current user's id and shows the front-camera preview. It loops two muted partner videos, one
 * idle and one speaking, and swaps them by the remote audio status. Once the room is entered, a
 * create-task request sends the room id, and the returned task id decides whether ending the call
 * closes that task and posts a finish event. A count-up timer starts when the first remote user
 * joins, and every exit path runs through finishTalk.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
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
import com.lordalia.baselibrary.bean.other.VoiceTalkTaskInfo;
import com.lordalia.baselibrary.cache.PreloadManager;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.gatherimage.UserIconView;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Web responses for both request tags come back to this activity through onSuccess and onFailure,
 * which tell them apart by tag.
 */
public class TUIVideoV2Activity extends BaseLightActivity implements WebCallback<Object>  {

    private UserIconView chatAvatar;
    /**
     * videoNormal loops the idle clip and videoSay the speaking clip; the room listener shows one
     * and hides the other.
     */
    private VideoView videoNormal, videoSay;
    private TextView tvConnecting, timerTextView, tvAiName, tvCamera, tvCameraOff;
    private ImageView ivHangUp, ivCloseCamera;

    /**
     * Tags passed with each request and compared in the callbacks; create and close results need
     * different handling.
     */
    private final String WEB_CREATE_TASK = "WEB_CREATE_TASK";
    private final String WEB_CLOSE_TASK = "WEB_CLOSE_TASK";
    /**
     * Stays empty until the create-task request succeeds; finishTalk uses the empty value to skip
     * task close.
     */
    private String taskId = "";

    private PreviewView previewView;

    /**
     * Grows by intervalInMillis on each tick. While it is still zero the timer has not ticked, and
     * onRemoteUserEnterRoom uses that to run its one-time setup.
     */
    private long elapsedTimeMillis = 0;
    private final long intervalInMillis = 1000;
    private CountDownTimer countUpTimer;
    private ChatInfo chatInfo;

    private PreloadManager mPreloadManager;

    private TUICallEngine tuiCallEngine;
    private TRTCCloud trtcCloud;
    /**
     * Only drives what the toggle shows; the CameraX preview stays bound either way.
     */
    private boolean isCameraOn = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // A translucent status bar lets content go under it; initViews then pushes both videos
        // down by the status bar height.
        ImmersionBar.with(this).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_video_activity);
        // If no chatInfo is passed, only the views are set up and no call, camera or video is
        // started.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");

        initViews();
        // Order matters: the timer and trtcCloud must exist before startCall registers listener
        // callbacks that use them.
        if (ObjectUtils.isNotEmpty(chatInfo)){
            loadUser();
            initTime();
            initCallEngine();
            initVideo();
            startCamera();
            startCall();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // destroyInstance is only called when initCallEngine ran, which happens only with a
        // non-empty chatInfo.
        if (tuiCallEngine != null) {
            TUICallEngine.destroyInstance();
        }
        videoNormal.release();
        videoSay.release();
    }

    private void initViews() {
        chatAvatar = findViewById(R.id.iv_head);
        videoNormal = findViewById(R.id.video_normal);
        videoSay = findViewById(R.id.video_say);
        tvConnecting = findViewById(R.id.tv_connecting);
        ivHangUp = findViewById(R.id.iv_hang_up);
        timerTextView = findViewById(R.id.tv_time);
        previewView = findViewById(R.id.previewView);
        ivCloseCamera = findViewById(R.id.iv_close_camera);
        BarUtils.addMarginTopEqualStatusBarHeight(videoNormal);
        BarUtils.addMarginTopEqualStatusBarHeight(videoSay);
        tvAiName = findViewById(R.id.tv_ainame);
        tvCamera = findViewById(R.id.tv_camera);
        tvCameraOff = findViewById(R.id.tv_camera_off);
        ivHangUp.setOnClickListener(v->{
            finishTalk();
        });
        // Switches only visibility and colours: the preview is hidden and the avatar with an off
        // label is shown in its place. The camera keeps running.
        ivCloseCamera.setOnClickListener(v->{
            if (isCameraOn){
                isCameraOn = false;
                previewView.setVisibility(View.GONE);
                ivCloseCamera.setImageResource(R.drawable.ic_camera_off);
                tvCamera.setTextColor(Color.parseColor("#9593B0"));
                chatAvatar.setVisibility(View.VISIBLE);
                tvCameraOff.setVisibility(View.VISIBLE);
            }else {
                isCameraOn = true;
                previewView.setVisibility(View.VISIBLE);
                ivCloseCamera.setImageResource(R.drawable.ic_camera_on);
                tvCamera.setTextColor(Color.parseColor("#DCA1F2"));
                chatAvatar.setVisibility(View.GONE);
                tvCameraOff.setVisibility(View.GONE);
            }
        });
    }

    private void loadUser(){
        List<Object> iconUrlList = new ArrayList<>();
        // The avatar shown is the current user's, with the partner's name from chatInfo beside it.
        iconUrlList.add(UserMgr.INSTANCE.getUser().getAvatar());
        chatAvatar.setRadius(150);
        chatAvatar.setIconUrls(iconUrlList);
        tvAiName.setText(chatInfo.getChatName());
    }

    private void initVideo(){
        mPreloadManager = PreloadManager.getInstance(this);
        // Local copies are looked up in the app's external Downloads folder, named by chat id plus
        // a per-clip suffix.
        String playUrl = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + chatInfo.getId() + "_normal_video.mp4";
        String sayUrl = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + chatInfo.getId() + "_speck_video.mp4";

        videoNormal.setLooping(true);
        videoNormal.setMute(true);
        videoNormal.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        // The remote address from chatInfo is passed through the preload manager, which returns
        // the URL to stream from.
        String playUrl_normal = mPreloadManager.getPlayUrl(chatInfo.getNormal());
        // The local path is used when FileUtils.isFileExists accepts it; otherwise the preload URL is used.
        if (FileUtils.isFileExists(playUrl)) {
            videoNormal.setUrl(playUrl);
        } else {
            videoNormal.setUrl(playUrl_normal);
        }
        videoNormal.start();


        videoSay.setLooping(true);
        videoSay.setMute(true);
        videoSay.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
        String playUrl_say = mPreloadManager.getPlayUrl(chatInfo.getSpeck());
        if (FileUtils.isFileExists(sayUrl)) {
            videoSay.setUrl(sayUrl);
        } else {
            videoSay.setUrl(playUrl_say);
        }
        videoSay.start();
        LogUtils.e("playUrl",playUrl_normal,"sayUrl",playUrl_say);
    }

    private void initCallEngine() {
        tuiCallEngine = TUICallEngine.createInstance(this);
        trtcCloud = tuiCallEngine.getTRTCCloudInstance();
    }

    /**
     * Builds room parameters from the current user and enters the room in audio-call mode. The
     * listener then drives the rest: room entry starts local audio and the create-task request,
     * and remote events switch the UI. Errors or a lost connection end the call.
     */
    private void startCall() {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        System.out.println("使用正式腾讯IM");
        // TRTC SDKAppID
        params.sdkAppId = 0;
        // Both the user id and the room id are the current user's numeric id turned into a string.
        params.userId = UserMgr.INSTANCE.getUser().getId() + "";
        params.strRoomId = UserMgr.INSTANCE.getUser().getId() + "";
        params.userSig = UserMgr.INSTANCE.getIMSig();
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        trtcCloud.setListener(new TRTCCloudListener() {

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
                System.out.println("聊天室失去连接：");
                finishTalk();
            }

            @Override
            public void onEnterRoom(long elapsed) {
                super.onEnterRoom(elapsed);
                // A negative elapsed value means room entry failed, so the call ends before audio
                // or a task is started.
                if (elapsed < 0) {
                    finishTalk();
                    return;
                }
                System.out.println("聊天室创建成功：" + elapsed);
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
                createTask(params.strRoomId);
            }
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                System.out.println("聊天室创建失败：" + errMsg);
                finishTalk();
            }
            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);
                System.out.println("聊天室关闭：");
            }

            @Override
            public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {
                super.onRemoteAudioStatusUpdated(userId, status, reason, extraInfo);
                System.out.println("聊天室AI声音变化：" + status);
                // Status 1 shows the speaking clip; any other status falls back to the idle clip.
                if (status == 1){
                    videoSay.setVisibility(View.VISIBLE);
                    videoNormal.setVisibility(View.GONE);
                }else{
                    videoSay.setVisibility(View.GONE);
                    videoNormal.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                System.out.println("聊天室他人进入：" + userId);

                // After the first tick elapsedTimeMillis is above zero. A later join therefore
                // does not restart the timer or reset the layout.
                if (elapsedTimeMillis == 0){
                    countUpTimer.start();
                    tvConnecting.setVisibility(View.GONE);
                    timerTextView.setVisibility(View.VISIBLE);
                    tvAiName.setVisibility(View.GONE);
                    videoSay.setVisibility(View.GONE);
                    videoNormal.setVisibility(View.VISIBLE);
                    ivCloseCamera.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                System.out.println("聊天室他人离开：");
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                super.onUserAudioAvailable(userId, available);

                System.out.println("聊天室音频准备就绪：" + userId + "---"+available);
            }

        });

    }

    private void startCamera() {
        // The provider arrives asynchronously. The listener runs on the main executor, so
        // bindPreview runs on the UI thread.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                //前置摄像头
                .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                .build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());
        // Binding to this activity's lifecycle lets CameraX stop the preview when the activity
        // stops or is destroyed.
        cameraProvider.bindToLifecycle(this, cameraSelector, preview);

    }

    private void initTime() {
        // A Long.MAX_VALUE duration makes the countdown run effectively forever, so it acts as a
        // count-up. The elapsed time is kept in elapsedTimeMillis, not taken from
        // millisUntilFinished.
        countUpTimer = new CountDownTimer(Long.MAX_VALUE, intervalInMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                System.out.println("计时开始"+ elapsedTimeMillis);
                // After 75 ticks elapsedTimeMillis is 75000, which displays as 01:15.
                elapsedTimeMillis += intervalInMillis;
                updateTimerDisplay(elapsedTimeMillis);

                videoNormal.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {

            }
        };
    }

    private void updateTimerDisplay(long millisUntilFinished) {
        // Minutes are not wrapped into hours. For example, 3725000 ms gives 3725 s, which is 62
        // min and 5 s, shown as 62:05.
        long seconds = millisUntilFinished / 1000;
        long minutes = seconds / 60;
        long displaySeconds = seconds % 60;
        String time = String.format("%02d:%02d", minutes, displaySeconds);
        timerTextView.setText(time);
    }

    @Override
    public void onSuccess(@NonNull String tag, @NonNull String data, Object response) {
        // Only a create response carries data; its task id is stored so finishTalk takes the
        // close-task path. A close response is ignored.
        if (tag.equals(WEB_CREATE_TASK)){
            VoiceTalkTaskInfo voiceTalkTaskInfo = (VoiceTalkTaskInfo) response;
            taskId = voiceTalkTaskInfo.getTaskId();
        }else if (tag.equals(WEB_CLOSE_TASK)){
        }
    }

    @Override
    public void onFailure(@NonNull String tag, int id, @NonNull String errMsg, @Nullable String data) {
        // Only a failed create ends the call; a failed close is ignored because the activity is
        // already finishing.
        if (tag.equals(WEB_CREATE_TASK)){
            finishTalk();
        }
    }

    private void closeTask(String taskId){
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.closeVoiceTalkTask(taskId),WEB_CLOSE_TASK,this);
    }

    /**
     * Shared by hang-up, back confirmation and connection loss. Without a task id, the task close
     * and finish event are skipped.
     */
    private void finishTalk(){
        // Cancelling first freezes the displayed time, so the event posted below carries the final
        // mm:ss value.
        countUpTimer.cancel();
        // With no task id there is nothing to close: audio stops, the room is left and the
        // activity finishes at once.
        if (taskId.isEmpty()){
            trtcCloud.stopLocalAudio();
            trtcCloud.exitRoom();
            finish();
            return;
        }
        // With a task, the close request and finish event are sent and the reply flag is cleared.
        // finish then runs 200 ms later on the UI thread.
        trtcCloud.exitRoom();
        closeTask(taskId);
        TUIC2CChatFragment.isNeedReply = false;
        EventInfoUtils.INSTANCE.postInfo("event_videotalk_finish",timerTextView.getText().toString());
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },200);
    }

    private void createTask(String roomId){
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.createVoiceTalkTask(roomId,chatInfo.getId()),WEB_CREATE_TASK,this);
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly; a confirm dialog is shown. Confirming runs finishTalk and
        // cancelling keeps the call going.
        DialogUtils.INSTANCE.showCustomConfirmDialog(this, "提示", "是否退出当前视频通话", "确定", "取消", new ConfirmListener() {
            @Override
            public void onCancel() {}

            @Override
            public void onConfirm() {
                finishTalk();
            }
        }, "");
    }

}
