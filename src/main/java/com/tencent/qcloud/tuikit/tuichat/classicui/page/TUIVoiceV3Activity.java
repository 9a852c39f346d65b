/*
 * Runs a timed voice conversation between the user and an AI character. When chatInfo was passed
 * in, it enters a TRTC audio room two seconds after creation, then asks the server to create a
 * talk task for that room; the task answer starts the count-up timer and speech recognition.
 * Recognized segments go to the server through chatReply, and the server's IM custom messages
 * drive setUiType, which moves the screen and the recognizer between listening, waiting, reply and
 * muted states. Most steps are reported through upVoice. Hang-up, a confirmed back press, a lost
 * connection, a failed room entry, a failed task creation and used-up free time all end in
 * finishTalk.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.animation.ObjectAnimator;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.bean.other.VoiceTalkTaskInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.VoiceRecognizeListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.manager.VoiceRecognizeManager;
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
 * Acts as the WebCallback for its own create-task, close-task and text-upload requests, and tells
 * their answers apart by the tag strings below.
 */
public class TUIVoiceV3Activity extends BaseLightActivity implements WebCallback<Object> {

    /**
     * Tags passed with each LJWeb request and matched in onSuccess and onFailure; a WEB_CLOSE_TASK
     * failure reaches only the else branch of onFailure.
     */
    private final String WEB_CREATE_TASK = "WEB_CREATE_TASK";
    private final String WEB_CLOSE_TASK = "WEB_CLOSE_TASK";
    private final String WEB_RECOGNIZING_TEXT = "WEB_RECOGNIZING_TEXT";
    private TextView mtvName, tvLottie, tvMikeType, timerTextView;
    private FadeInTextView fadeInTextView;
    private RelativeLayout rlLottie, rlMike;
    private ImageView ivBg, ivHangUp, ivShadow, ivMikeDynamic, ivMicrophone;
    private LottieAnimationView lottiePlayView;
    private VoiceRecognizeManager recognizeManager;
    private OtherUserInfo chatInfo;
    /**
     * Largest height the background view has reported. It stays 0 until setChatViewBackground sees
     * the view laid out, and while it is 0 no image is loaded.
     */
    private int messageViewBackgroundHeight;
    /**
     * Current screen state, 1 to 6, written only by setUiType; onSegmentSuccess forwards text only
     * in states 3, 4 and 6, and the microphone button reopens listening only from 4 or 5.
     */
    private int mType;
    /**
     * Advanced by exactly intervalInMillis per tick rather than read from a clock, so it counts
     * the ticks delivered since countUpTimer.start.
     */
    private long elapsedTimeMillis = 0;
    /**
     * A CountDownTimer used to count up; it is created in initTime and started only by the
     * create-task answer, while finishTalk, onFailure and onDestroy cancel it.
     */
    private CountDownTimer countUpTimer;
    private final long intervalInMillis = 1000;
    private TUICallEngine tuiCallEngine;
    private TRTCCloud trtcCloud;
    private String roomid;
    private String taskId = "";
    private LinearLayout llFeedback;
    /**
     * Held as one field so the exact instance posted in onCreate can be removed from the main
     * handler by finishTalk and onDestroy.
     */
    private final Runnable startCallRunnable = this::startCall;
    /**
     * Seconds of call time left, taken from the create-task answer; onTick ends the call once the
     * elapsed seconds reach it.
     */
    private int freeTime = 0;
    /**
     * Set when the user mutes with the microphone button; while it is true, setUiType(4), reached
     * after each reply, drops through to state 5 so the microphone stays off.
     */
    private boolean isMikeDisable = false;
    /**
     * Latest partial text from onSliceSuccess; a muting tap sends it through chatReply, and it is
     * cleared by every chatReply that sends text and by unmuting.
     */
    private String StopText = "";
    /**
     * True after a status-3 message, a reply with text but no audio stream; the fade-in listener
     * in setTextAnimator then moves to state 4 itself, while for status 2 that step is left to
     * onRemoteAudioStatusUpdated.
     */
    private boolean isScene = false;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        final Intent intent = getIntent();
        ImmersionBar.with(TUIVoiceV3Activity.this).init();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_voice_activity_v2);
        // chatInfo is read before initView because loadUser inside initView needs it; when it is
        // null, no name, background or call is set up.
        chatInfo = (OtherUserInfo) intent.getSerializableExtra("chatInfo");

        initView();
        // initTime runs here even without chatInfo, because finishTalk and onDestroy call
        // countUpTimer.cancel() without a null check.
        initCallEngine();

        initTime();

        if(chatInfo != null){

            // The call starts 2000 ms after creation, and only when chatInfo was passed in.
            //创建房间，开启语音解析
            ThreadUtils.runOnUiThreadDelayed(startCallRunnable, 2000);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending start keeps a screen destroyed within its first 2000 ms from
        // entering a room afterwards.
        ThreadUtils.getMainHandler().removeCallbacks(startCallRunnable);
        countUpTimer.cancel();
        // finishTalk has already released the recognizer when the page finishes.
        if (!isFinishing() && recognizeManager != null) {
            recognizeManager.stopRecord();
            recognizeManager.releaseInstance();
        }
        // Likewise the room and the server task of a call started here, which a screen destroyed
        // mid-call (a rotation starts a new call) would otherwise leave open.
        if (!isFinishing() && roomid != null) {
            trtcCloud.exitRoom();
            closeTask();
        }

        // Unregistering the IM listener stops server status messages from reaching setUiType on a
        // destroyed screen.
        removeMsgListener();
        if (tuiCallEngine != null) {
            TUICallEngine.destroyInstance();
        }
    }

    /**
     * Sends one recognized utterance with roomid and the AI's uuid; the reply comes back later as
     * IM custom messages handled by msgListener, not in this request's answer.
     */
    private void chatReply(String messageText) {
        LogUtils.d("语音通话：开始上传文字", messageText);
        // Empty text is dropped before StopText is cleared; a muting tap passes StopText, which is
        // empty when no slice arrived since the last send.
        if (messageText.isEmpty()) {
            return;
        }

        // Clearing StopText here keeps a later muting tap from sending again a slice whose segment
        // already went out.
        StopText = "";

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.chatContent(
                messageText,
                roomid,
                chatInfo.getAi_uuid()
        ), WEB_RECOGNIZING_TEXT, this);
    }

    /**
     * Success under WEB_CREATE_TASK starts the timer, recognition and state 3; failure reports and
     * ends the call.
     */
    private void createTask(String roomid) {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.createVoiceTalkTaskV2(
                roomid,
                chatInfo.getAi_uuid()
        ), WEB_CREATE_TASK, this);
    }

    /**
     * Success needs no action; a failure lands in the else branch of onFailure, which tears the
     * call down and finishes without calling closeTask again.
     */
    private void closeTask() {
        LogUtils.d("roomidsss",roomid);

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.closeVoiceTalkTaskV2(
                roomid
        ), WEB_CLOSE_TASK, this);
    }

    private void finishTalk() {
        // Teardown order: pending call start, timer, recognizer, room, then the server task;
        // closeTask needs roomid, which is still set once the call has started.
        ThreadUtils.getMainHandler().removeCallbacks(startCallRunnable);
        countUpTimer.cancel();
        recognizeManager.releaseInstance();
        trtcCloud.exitRoom();
        closeTask();

        //记录本次通话时长
        EventInfoUtils.INSTANCE.postInfo("event_audiotalk_finish", timerTextView.getText().toString());

        // finish runs 200 ms later on the UI thread, after the teardown calls and the duration
        // event above have been issued.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 200);

    }

    private void startCall() {
        final TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        System.out.println("使用正式腾讯IM");
        // SDKAppID of the TRTC application
        params.sdkAppId = 0;

        // The TRTC user id is the logged-in user's id as a string, and userSig reuses the IM
        // signature held by UserMgr.
        params.userId =  UserMgr.INSTANCE.getUser().getId() + "";

        // roomid is the user id with TimeUtils.getNowMills() appended. It stays null until startCall runs,
        // and upVoice, chatReply and closeTask send it as is.
        roomid = "" + UserMgr.INSTANCE.getUser().getId() + TimeUtils.getNowMills();
        LogUtils.d("roomid", roomid);
        params.strRoomId = roomid;
        params.userSig = UserMgr.INSTANCE.getIMSig();
        // The listener attached next is the only place where a room entry leads on to createTask.
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                super.onEnterRoom(result);
                System.out.println("聊天室创建成功：" + result);
                // A negative result is the error code of a failed entry (onError reports it), which
                // ends the call.
                if (result < 0) {
                    finishTalk();
                    return;
                }
                // Local audio is published only after a successful entry, in speech quality,
                // before the server task is requested.
                trtcCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);

                upVoice("room","app创建房间成功");
                //点击开启通话 成功后，开始开启语音识别
                createTask(params.strRoomId);
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();

                System.out.println("聊天室失去连接：");
                // A lost connection is reported as a hang-up and then ends the call the same way
                // as the hang-up button.
                upVoice("end_call","手动挂断-聊天室失去连接");

                finishTalk();

            }

            @Override
            public void onExitRoom(int reason) {
                super.onExitRoom(reason);
                System.out.println("聊天室关闭：");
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
            public void onUserAudioAvailable(String userId, boolean available) {
                super.onUserAudioAvailable(userId, available);
                System.out.println("聊天室音频准备就绪：" + userId + "---" + available);
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                System.out.println("聊天室创建失败：" + errMsg);

                // onError never ends the call; it only reports, -3301 under the room phase and the
                // codes below under the microphone phase, each with errMsg, while other codes are
                // only printed.
                if(errCode == - 3301){
                    upVoice("room","app创建房间失败",errMsg);
                }

                if(errCode == -1302 || errCode == -1317 || errCode == -1318 || errCode == -1319 || errCode == 1201 || errCode == 1203){
                    //麦克风错误
                    upVoice("microphone","麦克风打开失败",errMsg);
                }
            }

            @Override
            public void onMicDidReady() {
                super.onMicDidReady();
                upVoice("microphone","麦克风打开成功");
            }

            @Override
            public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
                super.onUserVoiceVolume(userVolumes, totalVolume);
                LogUtils.d();
            }

            @Override
            public void onRemoteAudioStatusUpdated(String userId, int status, int reason, Bundle extraInfo) {
                // A remote status of 0 is taken as the end of the AI's audio: setUiType(4) reopens
                // the microphone and recognition, or shows state 5 when isMikeDisable is true.
                if(status == 0){
                    setUiType(4, "");

                    upVoice("during_call","播放结束开始语音识别");

                }
                LogUtils.d("status", status, "reason", reason);
            }

        });
    }

    private void initCallEngine() {
        // The recognizer is a shared instance bound to this activity, TRTCCloud is taken from the
        // call engine rather than created separately, and the IM listener added here is removed in
        // onDestroy.
        recognizeManager = VoiceRecognizeManager.Companion.getInstance(this);
        tuiCallEngine = TUICallEngine.createInstance(this);
        trtcCloud = tuiCallEngine.getTRTCCloudInstance();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    private void startVoice() {
        if (recognizeManager != null) {
            // Recording starts before the listener is set; afterwards setUiType starts and stops
            // the same recognizer as the state changes.
            recognizeManager.startRecord();

            recognizeManager.setVoiceRecognizeListener(new VoiceRecognizeListener() {
                @Override
                public void onFailure(@NonNull String s) {
                    upVoice("imVoiceSdk","语音识别失败",s);
                }

                @Override
                public void startRecord() {
                    LogUtils.d("开始语音识别");
                    upVoice("imVoiceSdk","开始语音识别");
                }

                @Override
                public void stopRecord() {
                    upVoice("imVoiceSdk","暂停语音识别");
                    LogUtils.d("暂停语音识别");
                }

                @Override
                public void onSliceSuccess(@NonNull String string) {
                    LogUtils.d("点击停止识别到的文字", string , mType , isMikeDisable);
                    StopText = string;
                }

                @Override
                public void onSegmentSuccess(@NonNull String string) {
                    LogUtils.d("type = ", mType);
                    // Segments are forwarded only in listening states 3, 4 and 6; one arriving in
                    // state 1, 2 or 5, for example while a reply is on screen, is logged and
                    // dropped.
                    if (mType == 3 || mType == 6 || mType == 4) {

                        upVoice("imVoiceSdk","语音识别成功","",string);

                        chatReply(string);
                    }
                }


            });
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
        llFeedback = findViewById(R.id.ll_feedback);

        ViewUtils.fixScrollViewTopping(ivShadow);

        // Without chatInfo the name and background stay as the layout defines them.
        if (ObjectUtils.isNotEmpty(chatInfo)) {
            loadUser();
        }

        ivHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without chatInfo no call was started, and there is nothing to report.
                if (chatInfo != null) upVoice("end_call","手动挂断");

                finishTalk();
            }
        });

        rlMike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // DebouncingUtils accepts a click on this view at most once per 1000 ms; quicker
                // taps return without changing state.
                if (!DebouncingUtils.isValid(v, 1000)) {
                    return;
                }

                // The label text written by setUiType serves as the microphone state, since states
                // 3, 4 and 6 set the open label; a tap while open mutes through state 5 and sends
                // StopText, the last unsent partial result, through chatReply.
                if (tvMikeType.getText().equals("麦克风已开启")) {
                    isMikeDisable = true;
                    setUiType(5, "");

                    chatReply(StopText);

                } else {
                    //语音识别中 和 播放总 只有识别文字出来后并且播放结束来切更新ui
                    if (mType == 4 || mType == 5) {
                        // In state 1 or 2, while the server works on the last text or its reply is
                        // shown, a tap on the closed label is ignored.
                        isMikeDisable = false;
                        StopText = "";
                        setUiType(6, "");
                    }


                }
            }
        });

        llFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventInfoUtils.INSTANCE.postInfo("EVENT_CALLING_FEEDBACK");
            }
        });
    }

    private void loadUser() {
        final List<String> imagePaths = new ArrayList<>();

        imagePaths.add(chatInfo.getHome_photo());

        // The background is the character's home photo, drawn once the view has a size.
        setChatViewBackground(chatInfo.getHome_photo(), ivBg);

        mtvName.setText(chatInfo.getNick_name());
    }


    /**
     * Makes the view visible and fades its alpha from 1 to 0 and back every 500 ms without end;
     * each call starts a new animator on the view.
     */
    public static void startBlinkAnimation(ImageView imageView) {
        imageView.setVisibility(View.VISIBLE);

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);


        alphaAnimator.start();
    }

    V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        /**
         * 收到新消息（包括各种.）
         *
         * @param msg                     新收到的消息
         */
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);

            // Only custom messages with a non-empty extension are considered; the extension bytes
            // are parsed as TrtcMessageBean JSON, and any status other than 1, 2 or 3 is ignored.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                V2TIMCustomElem v2TIMCustomElem = msg.getCustomElem();

                if (ObjectUtils.isNotEmpty(v2TIMCustomElem.getExtension())) {
                    TrtcMessageBean trtcMessageBean;
                    try {
                        trtcMessageBean = GsonUtils.fromJson(new String(v2TIMCustomElem.getExtension()), TrtcMessageBean.class);
                    } catch (JsonSyntaxException e) {
                        // Not TrtcMessageBean JSON, e.g. a call record's plain text: not for this screen.
                        return;
                    }
                    if (trtcMessageBean == null) return;

                    LogUtils.d(GsonUtils.toJson(trtcMessageBean));

                    switch (trtcMessageBean.getStatus()) {
                        // Status 1 means the server has the recognized text: state 1 hides the
                        // microphone and stops recognition until the reply.
                        case 1:
                            isScene = false;
                            setUiType(1, "");
                            upVoice("during_call","接收到im自定义消息，status=1，确定服务端已接收到识别的文本");
                            break;
                        // Status 2 brings reply text with an audio stream to follow; listening
                        // resumes when onRemoteAudioStatusUpdated sees status 0.
                        case 2:
                            isScene = false;
                            setUiType(2, trtcMessageBean.getReply());
                            upVoice("during_call","接收到im自定义消息，status=2，确定服务端已处理完毕，准备开始播放语音流");

                            break;
                        // Status 3 brings reply text without audio; isScene makes the end of the
                        // fade-in animation move to state 4 after 1000 ms.
                        case 3:
                            setUiType(2, trtcMessageBean.getReply());
                            isScene = true;
                            upVoice("during_call","接收到im自定义消息，status=3，只有文本没有语音流");

                            break;
                    }
                }


            }


        }
    };

    /**
     * Records the state in mType, then adjusts views and the recognizer: 1 waiting for the reply,
     * 2 reply text, 3 listening once the task starts, 4 listening after a reply, 5 muted, 6
     * unmuted by the user; each state that sets the open label also starts the blink animation.
     */
    private void setUiType(int type, String text) {
        mType = type;
        if (mType == 1) {
            lottiePlayView.setVisibility(View.GONE);
            rlLottie.setVisibility(View.VISIBLE);
            fadeInTextView.setVisibility(View.GONE);
            tvLottie.setText("");

            rlMike.setVisibility(View.GONE);
            tvMikeType.setSelected(false);
            tvMikeType.setText("麦克风不可用");
            recognizeManager.stopRecord();
        } else if (mType == 2) {
            lottiePlayView.setVisibility(View.VISIBLE);
            rlLottie.setVisibility(View.GONE);
            fadeInTextView.setText("");
            setTextAnimator(text);

        } else if (mType == 3) {
            rlLottie.setVisibility(View.GONE);
            rlMike.setVisibility(View.VISIBLE);
            startBlinkAnimation(ivMikeDynamic);
            tvMikeType.setSelected(true);
            tvMikeType.setText("麦克风已开启");
        } else if (mType == 4) {
            lottiePlayView.setVisibility(View.GONE);
            fadeInTextView.setVisibility(View.VISIBLE);
            rlMike.setVisibility(View.VISIBLE);

            // When muted, the recursive call overwrites mType with 5, so a muted user ends in
            // state 5 rather than 4 after a reply.
            if(isMikeDisable){
                setUiType(5, "");
            }else{
               ivMicrophone.setImageResource(R.drawable.ic_microphone_open);
                recognizeManager.startRecord();

                tvMikeType.setSelected(true);
                tvMikeType.setText("麦克风已开启");
                startBlinkAnimation(ivMikeDynamic);
            }
        } else if (mType == 5) {
            rlMike.setVisibility(View.VISIBLE);
            // State 5 hides the blinking indicator, shows the closed icon and stops recognition
            // until the user unmutes.
            ivMikeDynamic.setVisibility(View.GONE);
            ivMicrophone.setImageResource(R.drawable.ic_microphone_close);
            tvMikeType.setSelected(false);
            tvMikeType.setText("麦克风不可用");
            recognizeManager.stopRecord();
        } else if (mType == 6) {
            rlMike.setVisibility(View.VISIBLE);
            ivMicrophone.setImageResource(R.drawable.ic_microphone_open);
            recognizeManager.startRecord();

            tvMikeType.setSelected(true);
            tvMikeType.setText("麦克风已开启");
            startBlinkAnimation(ivMikeDynamic);
        }
    }

    /**
     * Converts elapsed milliseconds to mm:ss: 125000 ms gives 125 s, that is 2 min and 5 s, shown
     * as 02:05; minutes are not wrapped at 60, so 3600000 ms shows 60:00.
     */
    private void updateTimerDisplay(long elapsedMillis) {
        // 计算分秒
        long seconds = elapsedMillis / 1000;
        long minutes = seconds / 60;
        seconds = seconds % 60;

        // 格式化为 00:00 的形式
        String timeText = String.format("%02d:%02d", minutes, seconds);

        // 更新TextView显示
        timerTextView.setText(timeText);
    }

    @Override
    public void onSuccess(@NonNull String tag, @NonNull String jsonRet, Object result) {
        switch (tag) {
            case WEB_CREATE_TASK:
                VoiceTalkTaskInfo voiceTalkTaskInfo = (VoiceTalkTaskInfo) result;
                // freeTime is set before countUpTimer.start; were it still 0, the first tick would
                // find 1 >= 0 and end the call.
                taskId = voiceTalkTaskInfo.getTaskId();
                freeTime = voiceTalkTaskInfo.getRemaining_duration();
                // The screen ended before this answer came, and its task was closed then: nothing
                // is started for it.
                if (isFinishing() || isDestroyed()) return;

                // The timer starts here, not at room entry, so the shown duration and the
                // free-time limit count from task creation.
                countUpTimer.start();

                //开启语音解析
                startVoice();

                //更新ui
                setUiType(3, "");

                upVoice("start_call","调用开始通话接口成功");


                break;
            case WEB_CLOSE_TASK:
                break;
            // The upload is only reported; the reply itself arrives through msgListener.
            case WEB_RECOGNIZING_TEXT:
                upVoice("imVoiceSdk","识别文本传给后台成功");
                break;
        }
    }

    @Override
    public void onFailure(@NonNull String tag, int code, @NonNull String msg, @Nullable String jsonRet) {
        // A failed task creation ends the call; a failed text upload is reported and the call goes
        // on; the only other tag, WEB_CLOSE_TASK, tears down like finishTalk without calling
        // closeTask again or reporting.
        if(tag.equals(WEB_CREATE_TASK)){
            upVoice("start_call","调用开始通话接口失败",msg);
            finishTalk();
        }else if(tag.equals(WEB_RECOGNIZING_TEXT)){
            upVoice("imVoiceSdk","识别文本传给后台失败",msg);
        }else{
            countUpTimer.cancel();
            recognizeManager.releaseInstance();
            trtcCloud.exitRoom();


            //记录本次通话时长
            EventInfoUtils.INSTANCE.postInfo("event_audiotalk_finish", timerTextView.getText().toString());

            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 200);
        }
    }

    /**
     * Any running fade-in is stopped first, so a newer reply replaces an older one; when the
     * animation ends, only a text-only reply (isScene) moves on to state 4, 1000 ms later.
     */
    public void setTextAnimator(String text) {
        rlLottie.setVisibility(View.GONE);

        fadeInTextView.stopFadeInAnimation();
        fadeInTextView.setVisibility(View.VISIBLE);
        fadeInTextView.setTextString(text).startFadeInAnimation().setTextAnimationListener(
                () -> {
                    if(isScene){
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setUiType(4, "");
                                upVoice("during_call","纯文本播放结束开始语音识别");

                            }
                        }, 1000);
                    }
                }
        );
    }

    /**
     * Reports a call step with its phase, message, roomid, user id and the AI's uuid, with empty
     * error and recognized-text fields; roomid is null for any report sent before startCall, and
     * chatInfo must be set, which is why the hang-up paths check it.
     */
    public void upVoice(String phase, String msg) {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData(phase, msg, roomid,  UserMgr.INSTANCE.getUser().getId() +"", chatInfo.getAi_uuid(),"",""));
    }

    /**
     * Same report carrying an error text, used for SDK and request failures.
     */
    public void upVoice(String phase, String msg,String error) {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData(phase, msg, roomid,  UserMgr.INSTANCE.getUser().getId() +"", chatInfo.getAi_uuid(),error,""));
    }

    /**
     * Same report also carrying the recognized text, sent by onSegmentSuccess before chatReply.
     */
    public void upVoice(String phase, String msg,String error,String recognizedText) {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData(phase, msg, roomid,  UserMgr.INSTANCE.getUser().getId() +"", chatInfo.getAi_uuid(),error,recognizedText));
    }

    private void initTime() {
        // A duration of Long.MAX_VALUE ms keeps the timer ticking every second until it is
        // cancelled, so onFinish is left empty.
        countUpTimer = new CountDownTimer(Long.MAX_VALUE, intervalInMillis) {
            public void onTick(long millisUntilFinished) {
                elapsedTimeMillis += intervalInMillis;
                updateTimerDisplay(elapsedTimeMillis);

                // Example: with freeTime 300 the call ends on the 300th tick, when
                // elapsedTimeMillis reaches 300000; the toast and report come before finishTalk.
                if((elapsedTimeMillis/1000) >= freeTime){
                    ToastUtils.showShort("通话时长已用尽");

                    upVoice("end_call","时长用尽挂断");

                    finishTalk();
                }
            }

            public void onFinish() {
            }
        };
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone does not close the screen; only
        // confirming the dialog ends the call, and cancelling leaves it running.
        DialogUtils.INSTANCE.showCustomConfirmDialog(this, "提示", "是否退出当前语音通话", "确定", "取消", new ConfirmListener() {
            @Override
            public void onConfirm() {

                if (chatInfo != null) upVoice("end_call","手动挂断");

                finishTalk();
            }

            @Override
            public void onCancel() {

            }
        },"");
    }

    public void removeMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }

    //设置UI-背景大图
    protected void setChatViewBackground(String url, ImageView v) {
        // Runs after the view is laid out so width and height are real; the height kept is the
        // largest seen, and with a zero width or height nothing is loaded.
        v.post(() -> {
            final int width = v.getWidth();
            final int height = v.getHeight();

            if (height > messageViewBackgroundHeight) {
                messageViewBackgroundHeight = height;
            }

            if (width == 0 || messageViewBackgroundHeight == 0) {
                return;
            }

            // Glide decodes the photo at the view's size, zoomImg crops it to exactly width by
            // messageViewBackgroundHeight, and the drawable paints the part of that bitmap under
            // the canvas clip bounds at the same place.
            Glide.with(getBaseContext()).asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>(width, messageViewBackgroundHeight) {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable final Transition<? super Bitmap> transition) {
                            final Bitmap srcBitmap = zoomImg(resource, width, messageViewBackgroundHeight);
                            final Drawable drawableBack = new BitmapDrawable(getResources(), resource) {
                                @Override
                                public void draw(@NonNull Canvas canvas) {
                                    canvas.drawBitmap(srcBitmap, canvas.getClipBounds(), canvas.getClipBounds(), null);
                                }
                            };
                            v.setBackground(drawableBack);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

        });
    }

    /**
     * Fills a newWidth by newHeight RGB_565 bitmap from src, scaled to cover and centred
     * horizontally, as the two steps below trace.
     */
    private Bitmap zoomImg(Bitmap src, int newWidth, int newHeight) {
        // 获取这个图片的宽和高
        int width = src.getWidth();
        int height = src.getHeight();
        float scaleWidth;
        float scaleHeight;

        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        scaleWidth = ((float) newWidth) / width;
        scaleHeight = ((float) newHeight) / height;
        // The larger ratio is used so the image covers both dimensions, and it is applied only
        // when at least one ratio exceeds 1; 360x640 into 720x1280 gives ratios 2 and 2 and is
        // drawn at twice its size.
        float mScale = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;
        if (scaleWidth > 1 || scaleHeight > 1) {
            matrix.postScale(mScale, mScale, 0, 0);
        }

        // A source wider than the target moves left by half the excess of its unscaled width;
        // 1080x1920 into 720x1280 is not scaled (both ratios 0.667) and moves left by 180, showing
        // columns 180 to 899 and rows 0 to 1279.
        if (width > newWidth) {
            int X = (width - newWidth) / 2;
            matrix.postTranslate(-X, 0);
        }
        Bitmap bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, matrix, new Paint());
        return bitmap;
    }
}
