/*
 * Runs a voice talk with an AI counterpart described by the OtherUserInfo extra. onCreate builds
 * the views, the call engine and the timer, then posts startCall 2 s later. startCall enters a
 * TRTC audio room and, once in, asks the server to create a talk task; the task answer supplies
 * taskId and the free seconds, starts the count-up timer and opens the mic. Incoming custom IM
 * messages and remote audio status drive setUiType, which moves between recognizing, reply
 * playback and the microphone states and starts or stops local audio. Hang-up, a confirmed back
 * press, a lost connection, a failed request and spent free time all go through finishTalk.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.bean.other.VoiceTalkTaskInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuicallengine.TUICallEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.TrtcMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.FadeInTextView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the WebCallback for both the create and the close request; the tag passed to sendRequest
 * tells the answers apart in onSuccess and onFailure.
 */
public class TUIVoiceV2Activity extends BaseLightActivity implements WebCallback<Object> {
    private TextView mtvName;
    private TextView tvLottie;
    private RelativeLayout rlLottie;
    private RelativeLayout rlMike;
    private LottieAnimationView lottiePlayView;
    private ImageView ivBg;
    private ImageView ivShadow;
    /**
     * Tallest height seen for the background view; it starts at 0, only grows, and sets the target
     * height for the loaded background.
     */
    private int messageViewBackgroundHeight;
    private ImageView ivHangUp;
    /**
     * Last state given to setUiType; the mic button reopens the mic only when this is 4 or 5.
     */
    private int mType = 0;


    private final String WEB_CREATE_TASK = "WEB_CREATE_TASK";
    private final String WEB_CLOSE_TASK = "WEB_CLOSE_TASK";


    private TextView timerTextView;
    /**
     * Advanced by one interval per timer tick rather than read from a clock, and never reset, so
     * it counts ticks since the task started.
     */
    private long elapsedTimeMillis = 0;
    private CountDownTimer countUpTimer;
    private final long intervalInMillis = 1000;
    private OtherUserInfo chatInfo;
    private ImageView ivMikeDynamic;
    private TextView tvMikeType;
    /**
     * Stays empty until task creation succeeds; finishTalk and onDestroy close a task only when it
     * is non-empty.
     */
    private String taskId = "";
    /**
     * Talk seconds allowed by the server; each tick compares elapsed whole seconds against it, so
     * a value of 0 ends the talk on the first tick.
     */
    private int freeTime = 0;
    private ImageView ivMicrophone;
    /**
     * Set when the user turns the mic off, so a later state 4 goes to state 5 instead of reopening
     * the mic.
     */
    private boolean isMikeDisable = false;
    private FadeInTextView fadeInTextView;
    /**
     * Held as one instance so that finishTalk and onDestroy can remove a start still pending on
     * the main handler.
     */
    private final Runnable startCallRunnable = this::startCall;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        ImmersionBar.with(this).init();

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_voice_activity_v2);
        chatInfo = (OtherUserInfo) intent.getSerializableExtra("chatInfo");


        initView();
        initCallEngine();
        initTime();
        // The engine and the timer are built even without chatInfo, because finishTalk and
        // onDestroy use them; only the call start is skipped.
        if (chatInfo != null) {
            ThreadUtils.runOnUiThreadDelayed(startCallRunnable, 2000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ThreadUtils.getMainHandler().removeCallbacks(startCallRunnable);
        // Never null here: initTime runs in onCreate before any path that reaches onDestroy.
        countUpTimer.cancel();
        // Destroyed mid-call (a rotation starts a new call): the room is left and the task closed.
        if (!isFinishing()) {
            trtcCloud.exitRoom();
            if (!taskId.isEmpty()) closeTask(taskId);
        }
        // Removing the listener stops IM messages from reaching this activity's views after it is
        // gone.
        removeMsgListener();
        if (tuiCallEngine != null) TUICallEngine.destroyInstance();

    }

    TUICallEngine tuiCallEngine;
    TRTCCloud trtcCloud;

    /**
     * The TRTCCloud used for every room and audio call comes from this engine, and the message
     * listener added here is removed in onDestroy.
     */
    private void initCallEngine() {
        tuiCallEngine = TUICallEngine.createInstance(this);
        trtcCloud = tuiCallEngine.getTRTCCloudInstance();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    /**
     * Only custom messages are handled, and of those only the ones whose extension is
     * TrtcMessageBean JSON; the rest are ignored. Status 1 shows the recognizing state and status 2
     * plays the reply text; any other status is only logged.
     */
    V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                V2TIMCustomElem customElem = msg.getCustomElem();
                // A custom message without an extension is dropped before any parsing.
                if (ObjectUtils.isEmpty(customElem.getExtension())) return;
                byte[] data = customElem.getData();

                String customData = new String(data);
                String extension = new String(customElem.getExtension());

                TrtcMessageBean trtcMessageBean;
                try {
                    // Malformed JSON and a null result both end handling silently, with no UI
                    // change.
                    trtcMessageBean = GsonUtils.fromJson(extension, TrtcMessageBean.class);
                } catch (JsonSyntaxException e) {
                    return;
                }
                if (trtcMessageBean == null) return;
                int status = trtcMessageBean.getStatus();
                switch (status) {
                    case 1:
                        setUiType(1, "");
                        break;
                    case 2:
                        String reply = trtcMessageBean.getReply();
                        setUiType(2, reply);
                        break;
                }

                LogUtils.d("onRecvNewMessage", "customData:" + customData, trtcMessageBean.toString(), customElem.getDescription());
            }
        }
    };

    /**
     * An empty taskId means task creation never succeeded, so there is no room task to close: the
     * room is left and the screen simply finishes. Otherwise the room is left and the task closed,
     * the shown time is posted, and finish waits 200 ms.
     */
    private void finishTalk() {


        // countUpTimer is built in initTime during onCreate, before any hang-up path can run.
        // cancel also works when the timer was never started. A call start still pending is dropped.
        ThreadUtils.getMainHandler().removeCallbacks(startCallRunnable);
        countUpTimer.cancel();
        if (taskId.isEmpty()) {
            trtcCloud.exitRoom();
            finish();
        } else {
            trtcCloud.exitRoom();
            closeTask(taskId);


            // The posted value is the shown timer text, for example "01:05" after 65 ticks.
            EventInfoUtils.INSTANCE.postInfo("event_audiotalk_finish", timerTextView.getText().toString());
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        }


    }

    private void initView() {
        mtvName = findViewById(R.id.tv_name);
        fadeInTextView = findViewById(R.id.tv_content);
        rlLottie = findViewById(R.id.rl_lottie);
        rlMike = findViewById(R.id.rl_mike);
        ivBg = findViewById(R.id.iv_bg);
        ivHangUp = findViewById(R.id.iv_hang_up);
        ivShadow = findViewById(R.id.iv_shadow);
        lottiePlayView = findViewById(R.id.lottie_play_view);
        ivMikeDynamic = findViewById(R.id.iv_mike_dynamic);
        ivMicrophone = findViewById(R.id.iv_microphone);
        timerTextView = findViewById(R.id.tv_time);
        tvLottie = findViewById(R.id.tv_lottie);
        tvMikeType = findViewById(R.id.tv_mike_type);


        // The window uses a translucent status bar, so content draws under it; this pushes the
        // shadow below the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(ivShadow);
        if (ObjectUtils.isNotEmpty(chatInfo))
            loadUser();


        ivHangUp.setOnClickListener(v -> finishTalk());
        rlMike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision comes from the label: while it reads open, a tap mutes to state 5.
                // Otherwise the tap reopens the mic only in state 4 or 5, so it does nothing in
                // states 1 and 2, where the button is hidden anyway.
                if (tvMikeType.getText().equals("麦克风已开启")) {
                    isMikeDisable = true;
                    setUiType(5, "");

                } else {
                    if (mType == 4 || mType == 5) {
                        isMikeDisable = false;
                        setUiType(6, "");

                    }
                }

            }
        });


    }

    private void loadUser() {
        List<String> temp = new ArrayList<>();
        temp.add(chatInfo.getHome_photo());
        // The background image is loaded only after the view has a size; see
        // setChatViewBackground.
        setChatViewBackground(chatInfo.getHome_photo(), ivBg);
        mtvName.setText(chatInfo.getNick_name());

    }

    /**
     * @param type 1 识别中，2 播放结果，3 麦克风已开启，4 对方音频停止后开启麦克风，5 麦克风关闭, 6 手动开启麦克风
     * @param text 播放的回复文本
     */
    private void setUiType(int type, String text) {
        // mType is set before branching, so a state 4 with the mic disabled recurses into state 5
        // and ends with mType 5.
        mType = type;
        if (type == 1) {
            lottiePlayView.setVisibility(View.GONE);
            rlLottie.setVisibility(View.VISIBLE);
            tvLottie.setText("识别中");
            rlMike.setVisibility(View.GONE);
            tvMikeType.setSelected(false);
            tvMikeType.setText("麦克风不可用");
            // While recognizing, local audio keeps running for 1500 ms and is then stopped.
            ThreadUtils.runOnUiThreadDelayed(() -> trtcCloud.stopLocalAudio(), 1500);


        } else if (type == 2) {
            lottiePlayView.setVisibility(View.VISIBLE);
            rlLottie.setVisibility(View.GONE);
            // Hides the recognizing box and shows the reply text with a fade-in.
            setTextAnimator(text);
            rlMike.setVisibility(View.GONE);
            tvMikeType.setSelected(false);
            tvMikeType.setText("麦克风不可用");

            // Playback stops local audio at once, unlike the delayed stop in state 1.
            trtcCloud.stopLocalAudio();

        } else if (type == 3) {
            rlLottie.setVisibility(View.GONE);
            rlMike.setVisibility(View.VISIBLE);
            // Reached from onSuccess after the task exists; it only updates views, because local
            // audio was already started in onEnterRoom.
            startBlinkAnimation(ivMikeDynamic);
            tvMikeType.setSelected(true);
            tvMikeType.setText("麦克风已开启");

        } else if (type == 4) {
            // Reached when the remote audio stops, so the playback views are hidden before the mic
            // opens again.
            lottiePlayView.setVisibility(View.GONE);
            fadeInTextView.setVisibility(View.GONE);
            rlMike.setVisibility(View.VISIBLE);
            if (isMikeDisable) {
                setUiType(5, "");
            } else {
                ivMicrophone.setImageResource(R.drawable.ic_microphone_open);
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
                tvMikeType.setSelected(true);
                tvMikeType.setText("麦克风已开启");
                startBlinkAnimation(ivMikeDynamic);
            }
        } else if (type == 5) {
            rlMike.setVisibility(View.VISIBLE);

            // Muting hides the blinking indicator and stops local audio; states 4 and 6 show the
            // indicator again.
            ivMikeDynamic.setVisibility(View.GONE);
            ivMicrophone.setImageResource(R.drawable.ic_microphone_close);
            tvMikeType.setSelected(false);
            tvMikeType.setText("麦克风不可用");
            trtcCloud.stopLocalAudio();

        } else if (type == 6) {
            // Same mic opening as in state 4, but without hiding the playback views.
            rlMike.setVisibility(View.VISIBLE);
            ivMicrophone.setImageResource(R.drawable.ic_microphone_open);
            trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
            tvMikeType.setSelected(true);
            tvMikeType.setText("麦克风已开启");
            startBlinkAnimation(ivMikeDynamic);
        }
    }

    /**
     * Alpha goes 1 to 0 in 500 ms and reverses without end, so one full blink takes 1 s. Each call
     * starts a new animator on the given view.
     */
    public static void startBlinkAnimation(ImageView ivMicrophone) {
        ivMicrophone.setVisibility(View.VISIBLE);
        ObjectAnimator blinkAnimation = ObjectAnimator.ofFloat(ivMicrophone, "alpha", 1f, 0f);
        blinkAnimation.setDuration(500);
        blinkAnimation.setRepeatMode(ValueAnimator.REVERSE);
        blinkAnimation.setRepeatCount(ValueAnimator.INFINITE);
        blinkAnimation.start();
    }

    private void startCall() {


        final TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();


        // 腾讯IM的 SDKAppID
        System.out.println("使用正式腾讯IM");
        params.sdkAppId = 0;

        // User id and room id are the same string, so user 1024 enters room "1024"; that room id
        // is later sent with the task request.
        params.userId = UserMgr.INSTANCE.getUser().getId() + "";
        params.strRoomId = UserMgr.INSTANCE.getUser().getId() + "";

        params.userSig = UserMgr.INSTANCE.getIMSig();
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);


        // 设置回调
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                System.out.println("聊天室创建失败：" + errMsg);

            }

            @Override
            public void onEnterRoom(long result) {
                super.onEnterRoom(result);

                System.out.println("聊天室创建成功：" + result);
                // A negative result is the error code of a failed entry, which ends the call like
                // a lost connection.
                if (result < 0) {
                    finishTalk();
                    return;
                }
                // Entry opens the mic at speech quality, while reopening in states 4 and 6 uses
                // the default quality.
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
                // Task creation is requested only after a successful room entry.
                createTask(params.strRoomId);

            }

            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);
                System.out.println("聊天室关闭：");
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
                System.out.println("聊天室失去连接：");
                // A lost connection ends the talk the same way a hang-up does, including closing a
                // task that exists.
                finishTalk();

            }


            @Override
            public void onRemoteUserEnterRoom(String userId) {
                super.onRemoteUserEnterRoom(userId);
                System.out.println("聊天室他人进入：" + userId);

            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                super.onRemoteUserLeaveRoom(userId, reason);
                System.out.println("聊天室他人离开：");

            }

            @Override
            public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {

                // 对方音频停止后切换到本地说话
                if (status == 0) {

                    setUiType(4, "");
                }
                // Statuses other than 0 are only logged.
                LogUtils.d("status", status, "reason", reason);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                super.onUserAudioAvailable(userId, available);
                System.out.println("聊天室音频准备就绪：" + userId + "---" + available);
            }
        });


    }


    /**
     * Total seconds are split into minutes and seconds: 125000 ms gives 125 s, which shows
     * "02:05". Minutes are not capped, so 3600000 ms shows "60:00".
     */
    private void updateTimerDisplay(long elapsedTimeMillis) {
        // 将毫秒数转换为秒数和分钟数
        long secondsLeft = elapsedTimeMillis / 1000;
        long minutesLeft = secondsLeft / 60;
        secondsLeft = secondsLeft % 60;

        // 格式化时间显示文本
        String timeText = String.format("%02d:%02d", minutesLeft, secondsLeft);
        timerTextView.setText(timeText);
    }

    /**
     * 改变图片大小
     *
     * @param bitmap 原始图片
     * @param dstWidth 缩放后的宽度
     * @param dstHeight 缩放后的高度
     * @return 缩放后的图片
     */
    private Bitmap zoomImg(Bitmap bitmap, int dstWidth, int dstHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = dstWidth * 1.0f / width;
        float scaleHeight = dstHeight * 1.0f / height;
        float x = scaleWidth;

        if (scaleHeight > scaleWidth) {
            x = scaleHeight;
        }
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();

        if (scaleWidth > 1 || scaleHeight > 1) {
            matrix.postScale(x, x, 0, 0);
        }

        if (width > dstWidth) {
            matrix.postTranslate(-(width - dstWidth) / 2, 0);
        }
        Bitmap bmp = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.RGB_565);
        // 得到新的图片
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bitmap, matrix, new Paint());
        return bmp;
    }


    @Override
    public void onSuccess(@NonNull String tag, @NonNull String tip, Object any) {


        if (tag.equals(WEB_CREATE_TASK)) {
            // The create answer's payload is cast to VoiceTalkTaskInfo; this tag is used only by
            // createTask.
            VoiceTalkTaskInfo info = (VoiceTalkTaskInfo) any;

            taskId = info.getTaskId();
            freeTime = info.getRemaining_duration();

            // Hung up or destroyed before this answer came: the room is left and the screen gone,
            // so the task is closed instead of started.
            if (isFinishing() || isDestroyed()) {
                closeTask(taskId);
                return;
            }
            // The timer starts only here, so the shown time counts from task creation, not from
            // room entry.
            countUpTimer.start(); // 开始计时
            setUiType(3, "");
        } else if (tag.equals(WEB_CLOSE_TASK)) {
        }

    }

    /**
     * Replaces the recognizing box with the reply text and starts its fade-in; the listener passed
     * at the end does nothing.
     */
    public void setTextAnimator(String text) {

        rlLottie.setVisibility(View.GONE);
        fadeInTextView.setVisibility(View.VISIBLE);


        fadeInTextView.setTextString(text).startFadeInAnimation().setTextAnimationListener(() -> {

        });


    }

    /**
     * The answer comes back tagged WEB_CLOSE_TASK. onSuccess does nothing with it, and onFailure
     * does not end the talk again.
     */
    private void closeTask(String taskId) {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.closeVoiceTalkTask(taskId), WEB_CLOSE_TASK, this);
    }

    private void createTask(String roomId) {
        // chatInfo is non-null here, because startCall is scheduled only when the extra is
        // present.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.createVoiceTalkTask(roomId, chatInfo.getAi_uuid()), WEB_CREATE_TASK, this);

    }

    /**
     * A CountDownTimer with a total of Long.MAX_VALUE serves as an endless 1 s ticker, so onFinish
     * is in practice never reached. Example: with freeTime 60, the 60th tick brings elapsed to
     * 60000 ms, 60 >= 60 holds, the toast shows and the talk ends.
     */
    private void initTime() {
        // 初始化计时器
        countUpTimer = new CountDownTimer(Long.MAX_VALUE, intervalInMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                elapsedTimeMillis += intervalInMillis;
                System.out.println("计时开始" + elapsedTimeMillis);
                // 更新计时器显示的时间
                updateTimerDisplay(elapsedTimeMillis);

                if (elapsedTimeMillis / 1000 >= freeTime) {
                    ToastUtils.showShort("通话时长已用尽");
                    finishTalk();
                }

            }

            @Override
            public void onFinish() {
            }
        };
    }


    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; confirming ends the talk
        // and cancelling leaves it running.
        DialogUtils.INSTANCE.showCustomConfirmDialog(this, "提示", "是否退出当前语音通话", "确定", "取消", new ConfirmListener() {
            @Override
            public void onConfirm() {
                finishTalk();
            }

            @Override
            public void onCancel() {

            }
        }, "");
    }

    @Override
    public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String data) {
        // Any failed request but the close ends the talk. A failed task creation leaves taskId
        // empty, so this leaves the room and finishes. The close is sent only once the talk has
        // ended, so its failure does not send it again.
        if (!tag.equals(WEB_CLOSE_TASK)) finishTalk();
    }

    /**
     * Called from onDestroy to undo the registration made in initCallEngine.
     */
    public void removeMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);

    }


    /**
     * The work is posted so the view has been measured. If the width or the tallest height seen is
     * still 0, nothing is loaded and there is no retry. The loaded bitmap is fitted to the view
     * with zoomImg.
     */
    protected void setChatViewBackground(String txt, ImageView view) {
        view.post(() -> {

            final int imageWidth = view.getWidth();
            int imageHeight = view.getHeight();
            if (imageHeight > messageViewBackgroundHeight) {
                messageViewBackgroundHeight = imageHeight;
            }
            if (imageWidth == 0 || messageViewBackgroundHeight == 0) {
                return;
            }
            // 创建一个SimpleTarget对象并设置目标尺寸
            Glide.with(getBaseContext()).asBitmap().load(txt).into(new SimpleTarget<Bitmap>(imageWidth, messageViewBackgroundHeight) {
                // 当图片加载完成时，将调用此方法
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    final Bitmap srcBitmap = zoomImg(resource, imageWidth, messageViewBackgroundHeight);
                    view.setBackground(new BitmapDrawable(getResources(), resource) {
                        @Override
                        public void draw(@NonNull Canvas canvas) {
                            // draw ignores the drawable's own bitmap and paints the fitted copy,
                            // using the clip bounds as both source and destination, so pixels map
                            // one to one with no further scaling.
                            canvas.drawBitmap(srcBitmap, canvas.getClipBounds(), canvas.getClipBounds(), null);
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

            });
        });
    }


}
