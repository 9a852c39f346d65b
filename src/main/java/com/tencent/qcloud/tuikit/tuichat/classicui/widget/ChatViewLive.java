/*
 * Runs a one-to-one chat screen with an animated character: a message list, a live input bar, a
 * single-message panel and an OpenGL surface drawn by GLRenderer. The host must call things in
 * order: initDefaultLive creates the adapter and input handlers, setPresenter needs that adapter,
 * and setChatInfo needs the presenter before it fetches the peer's details and loads messages.
 * Tagged LJWeb requests report back to onSuccess and onFailure here, which fill otherUserInfo and
 * keyword. Incoming IM messages reach an advanced listener registered at construction, which
 * toggles the send button, picks character expressions from reply keywords, converts voice to text
 * and opens unlock dialogs.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.opengl.GLSurfaceView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lordalia.baselibrary.bean.other.ChatScenePopInfo;
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo;
import com.lordalia.baselibrary.bean.other.LiveKeyword;
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.MessageRecyclerViewCallback;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.live2d.GLRenderer;
import com.lordalia.baselibrary.live2d.LAppLive2DManager;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.StringUtils;
import com.lordalia.baselibrary.views.dialog.LiveImageDialog;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ChatInputMoreListener;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageTyping;
import com.tencent.qcloud.tuikit.tuichat.bean.MyTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChat2Fragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatLiveFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.setting.ChatLayoutSetting;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.LiveInputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.component.progress.ProgressPresenter;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.TotalUnreadCountListener;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatChangeReplyDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the IChatLayout for the live chat page and as the WebCallback for its own tagged
 * requests, so one onSuccess/onFailure pair serves several endpoints and tells them apart by tag
 * string.
 */
public class ChatViewLive extends LinearLayout implements IChatLayout, WebCallback<Object> {
    private static final String TAG = ChatViewLive.class.getSimpleName();
    private static final int FORWARD_MSG_NUM_LIMIT = 30;
    private MessageRecyclerView mMessageRecyclerView;
    /**
     * Assigned only in initDefaultLive, and only when the recycler view has no adapter yet; many
     * methods return early while it is still null.
     */
    protected MessageAdapter mAdapter;
    private LiveInputView mInputView;
    protected View mRecordingGroup;
    protected ImageView mRecordingIcon;
    protected TextView mRecordingTips;
    private RelativeLayout mTitleBar;
    /**
     * Taken from the recording icon's drawable when recording starts and stopped when recording
     * stops or ends abnormally.
     */
    private AnimationDrawable mVolumeAnim;
    /**
     * Null until setChatInfo runs; the typing listener, the new-message filter and
     * sendTypingStatusMessage all check it before use.
     */
    private ChatInfo mChatInfo;
    private ChatPresenter presenter;
    private TotalUnreadCountListener unreadCountListener;

    private ImageView ivTitleBack, ivImage, ivIdentity;
    private Runnable mTypingRunnable = null;
    /**
     * Tags passed to LJWeb.sendRequest with this view as callback, so the shared onSuccess and
     * onFailure can route each response; the resend request uses its tag with a separate callback
     * instead.
     */
    private String WEB_USER_DETAIL = "WEB_USER_DETAIL";
    private String WEB_USER_KEYWORD = "WEB_USER_KEYWORD";
    private String WEB_RESEND_AI_MESSAGE = "WEB_RESEND_AI_MESSAGE";
    private String WEB_GET_NEED_INTIMACY = "WEB_GET_NEED_INTIMACY";
    private String WEB_CHANGE_REPLY = "WEB_CHANGE_REPLY";
    private ForwardSelectActivityListener mForwardSelectActivityListener;

    /**
     * Filled from the WEB_USER_DETAIL response or by setOtherUserInfo, and replaced again whenever
     * user details are fetched; the keyword handling in the new-message listener checks it for
     * null before use.
     */
    public OtherUserInfo otherUserInfo;
    private NeedIntimacyInfo needIntimacyInfo;
    /**
     * Expression keyword lists for the peer's sex; null until the WEB_USER_KEYWORD response
     * arrives, which is only requested after user details load.
     */
    private LiveKeyword keyword;
    /**
     * Set by displayBackToNewMessages and cleared when the list reports that the new-message jump
     * should hide; while set, displayBackToLastMessage returns at once.
     */
    private boolean mJumpNewMessageShow;
    /**
     * Set when the first group at-info is shown and cleared by hideBackToAtMessages or
     * initGroupAtInfoLayout.
     */
    private boolean mJumpGroupAtInfoShow;
    /**
     * Read and cleared by scrollMessageFinish, which then resets the list's highlight position to
     * -1.
     */
    private boolean mClickLastMessageShow;
    private ImageView ivChatSupplment;
    private GLSurfaceView glSurfaceView;
    private GLRenderer glRenderer;

    public GLSurfaceView getGlSurfaceView() {
        return glSurfaceView;
    }

    /**
     * Zero until the first today_first_msg tip is sent; after that it only marks the tip as shown
     * and is never reset in this class, so the tip appears once per view instance.
     */
    private long tipTime = 0;


    public void enterScript(String script_id) {
    }


    public void resetLast() {
        mMessageRecyclerView.getmAdapter().notifyItemChanged(mMessageRecyclerView.getmAdapter().getDataSource().size());
    }


    /**
     * Gets the forward mode and the selected messages; only one listener is held and a later set
     * replaces it.
     */
    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int type, List<TUIMessageBean> contactList);
    }

    /**
     * Sends the peer's sex as a string, so otherUserInfo must already be loaded; the reply is
     * stored in keyword by onSuccess.
     */
    private void getLiveKeyword() {
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.getLiveExpression(otherUserInfo.getSex() + ""),
                WEB_USER_KEYWORD,
                this
        );
    }

    private void getNeedIntimacy() {
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.getNeedIntimacy(mChatInfo.getId()),
                WEB_GET_NEED_INTIMACY,
                this
        );
    }

    /**
     * Clearing the story makes the story checks on otherUserInfo see the chat as outside a story.
     */
    public void setEndScriptUI() {
        otherUserInfo.setEnter_story(null);
    }


    /**
     * Called from the presenter's exit notification; it does nothing when the view is not hosted
     * directly by an Activity.
     */
    public void onExitChat() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }


    /**
     * Any failed tagged request shows the message and closes the hosting Activity, except a failed
     * intimacy request, which is only reported. A user-detail failure with code 500 or 501 also
     * posts the conversation-delete event first.
     */
    @Override
    public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String extra) {
        ToastUtils.showLong(message);
        if (tag.equals(WEB_USER_DETAIL)) {
            if (code == 500 || code == 501) {
                EventInfoUtils.INSTANCE.postInfo("event_delete_conversation");
            }
        }
        if (getContext() instanceof Activity && !tag.equals(WEB_GET_NEED_INTIMACY)) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Casts data by tag. The user-detail branch chains the keyword request and pushes the new info
     * into the input bar; tags with no branch here fall through with no effect.
     */
    @Override
    public void onSuccess(@NonNull String tag, @NonNull String message, Object data) {
        if (tag.equals(WEB_USER_DETAIL)) {
            otherUserInfo = (OtherUserInfo) data;
            getLiveKeyword();
            if (mInputView != null) {
                mInputView.setOtherUserInfo(otherUserInfo);
            }

        } else if (tag.equals(WEB_GET_NEED_INTIMACY)) {
            needIntimacyInfo = (NeedIntimacyInfo) data;
            if (mInputView != null) {
                mInputView.setNeedIntimacyInfo(needIntimacyInfo);
            }
        } else if (tag.equals(WEB_USER_KEYWORD)) {
            keyword = (LiveKeyword) data;
        }
    }


    @Override
    public void callback(String callbackInfo) {


    }


    /**
     * Rolls the chat back to msg. The rollback id is "msg_id" from the message's cloud custom
     * data. Empty data or data that is not JSON shows a toast and stops.
     * The loading dialog opened by backTrackDialog is dismissed on those data paths, on the
     * empty and too-many paths, and on request failure.
     */
    private void backTrack(TUIMessageBean msg) {
        String json = msg.getV2TIMMessage().getCloudCustomData();
        JSONObject jsonObject = null;
        try {
            if (json.isEmpty()) {
                ToastUtils.showShort("该条消息不支持回溯");
                DialogUtils.INSTANCE.dismissLoadingDialog();
                return;
            }
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            ToastUtils.showShort("该条消息不支持回溯");
            DialogUtils.INSTANCE.dismissLoadingDialog();
            return;
        }

        String msgId = jsonObject.optString("msg_id");
        int laterCount = 0;
        for (TUIMessageBean bean : mAdapter.getDataSource()) {
            if (bean.getMessageTime() > msg.getMessageTime()) {
                laterCount++;
            }
        }
        if (laterCount >= 100) {
            ToastUtils.showShort("最多回溯100条消息");
            DialogUtils.INSTANCE.dismissLoadingDialog();
            return;
        }
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.chatBack(msg.getV2TIMMessage().getUserID(), msgId), new WebCallback<Void>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String message, Void data) {
                List<TUIMessageBean> list = new ArrayList<>();
                List<TUIMessageBean> beans = mAdapter.getDataSource();
                for (TUIMessageBean bean : beans) {
                    if (bean.getMessageTime() > msg.getMessageTime()) {
                        list.add(bean);
                    }
                }
                if(ObjectUtils.isEmpty(list)) {
                    DialogUtils.INSTANCE.dismissLoadingDialog();
                    return;
                }
                // The same limit is checked before the request; this repeats it for messages that
                // arrived while the request was running.
                if(list.size()>=100){
                    ToastUtils.showShort("最多回溯100条消息");
                    DialogUtils.INSTANCE.dismissLoadingDialog();
                    return;
                }
                if (list.size() > 50) {
                    List<TUIMessageBean> firstBatch = list.subList(0, 50);
                    deleteMessageInfos(firstBatch);
                    List<TUIMessageBean> secondBatch = list.subList(50, list.size());
                    ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            deleteMessageInfos(secondBatch);

                        }
                    }, 1000);

                } else {
                    deleteMessageInfos(list);
                }
                if(otherUserInfo.getEnter_story()!=null&&otherUserInfo.getEnter_story().getStory_id()!=null&&!otherUserInfo.getEnter_story().getStory_id().isEmpty()){
                    EventInfoUtils.INSTANCE.postInfo("event_adopted",mChatInfo.getId());
                }
                ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mAdapter.onScrollToEnd();
                    }
                }, 1000);
            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String extra) {
                DialogUtils.INSTANCE.dismissLoadingDialog();
            }
        });
    }

    private void backTrackDialog(TUIMessageBean msg) {


        String title;
        String content;
        String confirm;
        String cancel;
        if(otherUserInfo.getEnter_story()!=null&&otherUserInfo.getEnter_story().getStory_id()!=null&&!otherUserInfo.getEnter_story().getStory_id().isEmpty()){
            title = "";
            content = "当前在剧场内，回溯将会退出并清除此条信息后的所有聊天记录，不可恢复，是否继续";
            confirm = "是";
            cancel = "否";
        }else {
            title = "";
            content = "回溯后，该条消息之后的内容都会被清除，请确认是否继续";
            confirm = "确认";
            cancel = "取消";
        }
        DialogUtils.INSTANCE.showCustomConfirmDialog(
                getContext(),
                title,
                content,
                confirm,
                cancel,
                new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DialogUtils.INSTANCE.showLoadingDialog("回溯中...", true);
                        backTrack(msg);
                    }


                    @Override
                    public void onCancel() {
                    }
                },
                ""
        );
    }


    /**
     * True shows the identity button, image and single-message panel together; false removes all
     * three from layout with GONE.
     */
    public void setImageType(boolean favorites) {
        if (favorites) {
            ivIdentity.setVisibility(VISIBLE);
            ivImage.setVisibility(VISIBLE);
            liveMessageView.setVisibility(VISIBLE);
        } else {
            ivIdentity.setVisibility(GONE);
            ivImage.setVisibility(GONE);
            liveMessageView.setVisibility(GONE);
        }

    }

    /**
     * Result arrives in onSuccess under WEB_USER_DETAIL; a failure with code 500 or 501 posts the
     * conversation-delete event before the Activity closes.
     */
    private void getUserDetailInfo(String userId) {
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.getOtherUserInfo(userId),
                WEB_USER_DETAIL,
                this
        );
    }

    /**
     * Every constructor inflates and wires the layout through initViews, so each one registers the
     * IM message listener.
     */
    public ChatViewLive(Context context) {
        super(context);
        initViews();
    }

    public ChatViewLive(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatViewLive(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private LiveMessageView liveMessageView;

    /**
     * Inflates chat_live_layout into this view and looks up every child before any listener uses
     * them; the order matters because initLive2D and the callbacks below read views found here.
     */
    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.chat_live_layout, this);
        mTitleBar = findViewById(R.id.chat_title_bar);
        ivTitleBack = findViewById(R.id.iv_title_back);
        ivImage = findViewById(R.id.iv_image);
        ivIdentity = findViewById(R.id.iv_identity);

        mMessageRecyclerView = findViewById(R.id.chat_message_layout);
        mInputView = findViewById(R.id.chat_input_layout);
        mInputView.setChatLayout(this);
        mRecordingGroup = findViewById(R.id.voice_recording_view);
        mRecordingIcon = findViewById(R.id.recording_icon);
        mRecordingTips = findViewById(R.id.recording_tips);
        liveMessageView = findViewById(R.id.one_message_view);
        ivChatSupplment = findViewById(R.id.iv_chat_supplement);
        mJumpNewMessageShow = false;
        hideJumpMessageLayouts();
        lastTypingTime = 0;
        isSupportTyping = false;
        // Casts the context to Activity without a check, so the view must be created with an
        // Activity context; ADJUST_NOTHING keeps the window from resizing for the keyboard.
        Window window = ((Activity) getContext()).getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        initLive2D();
        // Registered at construction and removed only by removeMsgListener, so the host controls
        // how long this view keeps receiving IM events.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListenner);

        ivChatSupplment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setKuohao();
            }
        });
        // When the list reaches its end, the newest message is shown in the single-message panel
        // and stored as the chat's locate message, which setChatInfo later uses to choose load
        // type 2.
        mMessageRecyclerView.setCallback(new MessageRecyclerViewCallback() {
            @Override
            public void onScrollToEnd() {
                // An empty list leaves both the panel and the locate message unchanged.
                if(!mMessageRecyclerView.getmAdapter().getDataSource().isEmpty()) {
                    TUIMessageBean tuiMessageBean = mMessageRecyclerView.getmAdapter().getDataSource().get(
                            mMessageRecyclerView.getmAdapter().getDataSource().size()-1);
                    liveMessageView.setInfo(tuiMessageBean);
                    mChatInfo.setLocateMessage(tuiMessageBean);
                }
            }

            @Override
            public void voicePlayFinished() {

            }
        });

        // Opens the identity dialog, which reads otherUserInfo, so user details must have loaded
        // before the tap.
        ivIdentity.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showLiveIdentity();
            }
        });

        initEventObserve();

    }

    /**
     * Sets up an OpenGL ES 2.0 surface with GLRenderer and redraws it continuously rather than on
     * request.
     */
    private void initLive2D() {
        glSurfaceView = findViewById(R.id.gls_view);
        glSurfaceView.setEGLContextClientVersion(2);
        glRenderer = new GLRenderer();
        glSurfaceView.setRenderer(glRenderer);
        glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
    }

    /**
     * Holds the id of the last modified message handled, so the same modification delivered twice
     * in a row is processed once.
     */
    private String lastMsgId = "";
    /**
     * Listener registered with the IM message manager in initViews; it runs for every
     * conversation, so onRecvNewMessage filters by chat id itself.
     */
    V2TIMAdvancedMsgListener msgListenner = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvMessageModified(V2TIMMessage v2TIMMessage) {
            // Only the latest id is kept: the sequence A, A drops the second A, but A, B, A
            // handles all three.
            if (v2TIMMessage.getMsgID().equals(lastMsgId)) {
                return;
            }
            lastMsgId = v2TIMMessage.getMsgID();
            // Status 0 re-enables the send button and scrolls to the end, through the typing
            // listener's checks.
            mTypingListener.onTyping(0);
            System.out.println("收到新消息系统：" + System.currentTimeMillis() / 1000);
            System.out.println("系统消息：" + v2TIMMessage.getCloudCustomData());
            long nowSeconds = System.currentTimeMillis() / 1000;
            long msgTime = v2TIMMessage.getTimestamp();
            // The first_msg marker hides the keyboard and input bar after 1500 ms and shows a
            // toast, and a local tip message is sent right away.
            if (v2TIMMessage.getCloudCustomData().equals("first_msg")) {
                ThreadUtils.runOnUiThreadDelayed(() -> {
                    mInputView.hideSoftInput();
                    mInputView.setVisibility(GONE);
                    mMessageRecyclerView.requestLayout();
                    ToastUtils.showShort("请先解锁");
                }, 1500);
                System.out.println("发送提示1");
                // The tip is a custom message sent through sendMessage, so its success also calls
                // onTyping(0).
                sendTips("注意：虚拟人对话内容均由人工智能技术生成");
            }
            // today_first_msg and first_msg both send the same tip text, but this one is guarded
            // by tipTime.
            if (v2TIMMessage.getCloudCustomData().equals("today_first_msg")) {
                // 本次会话内只提示一次
                if (ChatViewLive.this.tipTime == 0L) {
                    System.out.println("发送提示2");
                    ChatViewLive.this.tipTime = System.currentTimeMillis();
                    sendTips("注意：虚拟人对话内容均由人工智能技术生成");
                }
            } else {
                if (v2TIMMessage.getCloudCustomData().equals("illegal_msg")) {
                    System.out.println("违规信息");
                }
            }
        }

        // Handles only one-to-one messages from the current peer; anything arriving before
        // setChatInfo, or from another user, returns immediately.
        @Override
        public void onRecvNewMessage(final V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            if (mChatInfo == null || !TextUtils.equals(msg.getUserID(), mChatInfo.getId())) {
                return;
            }
            System.out.println("新消息：" + GsonUtils.toJson(msg));
            // Re-enables sending, then refreshes the rows at the last two data positions so both
            // redraw with the new message in place.
            mTypingListener.onTyping(0);
            mMessageRecyclerView.getmAdapter().notifyItemChanged(
                    mMessageRecyclerView.getmAdapter().getDataSource().size() - 1
            );
            mMessageRecyclerView.getmAdapter().notifyItemChanged(
                    mMessageRecyclerView.getmAdapter().getDataSource().size() - 2
            );
            System.out.println("携带的自定义消息:" + msg.getCloudCustomData());
            // Expression matching needs custom data that mentions model_reply plus loaded
            // otherUserInfo and keyword; the reply text is the model_reply string pulled from the
            // parsed JSON object.
            if (ObjectUtils.isNotEmpty(msg.getCloudCustomData()) && msg.getCloudCustomData().contains("model_reply")
                    && otherUserInfo != null && keyword != null) {
                String customData = new JsonParser().parse(msg.getCloudCustomData()).getAsJsonObject().getAsJsonPrimitive("model_reply").getAsString();
                LogUtils.e("ssssssssss", customData);
                // Sex 2 selects five lists and expression argument 2; every other value selects
                // twelve sabun lists and argument 1. For example, a reply holding words from both
                // heart and highlight plays heart.
                if (otherUserInfo.getSex() == 2) {
                    // Keyword lists are checked in this fixed order and the first list with any
                    // word found in the reply wins, so list order is the expression priority.
                    // Every match returns from onRecvNewMessage, which skips the sound-to-text
                    // step, the custom dialog and the final scrollToEnd for that message. Until
                    // keyword is loaded from WEB_USER_KEYWORD, expressions are skipped.
                    for (String s : keyword.getHeart()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("heart", 2);
                            return;
                        }
                    }
                    for (String s : keyword.getHighlight()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("highlight", 2);
                            return;
                        }
                    }
                    for (String s : keyword.getKirakira()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("kirakira", 2);
                            return;

                        }
                    }
                    for (String s : keyword.getSekimenn()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("sekimenn", 2);
                            return;

                        }
                    }
                    for (String s : keyword.getKomarigao()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("komarigao", 2);
                            return;
                        }
                    }
                } else {
                    // Same first-match rule: a reply with words from both game_sabun and tie_sabun
                    // plays game_sabun, since game_sabun is checked earlier.
                    for (String s : keyword.getAozame_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("aozame_sabun", 1);
                            return;
                        }
                    }
                    for (String s : keyword.getEarring_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("earring_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getGame_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("game_sabun", 1);
                            return;
                        }
                    }
                    for (String s : keyword.getGlasses_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("glasses_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getHeadphone_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("headphone_sabun", 1);
                            return;
                        }
                    }
                    for (String s : keyword.getIkari_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("ikari_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getJacket_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("jacket_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getKirakira_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("kirakira_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getMask_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("mask_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getOdoroki_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("odoroki_sabun", 1);
                            return;
                        }

                    }
                    for (String s : keyword.getTere_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("tere_sabun", 1);
                            return;
                        }
                    }
                    for (String s : keyword.getTie_sabun()) {
                        if (customData.contains(s)) {
                            LAppLive2DManager.getInstance().setExpressions("tie_sabun", 1);
                            return;
                        }
                    }
                }
            }


            // For voice messages, 200 ms later the last item in the adapter is read, not msg
            // itself, and converted to text only if that item is a SoundMessageBean.
            if (msg.getSoundElem() != null) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TUIMessageBean tuiMessageBean = mMessageRecyclerView.getmAdapter().getDataSource().get(
                                mMessageRecyclerView.getmAdapter().getDataSource().size() - 1
                        );
                        if (tuiMessageBean instanceof SoundMessageBean) {
                            soundToText(tuiMessageBean);
                        }
                    }
                }, 200);
            }
            // A custom element described as vl_chat_showdialog carries UTF-8 JSON for a
            // ChatScenePopInfo; UTF-8 is a charset every Java runtime supports, so the wrapped
            // exception does not occur for this name.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    if (msg.getCustomElem().getDescription().equals("vl_chat_showdialog")) {
                        ChatScenePopInfo popInfo = GsonUtils.fromJson(new String(msg.getCustomElem().getData(), "UTF-8"), ChatScenePopInfo.class);
                        showUnLockDialog(popInfo);

                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
            // Reached by every message from the peer that did not match an expression keyword.
            scrollToEnd();
        }
    };

    /**
     * Wraps the text in a MyTipMessage, serializes it with Gson into a custom message and sends it
     * with the check flag false.
     */
    private void sendTips(String content) {
        Gson gson = new Gson();
        MyTipMessage tipsBean = new MyTipMessage();
        tipsBean.content = content;
        sendMessage(ChatMessageBuilder.buildCustomMessage(gson.toJson(tipsBean), "", null), false);
    }

    /**
     * Lock type 1 opens the new-stage dialog and any other value the new-scene dialog; both take
     * the peer's ai_uuid, so otherUserInfo must be loaded.
     */
    private void showUnLockDialog(ChatScenePopInfo info) {
        if (info.is_lock_type() == 1) {
            ChatDialogFactory.getInstance().showUnlockNewStageDialog(getContext(), otherUserInfo.getAi_uuid(), info);
        } else {
            ChatDialogFactory.getInstance().showUnlockNewSceneDialog(getContext(), otherUserInfo.getAi_uuid(), info);
        }
    }

    private void showChangeReplyDialog(TUIMessageBean msg) {
        new XPopup.Builder(getContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ChatChangeReplyDialog(getContext(), msg, otherUserInfo.getNick_name(), "", new StringCallback() {
                    @Override
                    public void onResult(@NonNull String callbackInfo) {
                        commitChangeReplyInfo(msg, callbackInfo);
                    }
                }))
                .show();

    }

    /**
     * 请求重新修改回复信息
     *
     * @param msg
     * @param callbackInfo
     */
    private void commitChangeReplyInfo(TUIMessageBean msg, String callbackInfo) {
        String json = msg.getV2TIMMessage().getCloudCustomData();
        JSONObject jsonObject = null;
        try {
            if (json.isEmpty()) {
                ToastUtils.showShort("该条消息不支持更改");
                DialogUtils.INSTANCE.dismissLoadingDialog();
                return;
            }
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String msgId = jsonObject.optString("msg_id");
        HashMap<String, String> map = new HashMap<>();
        map.put("msg_id", msgId);
        map.put("msg_text", callbackInfo);
        map.put("ai_uuid", otherUserInfo.getAi_uuid());
        map.put("msg_key", msg.getId());

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.changeAIReply(map),
                WEB_CHANGE_REPLY,
                this
        );
    }

    /**
     * 根据消息携带的亲密度信息更新亲密度，并弹出解锁提示
     */
    private void setNewIntimacy(V2TIMMessage message) {
        String json = message.getCloudCustomData();
        if (StringUtils.INSTANCE.isGoodJson(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                String intimacy = jsonObject.optString("msg_intimacy");
                int storyIntimacyPop = jsonObject.optInt("story_intimacy_pop", 0);
                int aiPicturePop = jsonObject.optInt("ai_picture_pop", 0);
                if (!intimacy.isEmpty()) {
                    if (otherUserInfo != null) {
                        otherUserInfo.setIntimacy(Integer.parseInt(intimacy));
                        if (mInputView != null) {
                            mInputView.setOtherUserInfo(otherUserInfo);
                        }
                    }
                }
                if (storyIntimacyPop == 1 && otherUserInfo != null) {
                    ChatDialogFactory.getInstance().showIntimacyUnlock(
                            getContext(),
                            "解锁与TA的剧场",
                            otherUserInfo.getNeed_intimacy() + "亲密度达成，你可以在聊天框-更多，进入剧场。",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EventInfoUtils.INSTANCE.postInfo("EVENT_CREATE_SCRIPT", mChatInfo.getId());
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
                if (aiPicturePop == 1 && needIntimacyInfo != null) {
                    ChatDialogFactory.getInstance().showIntimacyUnlock(
                            getContext(),
                            "解锁崽崽相册",
                            "亲密度达成！你可以创建崽崽相册啦！",
                            new ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    CreateAIImageInfo createAIImageInfo = new CreateAIImageInfo(
                                            otherUserInfo.getAi_uuid(),
                                            otherUserInfo.getSex(),
                                            "",
                                            "",
                                            otherUserInfo.getHome_photo());
                                    EventInfoUtils.INSTANCE.postInfo("EVENT_AI_IMAGE", createAIImageInfo);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 显示角色演示
     */
    private void showLiveIdentity() {
        // The dialog shows the peer's sex, nickname and full info; on a successful result, user
        // details are fetched again, which refreshes otherUserInfo, the input bar and the keyword
        // lists.
        LiveImageDialog dialog = new LiveImageDialog(
                getContext(),
                otherUserInfo.getSex(),
                otherUserInfo.getNick_name(),
                new BooleanCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            getUserDetailInfo(mChatInfo.getId());
                        }
                    }
                },
                otherUserInfo
        );
        new XPopup.Builder(getContext())
                .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                .hasShadowBg(false) //是否显示半透明灰色背景
                .enableDrag(false) //是否启用拖拽
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show();
    }

    @Override
    public MessageRecyclerView getMessageLayout() {
        return mMessageRecyclerView;
    }


    @Override
    public LiveInputView getLiveInputLayout() {
        return mInputView;
    }

    /**
     * This layout uses LiveInputView through getLiveInputLayout; the IChatLayout InputView getter
     * returns null.
     */
    @Override
    public InputView getInputLayout() {
        return null;
    }

    /**
     * Must run before setPresenter, which calls mAdapter.setPresenter; it sets up the input bar's
     * message handler, the adapter, layout settings and all list and input listeners, then turns
     * multi-select off.
     */
    @Override
    public void initDefaultLive(TUIBaseChatLiveFragment fragment) {
        getLiveInputLayout().setMessageHandler(new LiveInputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean message) {
                // Reply beans go through sendReplyMessage so the root message gains reply info;
                // all others use sendMessage with the check flag false and its typing-state
                // updates.
                if (message instanceof ReplyMessageBean) {
                    sendReplyMessage(message, false);
                } else {
                    ChatViewLive.this.sendMessage(message, false);
                }
            }

            @Override
            public void scrollToEnd() {
                ChatViewLive.this.scrollToEnd();
            }

            @Override
            public void sendMessages(List<TUIMessageBean> messages) {
                // Batch sends go straight to the presenter and skip the scroll and typing updates
                // that single sends get.
                ChatViewLive.this.presenter.sendMessages(messages);
            }
        });

        getLiveInputLayout().clearCustomActionList();

        // 设置适配器
        if (getMessageLayout().getAdapter() == null) {
            mAdapter = new MessageAdapter();
            mAdapter.setFragment(fragment);
            mMessageRecyclerView.setAdapter(mAdapter);
        }


        (new ChatLayoutSetting(getContext())).customizeChatLayoutLive(this);

        initListener();

        // Hides multi-select checkboxes, turns continuous selection back on and redraws every row.
        resetForwardState("");
    }

    /**
     * Drives the send button from typing status. For example, a sent text message calls
     * onTyping(1), which disables sending until an incoming or modified message calls onTyping(0).
     * Nothing happens when message typing is off in TUIChatConfigs or before chat info is set.
     */
    public ChatPresenter.TypingListener mTypingListener = new ChatPresenter.TypingListener() {
        @Override
        public void onTyping(int status) {
            if (!TUIChatConfigs.getConfigs().getGeneralConfig().isEnableMessageTyping()) {
                return;
            }
            if (mChatInfo == null) {
                return;
            }
            String userName = mChatInfo.getChatName();
            // 1: 对方正在输入，0: 输入结束
            if (status == 1) {
                // Status 1 only blocks sending; it does not scroll.
                mInputView.setCanSendEnable(false);
            } else if (status == 0) {
                System.out.println("收到新消息设置用户名："+System.currentTimeMillis()/1000);
                mInputView.setCanSendEnable(true);
                scrollToEnd();
            } else {
                // Any status other than 0 or 1 is logged and ignored.
                TUIChatLog.e(TAG, "parseTypingMessage error status =" + status);
            }
        }
    };

    /**
     * Only sets the flag; the at-info argument is not read.
     */
    public void displayBackToAtMessages(V2TIMGroupAtInfo groupAtInfo) {
        mJumpGroupAtInfoShow = true;
    }


    /**
     * Clears the flag only when it was set, so repeated calls do nothing.
     */
    public void hideBackToAtMessages() {
        if (mJumpGroupAtInfoShow) {
            mJumpGroupAtInfoShow = false;
            hideJumpMessageLayouts();
        }
    }


    /**
     * Undoes the addAdvancedMsgListener call from initViews; after it, neither onRecvNewMessage
     * nor onRecvMessageModified reaches this view.
     */
    public void removeMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListenner);

    }


    /**
     * Collects the calling messages in the adapter range and hands them to the presenter to mark
     * read; it returns early until both adapter and presenter exist.
     */
    private void markCallingMsgRead(int startPosition, int endPosition) {
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<CallingMessageBean> list = new ArrayList<>();
        List<TUIMessageBean> messageBeanList = mAdapter.getItemList(startPosition, endPosition);
        for (TUIMessageBean bean : messageBeanList) {
            if (bean instanceof CallingMessageBean) {
                list.add((CallingMessageBean) bean);
            }
        }
        presenter.markCallingMsgRead(list);
    }

    /**
     * Marks calling messages read, then posts one TUICore display event per message in the range,
     * each carrying the bean under messageBean.
     */
    private void notifyMessageDisplayed(int startPosition, int endPosition) {
        markCallingMsgRead(startPosition, endPosition);
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<TUIMessageBean> messageBeanList = mAdapter.getItemList(startPosition, endPosition);
        for (TUIMessageBean bean : messageBeanList) {
            Map<String, Object> param = new HashMap<>();
            param.put("messageBean", bean);
            TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeyDisplayMessageBean", param);
        }
    }


    private void resetForwardState(String chatId) {
        if (mAdapter != null) {
            mAdapter.setShowMultiSelectCheckBox(false);
            mAdapter.setContinuousSelection(true);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener listener) {
        mForwardSelectActivityListener = listener;
    }

    private void startSelectForwardActivity(int forwardMode, List<TUIMessageBean> messageInfoList) {
        if (mForwardSelectActivityListener != null) {
            mForwardSelectActivityListener.onStartForwardSelectActivity(forwardMode, messageInfoList);
        }
    }


    /**
     * Stores the info and passes it to the input bar even when null; non-null info then starts the
     * user-detail request, binds the exit handler, adds list listeners and loads messages around
     * the locate message with type 2, or with type 0 when there is none.
     */
    @Override
    public void setChatInfo(final ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (mInputView != null) {
            mInputView.setChatInfo(chatInfo);
        }
        if (chatInfo == null) {
            return;
        }
        getUserDetailInfo(mChatInfo.getId());
        //绑定会话
        setChatHandler();
        // LinearLayoutManager returns -1 for both positions when no row is fully visible, and
        // those values are passed on unchanged.
        mMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                MessageRecyclerView messageRecyclerView = getMessageLayout();
                LinearLayoutManager layoutManager = (LinearLayoutManager) messageRecyclerView.getLayoutManager();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                sendMsgReadReceipt(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
                notifyMessageDisplayed(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
            }
        });

        // A tap on an emoji in a message's menu sends that emoji's face key as a reaction to the
        // message.
        mMessageRecyclerView.setMenuEmojiOnClickListener(new MessageRecyclerView.OnMenuEmojiClickListener() {
            @Override
            public void onClick(Emoji emoji, TUIMessageBean messageBean) {
                reactMessage(emoji, messageBean);
            }
        });
        //加载消息
        loadMessages(chatInfo.getLocateMessage(), chatInfo.getLocateMessage() == null ? 0 : 2);
    }

    /**
     * A null presenter is ignored and the previous one is kept; otherwise the same presenter is
     * shared with the list, input bar and adapter, and told about the adapter and list.
     */
    public void setPresenter(ChatPresenter presenter) {
        if (presenter == null) {
            return;
        }
        this.presenter = presenter;
        mMessageRecyclerView.setPresenter(presenter);
        mInputView.setPresenter(presenter);
        presenter.setMessageListAdapter(mAdapter);
        mAdapter.setPresenter(presenter);
        presenter.setMessageRecycleView(mMessageRecyclerView);
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * Replaced again by the next WEB_USER_DETAIL response.
     */
    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    /**
     * Success is ignored and error 7013 is only logged; other errors have no effect.
     */
    private void sendMsgReadReceipt(int firstCompletelyVisibleItemPosition, int lastCompletelyVisibleItemPosition) {
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<TUIMessageBean> messageBeanList = mAdapter.getItemList(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        presenter.sendMessageReadReceipt(messageBeanList, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 7013) {
                    LogUtils.e("功能到期");
                }

            }
        });
    }


    /**
     * Public entry without a callback; the boolean is passed on as the presenter's send-check
     * flag.
     */
    @Override
    public void sendMessage(TUIMessageBean message, boolean sendToRemote) {
        sendMessage(message, sendToRemote, null);
    }

    /**
     * Returns the string the presenter returns for the send. On success it forwards to the
     * caller's callback, refreshes the last row, scrolls, then sets typing status: custom elements
     * give 0 (send enabled), all others 1 (send disabled).
     */
    private String sendMessage(TUIMessageBean message, boolean enableSendMessageCheck, IUIKitCallback<TUIMessageBean> callBack) {
        return presenter.sendMessage(message, enableSendMessageCheck, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                TUIChatUtils.callbackOnSuccess(callBack, data);
                mMessageRecyclerView.getmAdapter().notifyItemChanged(
                        mMessageRecyclerView.getmAdapter().getDataSource().size() - 1
                );
                scrollToEnd();
                if (message.getV2TIMMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    mTypingListener.onTyping(0);
                }else {
                    mTypingListener.onTyping(1);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                System.out.println("发送失败："+errMsg);
                TUIChatUtils.callbackOnError(callBack, errCode, errMsg);
                if (errCode == 7013) {
                    LogUtils.e("功能到期");
                }
                // Error 20006 hides the input bar and shows a toast, the same lock response used
                // for the first_msg marker.
                if (errCode == 20006) {
                    mInputView.setVisibility(GONE);
                    mMessageRecyclerView.requestLayout();
                    ToastUtils.showShort("请先解锁");
                }
                // Error 120005 sends a local tip message, whose own success calls onTyping(0), and
                // calls onTyping(0) again 500 ms later so sending is enabled either way.
                if (errCode == 120005) {
                    Gson gson = new Gson();
                    MyTipMessage tipsBean = new MyTipMessage();
                    tipsBean.content = "请尊重AI角色哦~";
                    TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(gson.toJson(tipsBean), "", null);
                    sendMessage(message, false);
                    ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("收到新消息错误："+System.currentTimeMillis()/1000);
                            mTypingListener.onTyping(0);
                        }
                    },500);
                }
            }

            @Override
            public void onProgress(Object data) {
                TUIChatUtils.callbackOnProgress(callBack, data);
                // The (int) cast unboxes an Integer, so progress data must be an Integer; progress
                // is recorded under the message id.
                ProgressPresenter.updateProgress(message.getId(), (int) data);
            }
        });
    }


    /**
     * Marks one message as checked and redraws every row; the soft keyboard is hidden first.
     */
    public void forwardMessage(TUIMessageBean message) {
        if (mAdapter == null) {
            return;
        }
        mInputView.hideSoftInput();
        mAdapter.setItemChecked(message.getId(), true);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Turns on multi-select checkboxes, checking the given message when one is passed.
     */
    protected void multiSelectMessage(TUIMessageBean message, String selectType) {
        if (mAdapter == null) {
            return;
        }
        mInputView.hideSoftInput();
        mAdapter.setShowMultiSelectCheckBox(true);
        if (message != null) {
            mAdapter.setItemChecked(message.getId(), true);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Differs from replyMessage only by clearing the preview's root id.
     */
    protected void quoteMessage(TUIMessageBean message) {
        ReplyPreviewBean replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(message);
        replyPreviewBean.setMessageRootID(null);
        mInputView.showReplyPreview(replyPreviewBean);
    }

    protected void replyMessage(TUIMessageBean message) {
        ReplyPreviewBean replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(message);
        mInputView.showReplyPreview(replyPreviewBean);
    }

    /**
     * These delegates pass straight to the presenter, so setPresenter must have run first.
     */
    protected void revokeMessage(TUIMessageBean messageInfo) {
        presenter.revokeMessage(messageInfo);
    }

    protected void deleteMessage(TUIMessageBean messageInfo) {
        presenter.deleteMessage(messageInfo);
    }

    protected boolean checkFailedMessageInfos(List<TUIMessageBean> messageInfos) {
        return presenter.checkFailedMessageInfos(messageInfos);
    }

    protected void deleteMessageInfos(List<TUIMessageBean> messageInfos) {
        presenter.deleteMessageInfos(messageInfos);
    }

    protected void deleteMessages(List<Integer> positions) {
        presenter.deleteMessages(positions);
    }

    protected void reactMessage(Emoji emoji, TUIMessageBean messageBean) {
        presenter.reactMessage(emoji.getFaceKey(), messageBean);
    }


    /**
     * On every finger-down the adapter's text selection is reset, then the event is dispatched
     * normally and is not consumed here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (mAdapter != null) {
                mAdapter.resetSelectableText();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Stops the shared recorder and player and marks the chat read when a presenter exists; it
     * runs on detach as well.
     */
    @Override
    public void exitChat() {
        AudioRecorder.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();

        if (presenter != null) {
            presenter.markMessageAsRead(mChatInfo);
        }

    }


    /**
     * Each time the view becomes visible, read receipts go out for the fully visible range; the
     * early returns cover a list or layout manager that is not set yet.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility == VISIBLE) {
            MessageRecyclerView messageRecyclerView = getMessageLayout();
            if (messageRecyclerView == null) return;
            LinearLayoutManager layoutManager = (LinearLayoutManager) messageRecyclerView.getLayoutManager();
            if (layoutManager == null) return;
            int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            sendMsgReadReceipt(firstCompletelyVisibleItemPosition, lastCompletelyVisibleItemPosition);
        }
    }

    public ImageView getIvTitleBack() {
        return ivTitleBack;
    }

    public ImageView getIvImage() {
        return ivImage;
    }

    public RelativeLayout getTitleBarLayout() {
        return mTitleBar;
    }

    /**
     * Time of the last typing=true status sent, in the same units as the time given by the input
     * bar; zero means none has been sent yet.
     */
    private long lastTypingTime = 0;
    /**
     * Once a support check passes this stays true, so the presenter is asked only until the first
     * success.
     */
    private boolean isSupportTyping = false;

    /**
     * 判断是否是支持正在输入功能的单聊
     */
    public boolean isSupportTyping(long time) {
        if (presenter == null) {
            return false;
        }
        return presenter.isSupportTyping(time);
    }

    /**
     * 输入状态发起方发送的消息
     *
     * @param isTyping
     */
    public void sendTypingStatusMessage(boolean isTyping) {
        if (mChatInfo == null || TextUtils.isEmpty(getChatInfo().getId())) {
            TUIChatLog.e(TAG, "sendTypingStatusMessage receiver is invalid");
            return;
        }
        Gson gson = new Gson();
        MessageTyping messageTyping = new MessageTyping();
        messageTyping.setTypingStatus(isTyping);
        String data = gson.toJson(messageTyping);
        TUIChatLog.d(TAG, "sendTypingStatusMessage data = " + data);
        TUIMessageBean messageBean = ChatMessageBuilder.buildCustomMessage(data, "", null);
        presenter.sendTypingStatusMessage(messageBean, mChatInfo.getId(), new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                TUIChatLog.d(TAG, "sendTypingStatusMessage onSuccess:" + data.getId());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIChatLog.d(TAG, "sendTypingStatusMessage fail:" + errCode + "=" + errMsg);
            }
        });
    }

    public void hideJumpMessageLayouts() {
    }

    /**
     * Only raises the flag that blocks displayBackToLastMessage; the notice text and count are not
     * used.
     */
    public void displayBackToNewMessages(String notice, int count) {
        mJumpNewMessageShow = true;
    }

    /**
     * 获取聊天基本信息
     *
     * @return ChatInfo
     */
    @Override
    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    @Override
    public NoticeLayout getNoticeLayout() {
        return null;
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return null;
    }

    /**
     * Type 0 anchors on the item at position 1 and type 1 on the last item; an empty adapter gives
     * a null anchor and any other type loads nothing. With 10 items, type 0 uses item 1 and type 1
     * item 9.
     */
    @Override
    public void loadMessages(int type) {
        if (type == 0) {
            loadMessages(mAdapter.getItemCount() > 0 ? mAdapter.getItem(1) : null, type);
        } else if (type == 1) {
            loadMessages(mAdapter.getItemCount() > 0 ? mAdapter.getItem(mAdapter.getItemCount() - 1) : null, type);
        }
    }

    /**
     * Does nothing until a presenter is set.
     */
    public void loadMessages(TUIMessageBean message, int type) {
        if (presenter != null) {
            presenter.loadMessage(type, message);
        }
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    @Override
    public void setParentLayout(Object parent) {

    }

    /**
     * Only the first at-info in the list matters; a non-null one raises the at-info flag, while a
     * null entry, an empty list or missing chat info clears it.
     */
    private void initGroupAtInfoLayout() {
        if (mChatInfo != null) {
            List<V2TIMGroupAtInfo> groupAtInfos = mChatInfo.getAtInfoList();
            if (groupAtInfos != null && groupAtInfos.size() > 0) {
                V2TIMGroupAtInfo groupAtInfo = groupAtInfos.get(0);
                if (groupAtInfo != null) {
                    displayBackToAtMessages(groupAtInfo);
                } else {
                    mJumpGroupAtInfoShow = false;
                    hideJumpMessageLayouts();
                }
            } else {
                TUIChatLog.d(TAG, "initGroupAtInfoLayout groupAtInfos == null");
                mJumpGroupAtInfoShow = false;
                hideJumpMessageLayouts();
            }
        } else {
            TUIChatLog.d(TAG, "initGroupAtInfoLayout mChatInfo == null");
            mJumpGroupAtInfoShow = false;
            hideJumpMessageLayouts();
        }
    }

    @Override
    public void initDefault(TUIBaseChatFragment fragment) {

    }

    @Override
    public void initDefault2(TUIBaseChat2Fragment fragment) {

    }

    /**
     * On success it scrolls on the UI thread, then asks the presenter to add the reply to the root
     * message, toasting the code on failure. Unlike sendMessage it leaves the typing state alone.
     */
    public void sendReplyMessage(TUIMessageBean message, boolean sendToRemote) {
        presenter.sendMessage(message, sendToRemote, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                });
                presenter.modifyRootMessageToAddReplyInfo((ReplyMessageBean) data, new IUIKitCallback<Void>() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage("modify message failed code = " + errCode + " message = " + errMsg);
                    }
                });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (errCode == 7013) {
                    LogUtils.e("功能到期");
                }
            }
        });
    }


    /**
     * Detaching from the window stops audio and marks the chat read through exitChat.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        exitChat();
    }


    private void initEventObserve() {
    }

    private void locateOriginMessage(String originMsgId) {
        if (TextUtils.isEmpty(originMsgId)) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.locate_origin_msg_failed_tip));
            return;
        }
        presenter.locateMessage(originMsgId, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                hideJumpMessageLayouts();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                hideJumpMessageLayouts();
                ToastUtil.toastShortMessage(getContext().getString(R.string.locate_origin_msg_failed_tip));
            }
        });
        hideJumpMessageLayouts();
    }

    private void locateOriginMessageBySeq(long seq) {
        presenter.locateMessageBySeq(mChatInfo.getId(), seq, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                hideJumpMessageLayouts();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                hideJumpMessageLayouts();
                ToastUtil.toastShortMessage(getContext().getString(R.string.locate_origin_msg_failed_tip));
            }
        });
    }

    /**
     * Dereferences presenter, so setPresenter must run before setChatInfo; an exit notification
     * finishes the hosting Activity and name changes are ignored.
     */
    private void setChatHandler() {
        presenter.setChatNotifyHandler(new ChatPresenter.ChatNotifyHandler() {

            @Override
            public void onFriendNameChanged(String newName) {
            }

            @Override
            public void onExitChat(String groupName) {
                ChatViewLive.this.onExitChat();
            }
        });
    }


    /**
     * The message must be a SoundMessageBean. On success the text is stored, the message marked
     * played, its row refreshed and the list scrolled to the end; failures are only logged.
     */
    private void soundToText(TUIMessageBean messageInfo) {
        SoundMessageBean beanInfo = (SoundMessageBean) messageInfo;
        beanInfo.getSoundElem().convertVoiceToText("", new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String resp) {
                beanInfo.setSoundText(resp);
                beanInfo.setPlayed();
                mAdapter.onViewNeedRefresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, beanInfo);
                mMessageRecyclerView.scrollToEnd();

            }

            @Override
            public void onError(int code, String desc) {
                System.out.println("转化失败：" + code + "---" + desc);
            }
        });
    }


    /**
     * Shows the keyboard and adds one pair of full-width brackets, doing nothing more when the
     * text already contains such a pair.
     */
    private void setKuohao() {
        mInputView.showSoftInput();
        if (mInputView.getInputText().getText().toString().contains("（）")) {
            return;
        }
        int index = mInputView.getInputText().getSelectionStart();
        Editable editable = mInputView.getInputText().getEditableText();
        // The pair is inserted only with the cursor strictly inside the text; "ab" with the cursor
        // at 1 gives "a（）b", and the later caret at 2 lands between the brackets.
        if (index > 0 && index < editable.length()) {
            editable.insert(index, "（）");
        } else {
            editable.append("（）");
        }
        // The caret is placed 100 ms later, between the new brackets. For example,
        // empty text with cursor 0 gives "（）" with the caret at 1, and "ab" with cursor 2 gives
        // "ab（）" with the caret at 3, in both cases between the brackets.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (index == 0) {
                    mInputView.getInputText().setSelection(mInputView.getInputText().getText().length() - 1);
                } else {
                    mInputView.getInputText().setSelection(index + 1);
                }
            }
        }, 100);
    }

    /**
     * Installs the list's load-more and empty-space handlers, the input bar's typing and recording
     * handler, and the more-panel sender; called once from initDefaultLive.
     */
    private void initListener() {

        getMessageLayout().setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void loadMore(int type) {
                loadMessages(type);
            }

            @Override
            public boolean isListEnd(int position) {
                // The position is ignored; the end test asks the list whether its last item is
                // fully visible.
                return getMessageLayout().isLastItemVisibleCompleted();
            }

            @Override
            public void loadMessageFinish() {
                initGroupAtInfoLayout();
            }

            @Override
            public void hideBackToAtMessage() {
                hideBackToAtMessages();
            }

            @Override
            public void scrollMessageFinish() {
                // The highlight is cleared only once per set flag; later scroll finishes leave it
                // alone.
                if (mClickLastMessageShow && mMessageRecyclerView != null) {
                    mClickLastMessageShow = false;
                    mMessageRecyclerView.setHighShowPosition(-1);
                }
            }

            // Only a hide request has an effect; a show request is ignored.
            @Override
            public void displayBackToNewMessage(boolean show, String text, int unseenCount) {
                if (!show) {
                    mJumpNewMessageShow = false;
                    hideJumpMessageLayouts();
                }
            }

            @Override
            public void displayBackToLastMessage(boolean showGoBack) {

                if (mJumpNewMessageShow) {
                    return;
                }
                if (showGoBack) {
                    if (mAdapter != null) {
                        TUIMessageBean messageBean = null;
                        // Scans from the end for the newest item that is neither null nor revoked.
                        for (int i = mAdapter.getItemCount() - 1; i >= 0; i--) {
                            TUIMessageBean liveMsg = mAdapter.getItem(i);
                            if (liveMsg == null || liveMsg.getStatus() == TUIMessageBean.MSG_STATUS_REVOKE) {
                                continue;
                            }
                            messageBean = mAdapter.getItem(i);
                            break;
                        }
                        if (messageBean != null) {

                            return;
                        } else {
                            TUIChatLog.e(TAG, "displayJumpLayout messageBean is null");
                        }
                    } else {
                        TUIChatLog.e(TAG, "displayJumpLayout mAdapter is null");
                    }
                } else {
                    hideJumpMessageLayouts();
                }

            }
        });
        // Taps on empty list space are passed to the input bar.
        getMessageLayout().setEmptySpaceClickListener(new MessageRecyclerView.OnEmptySpaceClickListener() {
            @Override
            public void onClick() {
                getLiveInputLayout().onEmptyClick();
            }
        });
        getLiveInputLayout().setChatInputHandler(new LiveInputView.ChatInputHandler() {
            @Override
            public void onUserTyping(boolean isTyping, long time) {
                //判断是否支持正在输入
                if (!TUIChatConfigs.getConfigs().getGeneralConfig().isEnableMessageTyping()) {
                    return;
                }
                // The support check runs only until it first passes; until then typing events are
                // dropped.
                if (!isSupportTyping) {
                    if (!ChatViewLive.this.isSupportTyping(time)) {
                        TUIChatLog.d(TAG, "onUserTyping trigger condition not met");
                        return;
                    }
                    isSupportTyping = true;
                }

                // Stopping always sends false, while typing sends true at most once per 4 time
                // units: with lastTypingTime 10, a call at 12 sends nothing and one at 14 sends
                // and stores 14.
                if (!isTyping) {
                    //用户主动取消了正在输入
                    sendTypingStatusMessage(false);
                } else if (lastTypingTime == 0 || ((time - lastTypingTime) >= 4)) {
                    //发送输入状态，代表用户正在输入
                    lastTypingTime = time;
                    sendTypingStatusMessage(true);
                }
            }

            @Override
            public void onRecordStatusChanged(int currentStatus) {
                // 1: 开始 2: 停止 3: 取消 4: 时间过短 5: 录音失败
                switch (currentStatus) {
                    case 1:
                        startRecording();
                        break;
                    case 2:
                        stopRecording();
                        break;
                    case 3:
                        cancelRecording();
                        break;
                    case 4:
                    case 5:
                        stopAbnormally(currentStatus);
                        break;
                    default:
                        break;
                }
            }

            // The scroll to the newest message is posted so it runs after the current touch
            // handling.
            @Override
            public void onInputAreaClick() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.scrollToNewestMessage();
                        }
                    }
                });
            }

            // Each recording helper posts its UI change through post, so it runs on the main
            // thread in call order.
            private void startRecording() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        AudioPlayer.getInstance().stopPlay();
                        mRecordingGroup.setVisibility(View.VISIBLE);
                        mRecordingIcon.setImageResource(R.drawable.recording_volume);
                        mVolumeAnim = (AnimationDrawable) mRecordingIcon.getDrawable();
                        mVolumeAnim.start();
                        mRecordingTips.setTextColor(Color.WHITE);
                        mRecordingTips.setText(ServiceInitializer.getAppContext().getString(R.string.down_cancle_send));
                    }
                });
            }

            private void stopRecording() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (mVolumeAnim != null) {
                            mVolumeAnim.stop();
                        }
                        mRecordingGroup.setVisibility(View.GONE);
                    }
                });
            }

            private void cancelRecording() {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_cancel);
                        mRecordingTips.setText(ServiceInitializer.getAppContext().getString(R.string.up_cancle_send));
                    }
                });
            }

            // Both runnables are queued back to back, so the short or failure tip is set and then
            // the recording group is hidden right after it.
            private void stopAbnormally(int status) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mVolumeAnim.stop();
                        mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                        mRecordingTips.setTextColor(Color.WHITE);
                        if (status == 4) {
                            mRecordingTips.setText(ServiceInitializer.getAppContext().getString(R.string.say_time_short));
                        } else {
                            mRecordingTips.setText(ServiceInitializer.getAppContext().getString(R.string.record_fail));
                        }
                    }
                });

                post(new Runnable() {
                    @Override
                    public void run() {
                        mRecordingGroup.setVisibility(View.GONE);
                    }
                });
            }

        });

        // The more panel sends through the same private sendMessage with the check flag false and
        // gets back its returned string.
        mInputView.setChatInputMoreListener(new ChatInputMoreListener() {
            @Override
            public String sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback) {
                return ChatViewLive.this.sendMessage(message, false, callback);
            }
        });

    }


    /**
     * Needs cloud custom data that is valid JSON with a non-empty msg_id; otherwise nothing
     * happens. Sending stays disabled until the resend fails or a new message arrives.
     */
    public void resendAiMessage(TUIMessageBean msg) {
        String json = msg.getV2TIMMessage().getCloudCustomData();
        if (StringUtils.INSTANCE.isGoodJson(json)) {
            try {
                String msgId = new JSONObject(json).optString("msg_id");
                if (!msgId.isEmpty()) {

                    mTypingListener.onTyping(1);
                    LJWeb.INSTANCE.sendRequest(
                            LJWeb.INSTANCE.service.resendAIMessage(otherUserInfo.getAi_uuid(), msgId),
                            WEB_RESEND_AI_MESSAGE,
                            new WebCallback<Void>() {
                                @Override
                                public void onSuccess(@NonNull String tag, @NonNull String message, Void data) {
                                    // On success the old local message is deleted from the list.
                                    presenter.deleteMessage(msg);
                                }

                                @Override
                                public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String extra) {
                                    // On failure sending is enabled again and the adapter's resend
                                    // spinner is cleared.
                                    mTypingListener.onTyping(0);
                                    mMessageRecyclerView.getmAdapter().clerarResendLoading();
                                }
                            }
                    );
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }


}
