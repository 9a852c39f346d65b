/*
 * Runs a chat screen as a custom LinearLayout: it inflates chat2_layout, wires the title bar,
 * message list, input area and the share, delete, script-banner, challenge and prop controls, and
 * carries a message between these UI parts and a ChatPresenter. The host first calls initDefault2
 * to create the MessageAdapter and the send handler, then setPresenter to link presenter, list,
 * adapter and input, and then setChatInfo, which fires the web requests and loads the messages.
 * Web responses sent with a WEB_* tag come back through this class's own onSuccess and onFailure,
 * which branch on the tag. An IM advanced message listener is registered during construction and
 * stays registered until removeMsgListener is called. Incoming messages drive the typing title,
 * intimacy display, challenge rewards, voice-to-text and popups. Shared state such as mChatInfo,
 * otherUserInfo, isChallenge, challengeInfo and propTypeId is read across all of these paths.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordalia.baselibrary.bean.other.AIPropStateInfo;
import com.lordalia.baselibrary.bean.other.AIUsingPropInfo;
import com.lordalia.baselibrary.bean.other.AiVideo;
import com.lordalia.baselibrary.bean.other.ChallengeInfo;
import com.lordalia.baselibrary.bean.other.ChatSceneInfo;
import com.lordalia.baselibrary.bean.other.ChatScenePopInfo;
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo;
import com.lordalia.baselibrary.bean.other.FirstChargeBean;
import com.lordalia.baselibrary.bean.other.GetAndShowBuyPropInfo;
import com.lordalia.baselibrary.bean.other.IntentScriptInfo;
import com.lordalia.baselibrary.bean.other.MemoryGiftBean;
import com.lordalia.baselibrary.bean.other.MemoryGiftUsedBean;
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo;
import com.lordalia.baselibrary.bean.other.NewScoreInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.bean.other.PropUseInfo;
import com.lordalia.baselibrary.bean.other.QuestionInfo;
import com.lordalia.baselibrary.bean.other.ShareChatImgInfo;
import com.lordalia.baselibrary.bean.other.SwithSceneInfo;
import com.lordalia.baselibrary.bean.other.UnLockEventInfo;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.DisplayCallBack;
import com.lordalia.baselibrary.callback.OnMessageViewCallBack;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.callback.SvgaCallback;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.DimenUtils;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.ImageUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lordalia.baselibrary.utils.StringUtils;
import com.lordalia.baselibrary.utils.SvgaUtils;
import com.lordalia.baselibrary.views.NumberSeekbar3;
import com.lordalia.baselibrary.views.dialog.FirstPackDialog;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGADrawable;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ChatInputMoreListener;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.adapter.HotwordAdapter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChallengeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupApplyInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.MessageTyping;
import com.tencent.qcloud.tuikit.tuichat.bean.MyTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.SceneMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.StageMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CallingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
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
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDeleteDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatMenuDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.ChooseUsePropDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.HideScriptTipDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.UserPopDialog;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.PhotoUtils;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

// qcloud标准聊天界面
public class ChatView2 extends LinearLayout implements IChatLayout, WebCallback<Object> {

    private static final String TAG = ChatView2.class.getSimpleName();

    /**
     * Limit for one-by-one forwarding. showForwardDialog sends a larger selection, for example 31
     * messages, to showForwardLimitDialog, which only offers merge forwarding instead.
     */
    private static final int FORWARD_MSG_NUM_LIMIT = 30;

    /**
     * Assigned only in setChatInfo. Click handlers such as the unlock text, the delete-mode cancel
     * and the web requests read it without a null check, so they rely on setChatInfo having run
     * first.
     */
    private ChatInfo mChatInfo;
    /**
     * Peer profile. It is filled by the WEB_USER_DETAIL response in onSuccess or by
     * setOtherUserInfo, and setNewIntimacy updates its intimacy in place. The script banner, prop,
     * share, backtrack and change-reply paths read its fields.
     */
    private OtherUserInfo otherUserInfo;

    private BLLinearLayout llMessage;
    protected MessageAdapter mAdapter;
    protected FrameLayout mCustomView;
    protected NoticeLayout mGroupApplyLayout;
    private NoticeLayout mNoticeLayout;
    protected TextView mRecordingTips;
    protected ImageView mRecordingIcon;
    protected View mRecordingGroup;
    protected TextView mUnlockTv;
    protected RelativeLayout rlUnLocak;
    private LinearLayout mForwardLayout;
    private View mForwardOneButton, mForwardMergeButton, mDeleteButton;
    private BLTextView tvCancel, tvDelete;
    private LinearLayout mJumpMessageLayout;
    private TextView mJumpMessageTextView;
    private ImageView mArrowImageView;
    private ImageView ivCheckUserInfo;
    private GlideImageView ivBackground;
    private ImageView ivOpenMenu, ivCloseMenu;
    private ImageView ivArrowDown, ivArrowUp;
    private OneMessageView oneMessageView;
    private View viewBottom, viewContent;
    private LinearLayout llChatShareTip;
    private TitleBarLayout mTitleBar;
    private MessageRecyclerView mMessageRecyclerView;
    private LinearLayout llMenuScene, llMenuProfile, llMenuBackground;
    private BLLinearLayout llMenu;
    private AnimationDrawable mVolumeAnim;
    private RelativeLayout.LayoutParams layoutParams;
    private RelativeLayout rlScript,rlFun, rlShare;
    private TextView tvScriptContent;
    private ImageView ivCloseScript;
    private BLTextView tvEndScript,tvShare;
    private ImageView ivToBottom;
    private BLTextView tvChallengeRule, tvChallengeAgain;
    /**
     * Latest first-charge state, stored by getFirstPack or built from the "firstRush" cloud data
     * in dealNewMessage. showFirstChargeDialog does nothing while it is empty.
     */
    private FirstChargeBean firstChargeBean;
    private ImageView ivPack, ivPackClose;
    private BLTextView tvImproveMemory,tvAutoReply;
    private LinearLayout llChallengeIntimacy;
    private NumberSeekbar3 sbIntimacy;
    /**
     * Challenge parsed from the MMKV "CHALLENGE_INFO" string during construction. While it is
     * non-null, titles use the challenge prefix instead of the chat name, and its status moves
     * from 1 to 2 on the first incoming message.
     */
    private ChallengeInfo challengeInfo;
    /**
     * Set from the WEB_GET_NEED_INTIMACY response and passed to the input view. The album-unlock
     * popup in setNewIntimacy shows only after this has arrived.
     */
    private NeedIntimacyInfo needIntimacyInfo;

    /**
     * Background image URL set by the host. Its only use here is in the ShareChatImgInfo posted
     * after a chat screenshot is saved.
     */
    private String bgImageUrl = "";
    /**
     * Selects which prop list getPropsByType requests and which branch handles the
     * WEB_GET_MY_PROPS response. It is 1 from the auto-reply button and 2 from the improve-memory
     * button, the "improve_memroy" action or the gift-card-end dialog. The response is handled
     * with whatever value is current when it arrives.
     */
    private int propTypeId = 0;
    /**
     * True only when a non-empty challenge JSON was stored at construction. It keeps the intimacy
     * area, prop buttons and first-charge pack hidden, and it turns the share icon into a
     * challenge-share event.
     */
    private boolean isChallenge = false;
    /**
     * Memory image URL from getMemory. quitShareModel shows the memory icon again only when this
     * holds a value.
     */
    private String memoryImgUrl = "";

    /**
     * Set to true only when the gift-memory-end dialog is confirmed, and nothing in this class
     * sets it back. After that, an empty type-2 prop list posts the HIGH variant of the buy-prop
     * event.
     */
    private boolean isHigh=false;

    /**
     * Action hook. Only "improve_memroy" is handled: it requests type-2 props as the
     * improve-memory button does and closes the input "more" panel. Every other action is ignored.
     */
    @Override
    public void callback(String action) {
        if (action.equals("improve_memroy")) {
            propTypeId = 2;
            getPropsByType();
            mInputView.hideInputMoreLayout();
        }
    }



    /**
     * Switches the title bar and bottom bars into a selection mode. "share" allows a continuous
     * selection of up to 50 and turns the right title into a cancel button that leaves through
     * quitShareModel. "delete" allows a non-continuous selection of up to 50, turns the left title
     * into cancel and shows the forward/delete bar. Any other type only hides the jump-to-bottom
     * button, and every type ends by scrolling to the end.
     */
    private void setTitleBarWhenMultiSelectMessage(String type) {


        // Hidden in both modes; resetForwardState makes it visible again.
        ivToBottom.setVisibility(View.GONE);


        if (type.equals("share")) {

            // The adapter's continuous-selection flag is on in share mode and off in delete mode;
            // resetForwardState puts it back to on.
            mAdapter.setContinuousSelection(true);
            mAdapter.setMaxSel(50);


            getTitleBar().getLeftGroup().setVisibility(View.GONE);


            getTitleBar().getRightGroup().setVisibility(View.VISIBLE);
            getTitleBar().getRightIcon().setVisibility(View.GONE);

            getTitleBar().getRightTitle().setVisibility(View.VISIBLE);
            getTitleBar().getRightTitle().setText("取消");
            getTitleBar().getRightTitle().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // quitShareModel reads mChatInfo.getChatName(), so cancel does nothing until a
                    // chat is set.
                    if (mChatInfo != null) {
                        quitShareModel();
                    }
                }
            });
        } else {
            if (type.equals("delete")) {
                mAdapter.setContinuousSelection(false);
                mAdapter.setMaxSel(50);

                getTitleBar().getRightGroup().setVisibility(View.GONE);


                getTitleBar().getLeftGroup().setVisibility(View.VISIBLE);
                getTitleBar().getLeftIcon().setVisibility(GONE);
                getTitleBar().getRlIntimacy().setVisibility(View.GONE);
                // Captured before the left title is replaced with the cancel text, and later
                // passed to resetForwardState by the cancel and delete handlers. resetTitleBar
                // sets the middle title from challengeInfo or the chat name either way.
                final CharSequence leftTitle = getTitleBar().getLeftTitle().getText();
                getTitleBar().setTitle(getContext().getString(com.tencent.qcloud.tuicore.R.string.cancel), ITitleBarLayout.Position.LEFT);
                getTitleBar().setOnLeftClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The left cancel resets with the chat name, while the bottom cancel and
                        // delete buttons pass the captured leftTitle.
                        resetForwardState(mChatInfo.getChatName());
                    }
                });

                getInputLayout().setVisibility(View.GONE);
                getForwardLayout().setVisibility(View.VISIBLE);
                getForwardOneButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showForwardDialog(true, true);
                    }
                });
                getForwardMergeButton().setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showForwardDialog(true, false);
                    }
                });
                tvCancel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetForwardState(leftTitle.toString());
                    }
                });

                tvDelete.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter's current selection, read at click time so it reflects every
                        // checkbox change made since entering delete mode.
                        List<TUIMessageBean> msgIds = mAdapter.getSelectedItem();

                        // An empty or missing selection only shows a "choose records" toast and
                        // keeps the screen in delete mode.
                        if (msgIds == null || msgIds.isEmpty()) {
                            ToastUtil.toastShortMessage("请选择您要删除的聊天记录");
                            return;
                        }

                        // The stored flag defaults to true, so the ChatDeleteDialog confirmation
                        // shows unless false was saved under this key. With false, deletion runs
                        // at once without asking.
                        if (MMKVUtils.INSTANCE.getBoolean("SHOW_DELETE_CHAT_DIALOG", true)) {
                            {
                                new XPopup.Builder(ActivityUtils.getTopActivity())
                                        .asCustom(new ChatDeleteDialog(ActivityUtils.getTopActivity(), new ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The loading dialog appears only above 30 messages,
                                                // the same threshold at which deleteMessageInfos
                                                // switches to timed batches and later dismisses it.
                                                // For example, 31 messages show the dialog and are
                                                // deleted as batches of 30 and 1.
                                                if (msgIds.size() > 30) {
                                                    DialogUtils.INSTANCE.showLoadingDialog("正在删除聊天信息");
                                                }
                                                deleteMessageInfos(msgIds);
                                                resetForwardState(leftTitle.toString());
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        }))
                                        .show();
                            }
                        } else {
                            if (msgIds.size() > 30) {
                                DialogUtils.INSTANCE.showLoadingDialog("正在删除聊天信息");
                            }
                            deleteMessageInfos(msgIds);
                            resetForwardState(leftTitle.toString());
                        }
                    }
                });
            }
        }

        // Runs for every mode, after the title and bottom bars have been switched.
        scrollToEnd();
    }

    /**
     * Leaves any selection mode. It hides the checkboxes, restores the continuous-selection
     * default, shows the jump button and function row again, resets the delete button label and
     * alpha, and then restores the title bar. initDefault2 also calls it with "" to set the
     * initial state.
     */
    private void resetForwardState(String titleStr) {
        if (mAdapter != null) {
            mAdapter.setShowMultiSelectCheckBox(false);
            mAdapter.setContinuousSelection(true);
            mAdapter.notifyDataSetChanged();
        }
        ivToBottom.setVisibility(VISIBLE);
        rlFun.setVisibility(View.VISIBLE);
        // Undoes the 0.5 alpha that onChooseItemChanged applies while nothing is selected.
        tvDelete.setAlpha(1f);
        tvDelete.setText("删除");
        resetTitleBar(titleStr);
    }

    /**
     * Restores the normal title bar. The middle title comes from challengeInfo first and otherwise
     * from mChatInfo, whatever titleStr holds. The intimacy area comes back only outside challenge
     * mode. The forward bar is hidden and the input shown again.
     */
    private void resetTitleBar(String titleStr) {

        getTitleBar().getRightGroup().setVisibility(View.VISIBLE);

        if (!isChallenge){
            getTitleBar().getRlIntimacy().setVisibility(View.VISIBLE);
        }


        getTitleBar().getLeftGroup().setVisibility(View.VISIBLE);
        getTitleBar().getLeftIcon().setVisibility(VISIBLE);
        if (challengeInfo!=null){
            getTitleBar().getMiddleTitle().setText("挑战："+challengeInfo.getTitle());
        }else if (mChatInfo != null) {
            getTitleBar().getMiddleTitle().setText(mChatInfo.getChatName());
        }
        getTitleBar().getLeftTitle().setTextColor(getResources().getColor(R.color.white));
        // Replaces the delete-mode cancel listener, so the left group finishes the host Activity
        // again when the context is one.
        getTitleBar().setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        getForwardLayout().setVisibility(View.GONE);
        getInputLayout().setVisibility(View.VISIBLE);
    }

    /**
     * Reverses the share-mode entry made by the right-icon click in initViews. The memory icon
     * returns only if memoryImgUrl is known, and the intimacy area only outside challenge mode.
     * The selection state is then cleared through resetForwardState.
     */
    private void quitShareModel() {
        rlShare.setVisibility(GONE);
        tvShare.setSelected(false);
        rlFun.setVisibility(View.VISIBLE);
        getTitleBar().getTvMostChoose().setVisibility(View.GONE);
        getInputLayout().setVisibility(View.VISIBLE);
        getTitleBar().getRightTitle().setVisibility(View.GONE);
        if (ObjectUtils.isNotEmpty(memoryImgUrl)) {
            getTitleBar().getIvMemory().setVisibility(View.VISIBLE);
        }
        // The first-charge pack icons were hidden on entering share mode. Their visibility is
        // decided again from a fresh getFirstPack response rather than restored from before.
        getFirstPack();
        if (!isChallenge){
            getTitleBar().getRlIntimacy().setVisibility(View.VISIBLE);
        }

        getTitleBar().getRightIcon().setVisibility(VISIBLE);
        resetForwardState(mChatInfo.getChatName());
    }

    /**
     * True while the "new messages" jump prompt is shown. displayBackToLastMessage returns early
     * while it is set, so the "back to last" prompt cannot replace it.
     */
    private boolean mJumpNewMessageShow;
    /**
     * True while the @-mention prompt is shown; hideBackToAtMessages hides the shared jump layout
     * only in that case.
     */
    private boolean mJumpGroupAtInfoShow;
    /**
     * Set when the user taps the "back to last message" prompt. scrollMessageFinish clears it and
     * resets the highlighted position to -1 once the list has finished scrolling.
     */
    private boolean mClickLastMessageShow;

    /**
     * Receives forward requests; startSelectForwardActivity does nothing while it is null.
     */
    private ForwardSelectActivityListener mForwardSelectActivityListener;

    private TotalUnreadCountListener unreadCountListener;



    /**
     * Every constructor calls initViews, so inflation from code or from XML gets the same wiring,
     * listener registration and challenge restore.
     */
    public ChatView2(Context context) {
        super(context);
        initViews();
    }

    public ChatView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Builds the whole view once per instance. It inflates and looks up the children, styles the
     * title bar, attaches the click handlers and registers the IM listener, a soft-input listener
     * and the one-time bracket tip. It finishes by restoring challenge mode from MMKV. The IM
     * listener added here stays registered until removeMsgListener.
     */
    private void initViews() {
        LinearLayout.inflate(getContext(), R.layout.chat2_layout, this);
        llMessage = findViewById(R.id.ll_mesage);
        rvHotwords = findViewById(R.id.rv_hotword);
        mTitleBar = findViewById(R.id.chat_title_bar);
        mMessageRecyclerView = findViewById(R.id.chat_message_layout);
        mInputView = findViewById(R.id.chat_input_layout);

        mUnlockTv = findViewById(R.id.tv_unlock);
        rlUnLocak = findViewById(R.id.rl_unlock);

        // Gives the input view a back-reference to this layout.
        mInputView.setChatLayout(this);

        mRecordingGroup = findViewById(R.id.voice_recording_view);
        mRecordingIcon = findViewById(R.id.recording_icon);

        mRecordingTips = findViewById(R.id.recording_tips);

        mGroupApplyLayout = findViewById(R.id.chat_group_apply_layout);
        mNoticeLayout = findViewById(R.id.chat_notice_layout);

        mCustomView = findViewById(R.id.custom_layout);
        // Starts hidden; onDetachedFromWindow empties it.
        mCustomView.setVisibility(GONE);

        mForwardLayout = findViewById(R.id.forward_layout);
        mForwardOneButton = findViewById(R.id.forward_one_by_one_button);
        mForwardMergeButton = findViewById(R.id.forward_merge_button);
        mDeleteButton = findViewById(R.id.delete_button);
        tvCancel = findViewById(R.id.tv_cancel);
        tvDelete = findViewById(R.id.tv_delete);

        mJumpMessageLayout = findViewById(R.id.jump_message_layout);
        mJumpMessageTextView = findViewById(R.id.jump_message_content);
        mArrowImageView = findViewById(R.id.arrow_icon);
        ivCheckUserInfo = findViewById(R.id.iv_check_info);
        ivBackground = findViewById(R.id.iv_bg);
        ivOpenMenu = findViewById(R.id.iv_open_menu);
        llMenu = findViewById(R.id.ll_menu);
        ivCloseMenu = findViewById(R.id.iv_close_menu);
        ivArrowDown = findViewById(R.id.iv_arrow_down);
        ivArrowUp = findViewById(R.id.iv_arrow_up);
        oneMessageView = findViewById(R.id.one_message_view);
        llChatShareTip = findViewById(R.id.ll_share_tip);
        llMenuScene = findViewById(R.id.ll_menu_scene);
        llMenuProfile = findViewById(R.id.ll_menu_profile);
        llMenuBackground = findViewById(R.id.ll_menu_background);
        viewBottom = findViewById(R.id.view_bottom);
        viewContent = findViewById(R.id.view_content);
        rlScript = findViewById(R.id.rl_script);
        tvScriptContent = findViewById(R.id.tv_script_content);
        ivCloseScript = findViewById(R.id.iv_close_script);
        tvEndScript = findViewById(R.id.tv_end_script);
        ivChatSupplment = findViewById(R.id.iv_chat_supplement);
        tvImproveMemory = findViewById(R.id.tv_improve_memory);
        tvAutoReply = findViewById(R.id.tv_auto_reply);
        tvChallengeRule = findViewById(R.id.tv_challenge_rule);
        tvChallengeAgain = findViewById(R.id.tv_challenge_again);
        rlFun = findViewById(R.id.rl_fun);
        rlShare = findViewById(R.id.rl_share);
        tvShare= findViewById(R.id.tv_share);
        ivToBottom = findViewById(R.id.iv_to_bottom);
        ivPack = findViewById(R.id.iv_pack);
        ivPackClose = findViewById(R.id.iv_pack_close);
        llChallengeIntimacy = findViewById(R.id.ll_challenge_intimacy);
        sbIntimacy = findViewById(R.id.sb_intimacy);
        mJumpNewMessageShow = false;
        hideJumpMessageLayouts();



        // Pushes the title bar below the status bar by using the status bar height as the top
        // margin. The cast needs the title bar's parent in chat2_layout to be a RelativeLayout.
        RelativeLayout.LayoutParams titleBarLp = (RelativeLayout.LayoutParams) mTitleBar.getLayoutParams();
        titleBarLp.topMargin = com.blankj.utilcode.util.BarUtils.getStatusBarHeight();
        mTitleBar.setLayoutParams(titleBarLp);
        mTitleBar.getLeftIcon().setImageResource(R.drawable.ic_chat_back_white);
        mTitleBar.getRightIcon().setImageResource(R.drawable.ic_chat_share);

        mTitleBar.getMiddleTitle().setTextColor(getResources().getColor(R.color.white));

        mTitleBar.getRightIcon().setVisibility(VISIBLE);
        // Share icon. In challenge mode it only posts EVENT_SHARE_CHALLENGE with the chat id.
        // Otherwise it enters share mode: it shows the 0/50 counter, hides the function row,
        // keyboard, intimacy, memory and pack views, clears the titles, and calls
        // multiSelectMessage with no preselected message.
        mTitleBar.getRightIcon().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // DebouncingUtils rejects a second click on the same view within 1000 ms, so
                // double taps do not enter share mode twice.
                if (!DebouncingUtils.isValid(v, 1000)) {
                    return;
                }
                if (isChallenge){
                    EventInfoUtils.INSTANCE.postInfo("EVENT_SHARE_CHALLENGE", getChatInfo().getId());
                }else {
                    getTitleBar().getTvMostChoose().setVisibility(View.VISIBLE);
                    getTitleBar().getTvMostChoose().setText("可选下限50条（0/50）");
                    rlFun.setVisibility(View.GONE);
                    getInputLayout().hideInputMoreLayout();
                    getInputLayout().hideSoftInput();
                    rlShare.setVisibility(View.VISIBLE);
                    llChatShareTip.setVisibility(View.GONE);
                    getTitleBar().getRlIntimacy().setVisibility(View.GONE);
                    getTitleBar().getIvMemory().setVisibility(View.GONE);
                    ivPack.setVisibility(View.GONE);
                    ivPackClose.setVisibility(View.GONE);
                    getTitleBar().getLeftTitle().setText("");

                    getTitleBar().getMiddleTitle().setText("");

                    multiSelectMessage(null, "share");
                }




            }
        });

        mTitleBar.getTvHeartRate().setVisibility(VISIBLE);
        mTitleBar.getIvHeartRate().setVisibility(VISIBLE);
        mTitleBar.getMiddleTitle().setEllipsize(TextUtils.TruncateAt.END);

        mTitleBar.getRlIntimacy().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TUIChatUtils.startIntimateSpaceActivity(getContext(), otherUserInfo);
            }
        });

        // Typing-throttle state starts clear; onUserTyping compares later timestamps against
        // lastTypingTime.
        lastTypingTime = 0;
        isSupportTyping = false;

        ivOpenMenu.setVisibility(GONE);

        // Called again whenever the script banner's visibility changes, because the list's top
        // margin depends on which bars are showing.
        setMessageLayoutTop();
        // Posts the adoption-dialog event with chat id, chat name and "0"; mChatInfo must already
        // be set when this is tapped.
        mUnlockTv.setOnClickListener(v -> {
            UnLockEventInfo info = new UnLockEventInfo(mChatInfo.getId(), mChatInfo.getChatName(), "0");
            EventInfoUtils.INSTANCE.postInfo("event_show_adoptdialog", info);

        });
        //在初始化UI时添加消息监听
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListenner);
        ivCheckUserInfo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideUserPop();
            }
        });
        ivOpenMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        ivCloseMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
            }
        });
        ivArrowDown.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Inserts a full-width bracket pair at the cursor through setKuohao.
        ivChatSupplment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setKuohao();
            }
        });
        ivArrowUp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Callbacks from the single-message view. playVoice casts its message to SoundMessageBean,
        // so it must only fire for sound messages, and resend goes through resendAiMessage.
        oneMessageView.setCallback(new OnMessageViewCallBack() {
            @Override
            public void resendLastMessage() {
                resendAiMessage(oneMessageView.getInfo());
            }

            @Override
            public void playVoice() {
                SoundMessageBean info = (SoundMessageBean) oneMessageView.getInfo();
                mMessageRecyclerView.onSoundMessageClicked(info);
            }

            @Override
            public void stopVoice() {
                AudioPlayer.getInstance().stopPlay();
            }
        });
        // Menu items open ChatDialogFactory dialogs for otherUserInfo; the profile and background
        // items use the same switch dialog with modes 1 and 2.
        llMenuScene.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatDialogFactory.getInstance().showResetMemoryDialog(getContext(), otherUserInfo);
            }
        });
        llMenuProfile.setOnClickListener(v -> ChatDialogFactory.getInstance().showProfileSwitchDialog(getContext(), otherUserInfo.getAi_aimage(), 1));
        llMenuBackground.setOnClickListener(v -> ChatDialogFactory.getInstance().showProfileSwitchDialog(getContext(), otherUserInfo.getAi_aimage(), 2));
        // Tapping the background closes the keyboard and resets the input's intelligent-reply
        // icon.
        ivBackground.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mInputView.hideSoftInput();
                mInputView.setIvIntelligentReply();
            }
        });
        // The bottom handle expands the collapsed message area through showMessage.
        viewBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage();
            }
        });

        // The banner is only made visible when a story id is present, so the detail event can read
        // the story id of enter_story.
        rlScript.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentScriptInfo info = new IntentScriptInfo(otherUserInfo.getAi_uuid(), otherUserInfo.getEnter_story().getStory_id());
                EventInfoUtils.INSTANCE.postInfo("EVENT_CHAT_TO_SCRIPT_DETAIL", info);
            }
        });
        tvEndScript.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                endScript();
            }
        });
        // Closing only hides the banner locally and recomputes the list margin; the story itself
        // is ended only by endScript.
        ivCloseScript.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rlScript.setVisibility(GONE);
                showScriptTipDialog();
                setMessageLayoutTop();
            }
        });
        tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goShareChatItems();
            }
        });

        tvChallengeRule.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(challengeInfo!=null){
                    ChatDialogFactory.getInstance().showKnowDialog(getContext(), challengeInfo.getRule_title(), challengeInfo.getRule_description());
                }
            }
        });
        // A challenge in status 1 is refused with a "not started" toast. Any other status asks for
        // confirmation before challengeAgain restarts it.
        tvChallengeAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(challengeInfo!=null){
                    // Status 1 becomes 2 when the first message arrives in onRecvNewMessage, after
                    // which restarting is allowed.
                    if (challengeInfo.getChallenge_status()==1){
                        ToastUtils.showShort("当前挑战未开始！");
                        return;
                    }
                    ChatDialogFactory.getInstance().showChallengeTipsDialog(getContext(), new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            challengeAgain();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
        // The intimacy bar only displays progress and takes no user input.
        sbIntimacy.setEnabled(false);
        // Reports the tap, scrolls to the end, and hides the button 200 ms later. The delay lets
        // the hide land after onScrolled, which makes the button visible during a downward scroll.
        ivToBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("chat", "move_to_bottom", ""));
                scrollToEnd();
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ivToBottom.setVisibility(INVISIBLE);
                    }
                }, 200);
            }
        });
        // Improve-memory uses prop type 2; the answer arrives in the WEB_GET_MY_PROPS branch of
        // onSuccess.
        tvImproveMemory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncingUtils.isValid(v, 1000)) {
                    return;
                }
                propTypeId = 2;
                getPropsByType();
            }
        });
        // Auto-reply uses prop type 1 through the same request and response path.
        tvAutoReply.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncingUtils.isValid(v, 1000)) {
                    return;
                }
                propTypeId = 1;
                getPropsByType();
            }
        });
        // Reports the tap and opens the first-charge dialog built from the last known
        // firstChargeBean.
        ivPack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncingUtils.isValid(v, 1000)) {
                    return;
                }
                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("first_rush", "alert_active", ""));
                showFirstChargeDialog();
            }
        });
        // Hides both pack icons and persists the choice, so getFirstPack stops changing their
        // visibility on later loads.
        ivPackClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPack.setVisibility(GONE);
                ivPackClose.setVisibility(GONE);
                AppMgr.INSTANCE.saveShowPack(false);
            }
        });


        // Puts the side menu in its off-screen position at start-up.
        hideMenu();
        initEventObserve();
        initListScroll();
        getSvgaHeaderDrawable();

        // Keyboard height 0 means the keyboard closed, and then the prop buttons return unless in
        // challenge mode. Any open keyboard hides them.
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getActivityByContext(getContext()), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0 && !isChallenge) {
                    tvImproveMemory.setVisibility(VISIBLE);
                    tvAutoReply.setVisibility(VISIBLE);
                } else {
                    tvImproveMemory.setVisibility(GONE);
                    tvAutoReply.setVisibility(GONE);
                }
            }
        });


        MMKVUtils mmkvUtils = MMKVUtils.INSTANCE;
        // The bracket tip appears above the bracket button until it has been dismissed once,
        // because the dismiss callback stores false under the same key.
        if (mmkvUtils.getBoolean("SHOW_KUOHAO_TIP", true)) {
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .atView(ivChatSupplment)

                    .popupPosition(PopupPosition.Top)//手动指定弹窗的位置
                    .hasShadowBg(false)
                    .setPopupCallback(new SimpleCallback() {

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            mmkvUtils.save("SHOW_KUOHAO_TIP", false);
                        }
                    });

            builder.asCustom(new KuohaoTipDialog(getContext(), 1)).show();
        }


        // A non-empty stored challenge string switches this view into challenge mode. It is parsed
        // with Gson and applied by setChallengeInfo, after the input view and listeners already
        // exist.
        if (!mmkvUtils.getString("CHALLENGE_INFO", "").equals("")) {
            isChallenge = true;
            challengeInfo = GsonUtils.fromJson(mmkvUtils.getString("CHALLENGE_INFO", ""), ChallengeInfo.class);
            setChallengeInfo();
        }
    }

    /**
     * Drives the "typing" state. Status 1 disables sending, shows the typing title and schedules
     * mTypingRunnable after 5000 ms. Status 0 re-enables sending and restores the challenge title
     * or the chat name. It returns early when message typing is disabled in the config or no chat
     * is set. Callers include the send path, resendAiMessage and the IM listener.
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
            TUIChatLog.d(TAG, "mTypingListener status= " + status);
            String originTitle = mChatInfo.getChatName();
            // Status 1 is set after a non-custom message is sent or an AI resend starts, so
            // sending stays disabled until a reply or an error path sends status 0.
            if (status == 1) {
                mInputView.setCanSendEnable(false);
                getTitleBar().getMiddleTitle().setText(R.string.typing);
                getTitleBar().getMiddleTitle().removeCallbacks(mTypingRunnable);
                getTitleBar().getMiddleTitle().postDelayed(mTypingRunnable, 5 * 1000);
            } else if (status == 0) {
                System.out.println("收到新消息设置用户名：" + System.currentTimeMillis() / 1000);
                mInputView.setCanSendEnable(true);
                getTitleBar().getMiddleTitle().removeCallbacks(mTypingRunnable);
                if (challengeInfo != null) {
                    getTitleBar().getMiddleTitle().setText("挑战：" + challengeInfo.getTitle());
                } else {
                    getTitleBar().getMiddleTitle().setText(originTitle);
                }

            } else {
                TUIChatLog.e(TAG, "parseTypingMessage error status =" + status);
            }
        }
    };
    /**
     * ID of the last message handled by onRecvMessageModified, used to drop repeated callbacks for
     * the same message.
     */
    private String lastMsgId = "";
    V2TIMAdvancedMsgListener msgListenner = new V2TIMAdvancedMsgListener() {
        // Reacts to messages modified on the server. "first_msg" locks the input after 1500 ms,
        // shows the unlock bar and sends the AI-content tip. "today_first_msg" sends that tip at
        // most once per instance. "illegal_msg" is only printed. Each handled message also resets
        // the typing state.
        @Override
        public void onRecvMessageModified(V2TIMMessage msg) {
            // Only consecutive repeats are dropped, since just one previous ID is kept.
            if (msg.getMsgID().equals(lastMsgId)) {
                return;
            }
            lastMsgId = msg.getMsgID();
            mTypingListener.onTyping(0);
            System.out.println("收到新消息系统：" + System.currentTimeMillis() / 1000);

            String cData = msg.getCloudCustomData();
            System.out.println("系统消息：" + cData);
            long now = System.currentTimeMillis() / 1000;
            long time = msg.getTimestamp();
            if (msg.getCloudCustomData().equals("first_msg")) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mInputView.hideSoftInput();
                        mInputView.setVisibility(GONE);
                        rlUnLocak.setVisibility(VISIBLE);
                        mMessageRecyclerView.requestLayout();
                        rvHotwords.setVisibility(GONE);

                        ToastUtils.showShort("请先解锁");
                    }
                }, 1500);
                System.out.println("发送提示1");
                sendTips("注意：虚拟人对话内容均由人工智能技术生成");
            }
            // This check is independent of the "first_msg" check above it, so only one of these
            // values can match a given message.
            if (msg.getCloudCustomData().equals("today_first_msg")) {
                // tipTime stays 0 until the first tip is sent, then holds that send time, so later
                // "today_first_msg" modifications in this instance send nothing.
                if (tipTime == 0) {
                    System.out.println("发送提示2");
                    tipTime = System.currentTimeMillis();
                    sendTips("注意：虚拟人对话内容均由人工智能技术生成");
                }
            } else if (msg.getCloudCustomData().equals("illegal_msg")) {
                System.out.println("违规信息");
            }
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);
            // Keeps messages that belong to this conversation. A C2C message passes when its user
            // ID equals the chat id and it has no group ID; a group message passes when its group
            // ID equals the chat id. For example, userID "u1" with an empty group ID matches chat
            // "u1", but group "g1" does not.
            if (mChatInfo == null || !(TextUtils.equals(msg.getUserID(), mChatInfo.getId()) && TextUtils.isEmpty(msg.getGroupID())
                    || TextUtils.equals(msg.getGroupID(), mChatInfo.getId()))) {
                return;
            }
            // The first incoming message in challenge mode moves a not-started challenge, status
            // 1, to status 2.
            if (isChallenge) {
                if (challengeInfo.getChallenge_status() == 1) {
                    challengeInfo.setChallenge_status(2);
                }
            }
            System.out.println("新消息：" + GsonUtils.toJson(msg));
            System.out.println("收到新消息1：" + System.currentTimeMillis() / 1000);
            // An incoming message ends the typing state started by the last send.
            mTypingListener.onTyping(0);
            // The last two rows are redrawn so their state reflects the newly arrived message.
            mMessageRecyclerView.getmAdapter()
                    .notifyItemChanged(mMessageRecyclerView.getmAdapter().getDataSource().size() - 1);
            mMessageRecyclerView.getmAdapter()
                    .notifyItemChanged(mMessageRecyclerView.getmAdapter().getDataSource().size() - 2);
            System.out.println("携带的自定义消息:"+msg.getCloudCustomData());
            // Custom data containing "reward_list" is parsed as a ChallengeMessage. The reward
            // dialog opens only when the business ID is "vl_challenge" and reward equals 1.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                byte[] cData = msg.getCustomElem().getData();
                if (ObjectUtils.isNotEmpty(cData)) {
                    String data = new String(msg.getCustomElem().getData());
                    if (ObjectUtils.isNotEmpty(data) && data.contains("reward_list")) {

                        ChallengeMessage message = GsonUtils.fromJson(data, ChallengeMessage.class);
                        LogUtils.e(GsonUtils.toJson(message));
                        if (message.getBusinessID().equals("vl_challenge")) {
                            if (message.reward == 1) {
                                ChatDialogFactory.getInstance().showChallengeRewardDialog(ActivityUtils.getTopActivity(), message.getReward_list());
                            }

                        }
                    }
                }
            }
            // Applies msg_intimacy and the unlock popups carried in the cloud custom data.
            setNewIntimacy(msg);
            // 200 ms later it reads the last item in the adapter and converts it to text only if
            // that item is a SoundMessageBean.
            if (msg.getSoundElem() != null) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TUIMessageBean tuiMsg = mMessageRecyclerView.getmAdapter().getDataSource().get(mMessageRecyclerView.getmAdapter().getDataSource().size() - 1);
                        if (tuiMsg instanceof SoundMessageBean) {
                            soundToText(tuiMsg);
                        }
                    }
                }, 200);

            }
            // A custom element described as "vl_chat_showdialog" carries a UTF-8 JSON
            // ChatScenePopInfo that decides the unlock dialog.
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                try {
                    if (msg.getCustomElem().getDescription().equals("vl_chat_showdialog")) {

                        ChatScenePopInfo info = GsonUtils.fromJson(new String(msg.getCustomElem().getData(), "UTF-8"), ChatScenePopInfo.class);
                        showUnLockDialog(info);
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }

            }

            // dealNewMessage handles the "identifying" popups and the challenge score; any JSON
            // error is rethrown unchecked.
            try {
                dealNewMessage(msg);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }


            scrollToEnd();
        }

    };
    private Runnable mTypingRunnable = null;
    /**
     * Request tags: requests sent with this class as the callback carry one of these, and
     * onSuccess and onFailure branch on it.
     */
    private String WEB_USER_DETAIL = "WEB_USER_DETAIL";
    private String WEB_QUICK_QUESTION = "WEB_QUICK_QUESTION";
    private String WEB_SCENE_LIST = "WEB_SCENE_LIST";
    private String WEB_MISSION_LIST = "WEB_MISSION_LIST";
    private String WEB_RESEND_AI_MESSAGE = "WEB_RESEND_AI_MESSAGE";
    private String WEB_GET_NEED_INTIMACY = "WEB_GET_NEED_INTIMACY";
    private String WEB_USER_DRESS = "WEB_USER_DRESS";
    private String WEB_CHANGE_REPLY="WEB_CHANGE_REPLY";
    private String WEB_GET_MY_PROPS = "WEB_GET_MY_PROPS";
    private String WEB_GET_USING_PROP = "WEB_GET_USING_PROP";
    private long tipTime = 0;

    private ChatPresenter presenter;

    private boolean isReSeding = false;

    private InputView mInputView;
    private ImageView ivChatSupplment;
    /**
     * Backing list shared with the hot-word adapter; responses replace its contents in place so
     * the adapter sees them.
     */
    private List<QuestionInfo> hotWords = new ArrayList<>();
    private HotwordAdapter hotwordAdapter;
    private RecyclerView rvHotwords;


    /**
     * State for the collapsible message area. isOpen is true at full height. originHeight and
     * fullHeight come from onWindowFocusChanged, and scaleTime is both the animation length in ms
     * and the delay before the follow-up visibility changes.
     */
    private boolean isOpen = true;
    private int originY = 0;
    private int originHeight = 0;
    private int currentHeight = 0;
    private int fullHeight = 0;
    private int chazhi = 0;
    private long scaleTime = 500;


    /**
     * Loads the user's avatar SVGA, when a URL is set, and hands it to the adapter with a full
     * refresh. The result is asynchronous and is dropped if the adapter does not exist yet when it
     * arrives.
     */
    private void getSvgaHeaderDrawable() {
        UserMgr userMgr = UserMgr.INSTANCE;
        if (!userMgr.getUserDress().getAvatar_svga_url().isEmpty()) {
            SvgaUtils.INSTANCE.getSvgaDrawable(userMgr.getUserDress().getAvatar_svga_url(), getContext(), new SvgaCallback() {
                @Override
                public void onResult(@NonNull SVGADrawable drawable) {
                    // initViews calls this before initDefault2 creates mAdapter, so the null check
                    // covers a result that comes back early.
                    if (mAdapter != null) {
                        mAdapter.setSvgaDrawable(drawable);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    private void initHotWords() {
        hotwordAdapter = new HotwordAdapter(hotWords);
        rvHotwords.setAdapter(hotwordAdapter);
        rvHotwords.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hotwordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                new TextMessageBean().setText(hotWords.get(position).getWord());
                getInputLayout().getMessageHandler()
                        .sendMessage(ChatMessageBuilder.buildTextMessage(hotWords.get(position).getWord()));
            }
        });
    }

    /**
     * Called when a message load finishes. It shows the @ prompt for the first entry of the chat's
     * at-info list, and in every other case it clears the flag and hides the jump layout.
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

    /**
     * Shows the "back to last message" prompt with the down arrow. Tapping it locates that message
     * and sets mClickLastMessageShow so the highlight is cleared after scrolling.
     */
    public void displayBackToLastMessages(String messageID) {
        mJumpMessageLayout.setVisibility(View.VISIBLE);
        mArrowImageView.setBackgroundResource(
                TUIThemeManager.getAttrResId(getContext(), R.attr.chat_jump_recent_down_icon));
        mJumpMessageTextView.setText(getContext().getString(R.string.back_to_lastmessage));
        mJumpMessageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locateOriginMessage(messageID);

                mClickLastMessageShow = true;
            }
        });
    }

    /**
     * Shows the new-message prompt and marks it active. Tapping it locates the first new message,
     * marks the chat read, clears the flag and resets the presenter's new-message counter.
     */
    public void displayBackToNewMessages(String messageID, int newMessageCount) {
        mJumpNewMessageShow = true;
        mJumpMessageLayout.setVisibility(View.VISIBLE);
        mArrowImageView.setBackgroundResource(
                TUIThemeManager.getAttrResId(getContext(), R.attr.chat_jump_recent_down_icon));
        // The count is placed before the localized text, for example 5 plus the back_to_newmessage
        // string.
        mJumpMessageTextView.setText(newMessageCount + getContext().getString(R.string.back_to_newmessage));
        mJumpMessageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locateOriginMessage(messageID);
                presenter.markMessageAsRead(mChatInfo);
                mJumpNewMessageShow = false;
                presenter.resetNewMessageCount();
            }
        });
    }

    public void displayBackToAtMessages(V2TIMGroupAtInfo groupAtInfo) {
        mJumpGroupAtInfoShow = true;
        mJumpMessageLayout.setVisibility(View.VISIBLE);
        mArrowImageView.setBackgroundResource(TUIThemeManager.getAttrResId(getContext(), R.attr.chat_jump_recent_up_icon));
        if (groupAtInfo.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
            mJumpMessageTextView.setText(getContext().getString(R.string.back_to_atmessage_all));
        } else {
            mJumpMessageTextView.setText(getContext().getString(R.string.back_to_atmessage_me));
        }
        mJumpMessageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locateOriginMessageBySeq(groupAtInfo.getSeq());
                hideJumpMessageLayouts();
                mJumpGroupAtInfoShow = false;
            }
        });
    }

    /**
     * Hides the shared jump layout only when the @ prompt owns it, so new-message and last-message
     * prompts stay visible.
     */
    public void hideBackToAtMessages() {
        if (mJumpGroupAtInfoShow) {
            mJumpGroupAtInfoShow = false;
            hideJumpMessageLayouts();
        }
    }

    public void hideJumpMessageLayouts() {
        mJumpMessageLayout.setVisibility(View.GONE);
    }


    /**
     * Main setup for this layout, called with the hosting fragment. It installs the back action
     * and a send handler that routes replies through sendReplyMessage, creates the MessageAdapter
     * when the list has none, applies ChatLayoutSetting, wires the listeners and resets the
     * selection state. It must run before setPresenter, which calls mAdapter.setPresenter.
     */
    @Override
    public void initDefault2(TUIBaseChat2Fragment fragment) {

        getTitleBar().getLeftGroup().setVisibility(View.VISIBLE);
        getTitleBar().setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        getInputLayout().setMessageHandler(new InputView.MessageHandler() {
            @Override
            public void sendMessage(TUIMessageBean message) {
                // Replies go through sendReplyMessage so the root message also gets its reply
                // info; everything else uses the normal send path without a caller callback.
                if (message instanceof ReplyMessageBean) {
                    sendReplyMessage(message, false);
                } else {
                    ChatView2.this.sendMessage(message, false);
                }
            }

            @Override
            public void scrollToEnd() {
                ChatView2.this.scrollToEnd();
            }

            @Override
            public void sendMessages(List<TUIMessageBean> messageBeans) {
                presenter.sendMessages(messageBeans);
            }
        });
        getInputLayout().clearCustomActionList();

        // The adapter is only created when the list has none, so a repeated call keeps the
        // existing one.
        if (getMessageLayout().getAdapter() == null) {
            mAdapter = new MessageAdapter();
            mAdapter.setFragment(fragment);
            mMessageRecyclerView.setAdapter(mAdapter);
        }


        getTitleBar().getIvHeartRate().setVisibility(View.VISIBLE);
        getTitleBar().getTvHeartRate().setVisibility(View.VISIBLE);

        // ChatLayoutSetting gets a chance to customize this layout before the listeners are
        // attached.
        ChatLayoutSetting layoutSetting = new ChatLayoutSetting(getContext());
        layoutSetting.customizeChatLayout2(this);
        initListener();
        // An empty title here still resolves the middle title from challengeInfo or mChatInfo.
        resetForwardState("");

        // Every checkbox change from the adapter updates the counter and the share and delete
        // buttons.
        mAdapter.setBooleanCallback(new BooleanCallback() {
            @Override
            public void onResult(boolean b) {
                onChooseItemChanged();
            }
        });
    }


    /**
     * Attaches a notify handler that matches the presenter type. A group presenter forwards name
     * changes, apply counts, forced exit and exit; a C2C presenter forwards friend name changes
     * and exit; other events keep the interface defaults. A presenter of neither type, or none,
     * gets no handler, so setPresenter must come before setChatInfo.
     */
    private void setChatHandler() {
        if (presenter instanceof GroupChatPresenter) {
            presenter.setChatNotifyHandler(new ChatPresenter.ChatNotifyHandler() {
                @Override
                public void onFriendNameChanged(String newName) {
                    ChatPresenter.ChatNotifyHandler.super.onFriendNameChanged(newName);
                }

                @Override
                public void onGroupFaceUrlChanged(String faceUrl) {
                    ChatPresenter.ChatNotifyHandler.super.onGroupFaceUrlChanged(faceUrl);
                }

                @Override
                public void onGroupNameChanged(String newName) {
                    ChatView2.this.onGroupNameChanged(newName);
                }

                @Override
                public void onFriendFaceUrlChanged(String faceUrl) {
                    ChatPresenter.ChatNotifyHandler.super.onFriendFaceUrlChanged(faceUrl);
                }

                @Override
                public void onApplied(int unHandledSize) {
                    ChatView2.this.onApplied(unHandledSize);
                }

                @Override
                public void onGroupForceExit() {
                    ChatView2.this.onExitChat();
                }

                @Override
                public void onExitChat(String chatId) {
                    ChatView2.this.onExitChat();
                }
            });
        } else if (presenter instanceof C2CChatPresenter) {
            presenter.setChatNotifyHandler(new ChatPresenter.ChatNotifyHandler() {
                @Override
                public void onFriendFaceUrlChanged(String faceUrl) {
                    ChatPresenter.ChatNotifyHandler.super.onFriendFaceUrlChanged(faceUrl);
                }


                @Override
                public void onGroupFaceUrlChanged(String faceUrl) {
                    ChatPresenter.ChatNotifyHandler.super.onGroupFaceUrlChanged(faceUrl);
                }

                @Override
                public void onGroupNameChanged(String newName) {
                    ChatPresenter.ChatNotifyHandler.super.onGroupNameChanged(newName);
                }

                @Override
                public void onGroupForceExit() {
                    ChatPresenter.ChatNotifyHandler.super.onGroupForceExit();
                }

                @Override
                public void onFriendNameChanged(String newName) {
                    ChatView2.this.onFriendNameChanged(newName);
                }

                @Override
                public void onApplied(int unHandledSize) {
                    ChatPresenter.ChatNotifyHandler.super.onApplied(unHandledSize);
                }

                @Override
                public void onExitChat(String chatId) {
                    ChatView2.this.onExitChat();
                }
            });
        }
    }


    /**
     * Adds a scroll listener that only prints the scroll state. The listener that sends read
     * receipts is added in setChatInfo.
     */
    private void initListScroll() {


        mMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                System.out.println("滑动状态：" + newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Wires the message list's pop-menu actions, the load-more and jump-prompt handler,
     * empty-space taps, the input handler for recording and typing, the "more" send path and the
     * input panel's show and dismiss callbacks.
     */
    private void initListener() {
        getMessageLayout().setPopActionClickListener(new OnChatPopActionClickListener() {
            @Override
            public void onCopyClick(TUIMessageBean messageInfo) {
                // Copies the message's selected text as plain text. The toast appears only when
                // that text is non-empty, although the clip is set either way.
                ClipboardManager clipboard =
                        (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null || messageInfo == null) {
                    return;
                }
                String data = messageInfo.getSelectText();
                ClipData clipData = ClipData.newPlainText("message", data);

                clipboard.setPrimaryClip(clipData);
                if (!TextUtils.isEmpty(data)) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.copy_success_tip));
                }
            }

            @Override
            public void onRevokeMessageClick(TUIMessageBean messageInfo) {
                revokeMessage(messageInfo);
            }

            // Single-message delete asks for confirmation first and then deletes through the
            // presenter.
            @Override
            public void onDeleteMessageClick(TUIMessageBean messageInfo) {
                DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "", "确定删除已选消息", "确认", "取消", new ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        deleteMessage(messageInfo);
                    }
                }, "");
            }

            @Override
            public void onReplyMessageClick(TUIMessageBean messageInfo) {
                replyMessage(messageInfo);
            }

            @Override
            public void onQuoteMessageClick(TUIMessageBean messageInfo) {
                quoteMessage(messageInfo);
            }

            @Override
            public void onForwardMessageClick(TUIMessageBean messageInfo) {
                forwardMessage(messageInfo);
            }

            @Override
            public void onMultiSelectMessageClick(TUIMessageBean messageInfo) {
                multiSelectMessage(messageInfo, "delete");
            }

            @Override
            public void onSendMessageClick(TUIMessageBean messageBean, boolean retry) {
                sendMessage(messageBean, retry);
            }

            @Override
            public void onSoundToTextClick(TUIMessageBean messageBean) {
                soundToText(messageBean);
            }

            @Override
            public void onSaveClick(TUIMessageBean messageBean) {
                // "Save" opens the create-memory dialog for the current chat rather than acting on
                // the single message.
                ChatDialogFactory.getInstance().showCreateMemory(getContext(), mChatInfo);
            }

            @Override
            public void onChangeReplyClick(TUIMessageBean msg) {
                // Opens the rewrite dialog with empty prefilled text.
                showChangeReplyDialog(msg,"");
            }

            @Override
            public void onBacktrackClick(TUIMessageBean messageBean, int mode) {
                backTrackDialog(messageBean);
                LogUtils.e("回溯消息" + mode);
            }

        });
        // Callbacks from the message list about loading, scrolling and the jump prompts.
        getMessageLayout().setLoadMoreMessageHandler(new MessageRecyclerView.OnLoadMoreHandler() {
            @Override
            public void scrollMessageFinish() {
                // Once a locate scroll triggered by the "back to last" prompt ends, the
                // highlighted position is cleared.
                if (mClickLastMessageShow) {
                    if (mMessageRecyclerView != null) {
                        mClickLastMessageShow = false;
                        mMessageRecyclerView.setHighShowPosition(-1);
                    }
                }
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
            public void displayBackToNewMessage(boolean show, String messageID, int newMessageNums) {
                if (show) {
                    displayBackToNewMessages(messageID, newMessageNums);
                } else {
                    mJumpNewMessageShow = false;
                    hideJumpMessageLayouts();
                }
            }

            // Searches backwards from the last item for one that is neither null nor revoked. For
            // example, with items [A, B revoked], B is skipped and the prompt targets A; with none
            // found it only logs.
            @Override
            public void displayBackToLastMessage(boolean show) {
                if (mJumpNewMessageShow) {
                    return;
                }
                if (show) {
                    if (mAdapter != null) {
                        TUIMessageBean messageBean = null;
                        int index = mAdapter.getItemCount() - 1;
                        while (index >= 0) {
                            // 跳过已撤回的消息（状态 275）
                            if (mAdapter.getItem(index) != null && mAdapter.getItem(index).getStatus() != TUIMessageBean.MSG_STATUS_REVOKE) {
                                messageBean = mAdapter.getItem(index);
                                break;
                            }
                            index--;
                        }
                        if (messageBean != null) {
                            displayBackToLastMessages(messageBean.getId());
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

            @Override
            public boolean isListEnd(int position) {
                // The position argument is ignored; the answer is whether the last item is
                // completely visible.
                return getMessageLayout().isLastItemVisibleCompleted();
            }

            @Override
            public void loadMore(int type) {
                loadMessages(type);
            }
        });
        getMessageLayout().setEmptySpaceClickListener(new MessageRecyclerView.OnEmptySpaceClickListener() {
            @Override
            public void onClick() {
                getInputLayout().onEmptyClick();
            }
        });
        getInputLayout().setChatInputHandler(new InputView.ChatInputHandler() {
            @Override
            public void onInputAreaClick() {
                // Posted so the scroll to the newest message runs after the current event has been
                // handled.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (presenter != null) {
                            presenter.scrollToNewestMessage();
                        }
                    }
                });
            }

            @Override
            public void onRecordStatusChanged(int status) {
                // Recorder status codes: 1 start, 2 stop, 3 cancel, 4 and 5 abnormal stop; any
                // other value is ignored.
                switch (status) {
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
                        stopAbnormally(status);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onUserTyping(boolean isTyping, long lastInputTimeStamp) {
                if (!TUIChatConfigs.getConfigs().getGeneralConfig().isEnableMessageTyping()) {
                    return;
                }
                if (!isSupportTyping) {
                    if (!isSupportTyping(lastInputTimeStamp)) {
                        TUIChatLog.d(TAG, "onUserTyping trigger condition not met");
                        return;
                    }
                    isSupportTyping = true;
                }
                if (!isTyping) {
                    sendTypingStatusMessage(false);
                    return;
                }

                // 超过 4 秒再发送 typing
                if (lastTypingTime != 0 && lastInputTimeStamp - lastTypingTime < 4) {
                    return;
                }
                // Example: last sent at 100, an input at 103 is dropped because 103 - 100 < 4,
                // while an input at 104 is sent and becomes the new reference.
                lastTypingTime = lastInputTimeStamp;
                sendTypingStatusMessage(true);
            }

            // Each recording UI change is posted to the view's handler so it runs on the UI thread
            // in call order.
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

            private void stopAbnormally(final int status) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        mVolumeAnim.stop();
                        mRecordingIcon.setImageResource(R.drawable.ic_volume_dialog_length_short);
                        mRecordingTips.setTextColor(Color.WHITE);
                        // Status 4 shows the say_time_short text and every other abnormal status
                        // shows record_fail.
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
        // The "more" panel sends through the private send path with a caller callback and returns
        // the presenter's message ID.
        mInputView.setChatInputMoreListener(new ChatInputMoreListener() {
            @Override
            public String sendMessage(TUIMessageBean messageBean, IUIKitCallback<TUIMessageBean> callback) {
                return ChatView2.this.sendMessage(messageBean, false, callback);
            }
        });
        // Mirrors the keyboard listener: the prop buttons hide while the input panel shows and
        // return on dismiss outside challenge mode.
        mInputView.setDisplayCallBack(new DisplayCallBack() {
            @Override
            public void onDismiss() {
                if (!isChallenge){
                    tvAutoReply.setVisibility(VISIBLE);
                    tvImproveMemory.setVisibility(VISIBLE);
                }

            }

            @Override
            public void onShow() {
                tvAutoReply.setVisibility(GONE);
                tvImproveMemory.setVisibility(GONE);
            }
        });
    }


    /**
     * Required by IChatLayout; this layout does its setup in initDefault2.
     */
    @Override
    public void initDefault(TUIBaseChatFragment fragment) {

    }

    @Override
    public void initDefaultLive(TUIBaseChatLiveFragment fragment) {

    }

    /**
     * Does nothing until a presenter is set.
     */
    public void loadMessages(TUIMessageBean startMessage, int type) {
        if (presenter != null) {
            presenter.loadMessage(type, startMessage);
        }
    }

    /**
     * Type 0 loads older messages anchored on the item at adapter position 1 when the list has
     * items. Type 1 loads newer messages anchored on the last item. Any other type loads nothing
     * here.
     */
    @Override
    public void loadMessages(int type) {
        if (type == 0) {
            loadMessages(mAdapter.getItemCount() > 0 ? mAdapter.getItem(1) : null, type);
        } else if (type == 1) {
            TUIMessageBean lastMessage = null;
            if (mAdapter.getItemCount() > 0) {
                lastMessage = mAdapter.getItem(mAdapter.getItemCount() - 1);
            }
            loadMessages(lastMessage, type);
        }
    }

    /**
     * Links the presenter both ways with the list, input view and adapter; a null argument is
     * ignored. mAdapter must already exist, so initDefault2 has to run first.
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

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }


    /**
     * Asks the server to regenerate an AI reply. It reads msg_id from the message's cloud custom
     * data and sets the typing state while waiting. Success deletes the old message locally;
     * failure restores sending and clears the adapter's resend spinner. Data that is not valid
     * JSON, or has no msg_id, does nothing.
     */
    public void resendAiMessage(TUIMessageBean messageBean) {
        String data = messageBean.getV2TIMMessage().getCloudCustomData();
        if (StringUtils.INSTANCE.isGoodJson(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String msgId = jsonObject.optString("msg_id");
                if (!msgId.isEmpty()) {
                    // Shows the typing title and disables sending until the new reply arrives or
                    // the request fails.
                    mTypingListener.onTyping(1);
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.resendAIMessage(otherUserInfo.getAi_uuid(), msgId), WEB_RESEND_AI_MESSAGE, new WebCallback<Void>() {
                        @Override
                        public void onSuccess(@NonNull String tag, @NonNull String messageId, Void object) {
                            isReSeding = false;
                            presenter.deleteMessage(messageBean);
                        }

                        @Override
                        public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String messageId) {
                            isReSeding = false;
                            mTypingListener.onTyping(0);
                            mMessageRecyclerView.getmAdapter().clerarResendLoading();
                        }
                    });
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }


    }

    /**
     * Wraps presenter.sendMessage. It forwards results to the optional caller callback and adds
     * the screen's own reactions to success and failure. It returns the message ID the presenter
     * assigns.
     */
    private String sendMessage(final TUIMessageBean message, final boolean retry, final IUIKitCallback<TUIMessageBean> iUIKitCallback) {
        String msgId = presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                TUIChatUtils.callbackOnSuccess(iUIKitCallback, data);
                mMessageRecyclerView.getmAdapter()
                        .notifyItemChanged(mMessageRecyclerView.getmAdapter().getDataSource().size() - 1);
                scrollToEnd();
                // Custom messages such as tips, stage and scene messages expect no AI reply, so
                // they leave typing at 0. Any other element type starts the typing state and waits
                // for a reply.
                if (message.getV2TIMMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    mTypingListener.onTyping(0);
                } else {
                    mTypingListener.onTyping(1);
                }

            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                System.out.println("发送失败：" + errMsg);
                TUIChatUtils.callbackOnError(iUIKitCallback, errCode, errMsg);
                // Error code 7013 opens the not-supported dialog.
                if (errCode == 7013) {
                    showNotSupportDialog();

                    if (message.isNeedReadReceipt()) {
                        getResources().getString(R.string.chat_message_read_receipt);
                        getResources().getString(com.tencent.qcloud.tuicore.R.string.TUIKitErrorUnsupporInterfaceSuffix);
                    }
                }
                // Error code 20006 locks the input exactly as the "first_msg" path does: unlock
                // bar shown, hot words hidden, toast asking to unlock.
                if (errCode == 20006) {
                    mInputView.setVisibility(GONE);
                    rlUnLocak.setVisibility(VISIBLE);
                    mMessageRecyclerView.requestLayout();
                    ToastUtils.showShort("请先解锁");
                    rvHotwords.setVisibility(GONE);
                }
                // Error code 120005 inserts a local tip message through this same send path and
                // ends the typing state 500 ms later.
                if (errCode == 120005) {
                    Gson gson = new Gson();
                    MyTipMessage tipMessage = new MyTipMessage();
                    tipMessage.content = "请尊重AI角色哦~";
                    TUIMessageBean data = ChatMessageBuilder.buildCustomMessage(gson.toJson(tipMessage), "", null);
                    sendMessage(data, false);


                    com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            System.out.println("收到新消息错误：" + System.currentTimeMillis() / 1000);
                            mTypingListener.onTyping(0);
                        }
                    }, 500);
                }

            }

            @Override
            public void onProgress(Object data) {
                TUIChatUtils.callbackOnProgress(iUIKitCallback, data);
                ProgressPresenter.updateProgress(message.getId(), (int) data);
            }
        });
        return msgId;
    }

    /**
     * Sends a reply. After success it scrolls on the UI thread and asks the presenter to attach
     * the reply to its root message, and a failure of that step is toasted with code and text. A
     * send error is toasted as "code, message". For 7013 with read receipts, the toast becomes the
     * read-receipt text plus the unsupported-interface suffix.
     */
    public void sendReplyMessage(final TUIMessageBean message, final boolean retry) {
        presenter.sendMessage(message, retry, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                });
                // The presenter receives the sent ReplyMessageBean so the root message can record
                // this reply.
                presenter.modifyRootMessageToAddReplyInfo((ReplyMessageBean) data, new IUIKitCallback<Void>() {
                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ToastUtil.toastShortMessage("modify message failed code = " + errCode + " message = " + errMsg);
                    }
                });
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                String toastMsg = errCode + ", " + errMsg;
                // 7013 also opens the not-supported dialog before the toast is shown.
                if (errCode == 7013) {
                    showNotSupportDialog();

                    if (message.isNeedReadReceipt()) {
                        String newError = getResources().getString(R.string.chat_message_read_receipt);
                        int iuikitErrorUnSupport =
                                com.tencent.qcloud.tuicore.R.string.TUIKitErrorUnsupporInterfaceSuffix;
                        toastMsg =
                                newError + getResources().getString(iuikitErrorUnSupport);

                    }
                }
                ToastUtil.toastLongMessage(toastMsg);
            }
        });
    }

    /**
     * Deletes by adapter index through the presenter.
     */
    protected void deleteMessages(List<Integer> indexs) {
        presenter.deleteMessages(indexs);
    }

    /**
     * Deletes messages through the presenter. Up to 30 go in one call after dismissing any loading
     * dialog, including the one backTrack shows for any count. Larger lists are split and posted
     * in timed batches. The caller's list must be non-empty for the batch path.
     */
    protected void deleteMessageInfos(List<TUIMessageBean> messageInfos) {

        // Example: 12 messages are deleted in one call, and the dialog is closed first.
        if (messageInfos.size() <= 30) {
            DialogUtils.INSTANCE.dismissLoadingDialog();
            presenter.deleteMessageInfos(messageInfos);
        } else {
            // 分批删除，每批 30 条，批次间隔 1.1 秒
            List<List<TUIMessageBean>> lists = splitList(messageInfos, 30);
            // This uses the 30-per-batch split described above. Example: 75 selected messages give
            // batches of 30, 30 and 15. The loading dialog is dismissed once the third batch is
            // handed to the presenter. Batches are posted 1100 ms apart on the UI thread without
            // blocking it, and the list is scrolled to the end again after the last one.
            for (int i = 0; i < lists.size(); i++) {
                final List<TUIMessageBean> batch = lists.get(i);
                final boolean isLast = i == lists.size() - 1;
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.deleteMessageInfos(batch);
                        if (isLast) {
                            DialogUtils.INSTANCE.dismissLoadingDialog();
                            scrollToEnd();
                        }
                    }
                }, i * 1100L);
            }
        }

        // Runs at once, so with batching the list scrolls before any batch is deleted and scrolls
        // again after the last one.
        scrollToEnd();
    }

    /**
     * Every touch-down anywhere in this layout clears selectable-text state in the adapter before
     * the children see the event. The event is still dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mAdapter != null) {
                mAdapter.resetSelectableText();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Expands the collapsed message area from currentHeight to fullHeight. The bottom handle and
     * arrows are hidden after scaleTime, when the animation ends; it does nothing when already
     * open.
     */
    public void showMessage() {
        if (isOpen == false) {
            isOpen = true;
            messageScale(currentHeight, fullHeight);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBottom.setVisibility(GONE);
                    ivArrowUp.setVisibility(GONE);
                    ivArrowDown.setVisibility(GONE);

                }
            }, scaleTime);

        }
    }

    private void initTouch() {
        layoutParams = (RelativeLayout.LayoutParams) llMessage.getLayoutParams();
        viewBottom.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (isOpen) {
                    return false;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    originY = (int) event.getRawY();
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    int moveY = (int) (event.getRawY() - originY);
                    if (moveY > 0) {
                        llMessage.post(new Runnable() {
                            @Override
                            public void run() {
                                currentHeight = originHeight + Math.abs(moveY);

                                layoutParams.height = currentHeight;
                                llMessage.setLayoutParams(layoutParams);
                            }
                        });
                    }

                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    int juli = (int) event.getRawY() - originY;
                    System.out.println("距离：" + juli);
                    if (juli == 0) {
                        showMessage();
                        return false;
                    }
                    if (juli >= 100) {
                        showMessage();
                    } else if (juli > 30) {
                        if ((originY - juli) < 100) {
                            hideMessage();
                        }
                    }

                }
                return true;
            }


        });
    }

    /**
     * Returns false without a presenter; otherwise the presenter decides from the input timestamp.
     */
    public boolean isSupportTyping(long lastInputTimeStamp) {
        if (presenter == null) {
            return false;
        }
        return presenter.isSupportTyping(lastInputTimeStamp);
    }

    /**
     * Throttle state for onUserTyping; lastTypingTime 0 means nothing has been sent yet.
     */
    private long lastTypingTime = 0;
    private boolean isSupportTyping = false;

    /**
     * Binds a conversation. It shows the bracket button and the prop buttons for C2C chats without
     * a stored challenge. It then fires the user-detail, need-intimacy, first-pack and memory
     * requests, attaches presenter handlers, handles group applications and adds the list scroll
     * and emoji listeners. It ends by loading messages.
     */
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;

        if (mInputView != null) {
            mInputView.setChatInfo(chatInfo);
        }
        ivChatSupplment.setVisibility(VISIBLE);
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {

            // Reads the same MMKV key as initViews, so an empty string means no challenge.
            if (MMKVUtils.INSTANCE.getString("CHALLENGE_INFO", "").equals("")){
                tvImproveMemory.setVisibility(VISIBLE);
                tvAutoReply.setVisibility(VISIBLE);
            }else {
                tvImproveMemory.setVisibility(GONE);
                tvAutoReply.setVisibility(GONE);
            }

        } else {
            tvImproveMemory.setVisibility(GONE);
            tvAutoReply.setVisibility(GONE);
        }

        if (chatInfo == null) {
            return;
        }
        // The answer lands in onSuccess under WEB_USER_DETAIL; a failed request closes the screen
        // through onFailure.
        getUserDetailInfo(mChatInfo.getId());


        getNeedIntimacy();
        getFirstPack();
        getMemory();


        // The notify handler depends on the presenter type, so the presenter must be set before
        // this call.
        setChatHandler();
        if (!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            loadApplyList();
            mGroupApplyLayout.setOnNoticeClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle param = new Bundle();
                    param.putString("group_id", chatInfo.getId());
                    TUICore.startActivity(getContext(), "GroupApplyManagerActivity", param);
                }
            });
        }
        // For each scroll, the completely visible range gets read receipts and display
        // notifications. An upward scroll (dy < 0) hides the jump-to-bottom button; other scrolls
        // show it while the last visible position is below the data size.
        mMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) getMessageLayout().getLayoutManager();
                int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int endPosition = layoutManager.findLastCompletelyVisibleItemPosition();

                sendMsgReadReceipt(firstPosition, endPosition);
                notifyMessageDisplayed(firstPosition, endPosition);

                // Negative dy means the finger moved the list toward older messages.
                if (dy < 0) {
                    ivToBottom.setVisibility(INVISIBLE);
                    return;
                }
                if (endPosition < mAdapter.getDataSource().size()) {
                    ivToBottom.setVisibility(VISIBLE);
                } else {
                    ivToBottom.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

        // A tapped emoji in the message menu becomes a reaction through the presenter.
        mMessageRecyclerView.setMenuEmojiOnClickListener(new MessageRecyclerView.OnMenuEmojiClickListener() {
            @Override
            public void onClick(Emoji emoji, TUIMessageBean msg) {
                reactMessage(emoji, msg);
            }
        });

        getTitleBar().setFollowClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.toastShortMessage("关注");
            }
        });

        // With a message to locate, load type 2 is used around it; otherwise type 0 loads from the
        // start.
        loadMessages(chatInfo.getLocateMessage(), chatInfo.getLocateMessage() != null ? 2 : 0);
    }

    /**
     * Shows the pending group applications with their count. An empty or missing list leaves the
     * bar as it is, and errors are only logged.
     */
    private void loadApplyList() {
        presenter.loadApplyList(new IUIKitCallback<List<GroupApplyInfo>>() {
            @Override
            public void onSuccess(List<GroupApplyInfo> applyInfos) {
                if (applyInfos != null && applyInfos.size() > 0) {
                    mGroupApplyLayout.getContent().setText(getContext().getString(R.string.group_apply_tips, applyInfos.size()));
                    mGroupApplyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                TUIChatLog.e(TAG, "loadApplyList onError: " + errMsg);
            }
        });
    }

    /**
     * Turns the share selection into an image. It needs at least one selected message (the share
     * button is selected only then) and the storage permission, asking for the permission first
     * when it is missing. The selection is copied before quitShareModel leaves share mode, and the
     * bitmap is built 100 ms later.
     */
    private void goShareChatItems() {

        // onChooseItemChanged selects the share button only while one or more messages are
        // selected.
        if (tvShare.isSelected()) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Copied into a new list so the capture uses the selection as it stood before the
                // mode change.
                ArrayList<TUIMessageBean> choostItems = new ArrayList<>();
                for (int i = 0; i < mAdapter.getSelectedItem().size(); i++) {
                    choostItems.add(mAdapter.getSelectedItem().get(i));
                }
                quitShareModel();
                // Delayed 100 ms so the mode change has been applied to the views before the list
                // is rendered.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    public void run() {
                        generateChatRecordToBitmap(choostItems);
                    }
                }, 100);
            } else {

                DialogUtils.INSTANCE.showCommonDialog(ActivityUtils.getTopActivity(), "使用此功能，需要开启存储权限，关闭后只影响对应功能，不影响本软件其他功能 。",
                        new BooleanCallback() {
                    @Override
                    public void onResult(boolean confirmed) {
                        if (confirmed) {
                            // Runs only if the user accepts the explanation dialog. A grant
                            // repeats the copy, quit and delayed capture; a denial keeps the
                            // default handling.
                            XXPermissions.with(ActivityUtils.getTopActivity()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> list, boolean b) {
                                    ArrayList<TUIMessageBean> choostItems = new ArrayList<>();
                                    for (int i = 0; i < mAdapter.getSelectedItem().size(); i++) {
                                        choostItems.add(mAdapter.getSelectedItem().get(i));
                                    }
                                    quitShareModel();
                                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                        public void run() {
                                            generateChatRecordToBitmap(choostItems);
                                        }
                                    }, 100);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                                }
                            });
                        }
                    }
                });
            }
        } else {
            ToastUtils.showShort("请选择您要分享的聊天");
        }

    }

    /**
     * Renders the chosen items into a bitmap and saves it as a PNG in the album. It then posts the
     * saved path with the background URL and the peer's nickname and avatar.
     */
    private void generateChatRecordToBitmap(ArrayList<TUIMessageBean> choostItems) {
        Bitmap bitmap = PhotoUtils.INSTANCE.bitmapByRecyclerView(mMessageRecyclerView, mAdapter, choostItems);
        String imagePath = com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG).getAbsolutePath();
        ShareChatImgInfo info = new ShareChatImgInfo(imagePath, bgImageUrl, otherUserInfo.getNick_name(), otherUserInfo.getAvatar());
        EventInfoUtils.INSTANCE.postInfo("EVENT_CHAT_SHARE_ITEMS", info);
    }

    /**
     * Stores the peer profile. The description reaches the adapter 200 ms later, and the script
     * banner is shown or hidden from enter_story. Both branches recompute the list's top margin.
     */
    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
        if (mMessageRecyclerView != null) {
            // Delayed 200 ms and run on the UI thread; otherUserInfo is captured from the
            // argument.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    mMessageRecyclerView.getmAdapter().setUserDesc(otherUserInfo.getSet_description());
                }
            }, 200);
        }




        // Only a non-empty story id counts as being in a story, so endScript clearing it to "" has
        // the same effect as no story.
        if (otherUserInfo.getEnter_story() != null && otherUserInfo.getEnter_story().getStory_id() != null && !otherUserInfo.getEnter_story().getStory_id().isEmpty()) {
            rlScript.setVisibility(VISIBLE);
            setMessageLayoutTop();
            tvScriptContent.setText("当前处于”" + otherUserInfo.getEnter_story().getStory_tag() + "”剧情中");
        } else {
            rlScript.setVisibility(GONE);
            setMessageLayoutTop();
        }
    }

    /**
     * Turns on the checkboxes, closes the keyboard, hides the function row and applies the
     * mode-specific title bar. A null message starts with nothing preselected, as share mode does;
     * it does nothing without an adapter.
     */
    protected void multiSelectMessage(TUIMessageBean message, String type) {

        if (mAdapter != null) {
            mInputView.hideSoftInput();
            mAdapter.setShowMultiSelectCheckBox(true);
            rlFun.setVisibility(GONE);
            // Long-press multi-select from a message starts with that message checked.
            if (message != null) {
                mAdapter.setItemChecked(message.getId(), true);
            }
            mAdapter.notifyDataSetChanged();
            setTitleBarWhenMultiSelectMessage(type);
            onChooseItemChanged();
        }
    }


    /**
     * Forwards a single message: it checks the message and opens the forward flow one by one,
     * outside multi-select mode.
     */
    public void forwardMessage(TUIMessageBean message) {
        if (mAdapter != null) {
            mInputView.hideSoftInput();
            mAdapter.setItemChecked(message.getId(), true);
            mAdapter.notifyDataSetChanged();
            showForwardDialog(false, true);
        }
    }

    protected void revokeMessage(TUIMessageBean messageInfo) {
        presenter.revokeMessage(messageInfo);
    }

    protected void deleteMessage(TUIMessageBean messageInfo) {
        presenter.deleteMessage(messageInfo);
    }

    public View getDeleteButton() {
        return mDeleteButton;
    }

    public LinearLayout getForwardLayout() {
        return mForwardLayout;
    }

    public View getForwardMergeButton() {
        return mForwardMergeButton;
    }

    public View getForwardOneButton() {
        return mForwardOneButton;
    }

    public GlideImageView getIvBg() {
        return ivBackground;
    }

    public void setForwardSelectActivityListener(ForwardSelectActivityListener forwardSelectActivityListener) {
        mForwardSelectActivityListener = forwardSelectActivityListener;
    }

    /**
     * Reply shows the preview with its root ID, so the sent message is tied to that thread.
     */
    protected void replyMessage(TUIMessageBean messageInfo) {
        ReplyPreviewBean replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(messageInfo);
        mInputView.showReplyPreview(replyPreviewBean);
    }

    /**
     * Quote uses the same preview with the root ID cleared.
     */
    protected void quoteMessage(TUIMessageBean messageInfo) {
        ReplyPreviewBean replyPreviewBean = ChatMessageBuilder.buildReplyPreviewBean(messageInfo);
        replyPreviewBean.setMessageRootID(null);
        mInputView.showReplyPreview(replyPreviewBean);
    }

    protected void reactMessage(Emoji emoji, TUIMessageBean msg) {
        presenter.reactMessage(emoji.getFaceKey(), msg);
    }

    protected boolean checkFailedMessageInfos(List<TUIMessageBean> messageInfos) {
        return presenter.checkFailedMessageInfos(messageInfos);
    }

    /**
     * Scrolls to a message by ID, and an empty ID only toasts the failure text. The prompt is
     * hidden right away and again when the presenter answers, and the failure toast repeats on
     * error.
     */
    private void locateOriginMessage(String msgID) {
        if (TextUtils.isEmpty(msgID)) {
            ToastUtil.toastShortMessage(getContext().getString(R.string.locate_origin_msg_failed_tip));
            return;
        }
        presenter.locateMessage(msgID, new IUIKitCallback<Void>() {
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
        // Runs before the asynchronous locate finishes.
        hideJumpMessageLayouts();
    }

    /**
     * Locates by sequence number within the current chat, as used for @ mentions.
     */
    private void locateOriginMessageBySeq(long orderkey) {
        presenter.locateMessageBySeq(mChatInfo.getId(), orderkey, new IUIKitCallback<Void>() {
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
     * When this view becomes visible, read receipts are sent for the completely visible range. It
     * returns early while the list or its layout manager is missing.
     */
    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (visibility == View.VISIBLE) {
            if (getMessageLayout() == null) {
                return;
            }
            LinearLayoutManager layoutManager = (LinearLayoutManager) getMessageLayout().getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            sendMsgReadReceipt(layoutManager.findFirstCompletelyVisibleItemPosition(),
                    layoutManager.findLastCompletelyVisibleItemPosition());
        }
    }

    /**
     * Captures the message area's height and the full content height on every focus change. These
     * become the end points of the collapse and expand animations.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        originHeight = llMessage.getHeight();
        fullHeight = viewContent.getHeight();
    }

    /**
     * Animates the message area's height. ObjectAnimator finds setHeight and getHeight on the
     * wrapper by reflection from the "height" property name.
     */
    private void messageScale(int startHeight, int endHeight) {


        ObjectAnimator objectAnimator = ObjectAnimator
                .ofInt(new ViewWrapper(llMessage), "height", startHeight, endHeight);
        objectAnimator.setDuration(scaleTime);
        objectAnimator.start();


    }

    /**
     * Exposes layout-param height and width as properties because a plain View has no setHeight
     * for ObjectAnimator to drive. Each set requests a new layout.
     */
    private class ViewWrapper {
        private View rView;

        public ViewWrapper(View rView) {
            this.rView = rView;

        }

        //设置高度
        public void setHeight(int height) {

            rView.getLayoutParams().height = height;
            rView.requestLayout();

        }

        //设置宽度
        public void setWidth(int width) {
            rView.getLayoutParams().width = width;
            rView.requestLayout();
        }

        //获取View的高度
        public int getHeight() {

            return rView.getLayoutParams().height;
        }

        //获取View的宽度
        public int getWidth() {
            return rView.getLayoutParams().width;
        }


    }




    /**
     * Collapses the message area from fullHeight to originHeight and closes the keyboard. After
     * scaleTime it shows the bottom handle and scrolls to the end; it does nothing when already
     * collapsed.
     */
    public void hideMessage() {
        if (isOpen == true) {
            isOpen = false;
            KeyboardUtils.hideSoftInput(this);
            messageScale(fullHeight, originHeight);

            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBottom.setVisibility(VISIBLE);
                    ivArrowUp.setVisibility(GONE);
                    ivArrowDown.setVisibility(GONE);
                    scrollToEnd();
                }
            }, scaleTime);


        }


    }

    /**
     * Reads msg_intimacy, story_intimacy_pop and ai_picture_pop from the message's cloud JSON. A
     * non-empty intimacy updates the heart text and animation, the stored profile and the input.
     * Each pop flag equal to 1 opens its unlock dialog, with missing flags read as 0.
     */
    private void setNewIntimacy(V2TIMMessage msg) {
        String data = msg.getCloudCustomData();
        if (StringUtils.INSTANCE.isGoodJson(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String intimacy = jsonObject.optString("msg_intimacy");
                int memoryPop = jsonObject.optInt("story_intimacy_pop", 0);
                int imgPop = jsonObject.optInt("ai_picture_pop", 0);
                // The value arrives as a string and is parsed with Integer.parseInt before use;
                // for example "42" shows 42 and picks heart40.json.
                if (!intimacy.isEmpty()) {
                    mTitleBar.getTvHeartRate().setText(intimacy);
                    setHeartLottie(Integer.parseInt(intimacy));
                    if (otherUserInfo != null) {
                        otherUserInfo.setIntimacy(Integer.parseInt(intimacy));
                        if (mInputView != null) {
                            mInputView.setOtherUserInfo(otherUserInfo);
                        }
                    }
                }
                // The theater dialog quotes the profile's need_intimacy value and, on confirm,
                // posts EVENT_CREATE_SCRIPT for this chat.
                if (memoryPop==1&&otherUserInfo!=null){

                     ChatDialogFactory.getInstance().showIntimacyUnlock(getContext(), "解锁与TA的剧场", otherUserInfo.getNeed_intimacy() + "亲密度达成，你可以在聊天框-更多，进入剧场。", new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            EventInfoUtils.INSTANCE.postInfo("EVENT_CREATE_SCRIPT", mChatInfo.getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                // The album dialog waits until needIntimacyInfo has loaded. Confirming posts
                // EVENT_AI_IMAGE with the AI's uuid, sex and home photo.
                if (imgPop==1&&needIntimacyInfo!=null){
                    ChatDialogFactory.getInstance().showIntimacyUnlock(getContext(), "解锁崽崽相册", "亲密度达成！你可以创建崽崽相册啦！", new ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            CreateAIImageInfo info = new CreateAIImageInfo(otherUserInfo.getAi_uuid(), otherUserInfo.getSex(), "", "", otherUserInfo.getHome_photo());

                            EventInfoUtils.INSTANCE.postInfo("EVENT_AI_IMAGE", info);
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
     * Handles cloud JSON on new messages. The "identifying" key chooses a popup, and values other
     * than the three handled ones do nothing. Afterwards current_score sets the challenge bar.
     */
    private void dealNewMessage(V2TIMMessage msg) throws JSONException {

        System.out.println("新消息的cloudData:" + msg.getCloudCustomData());
        if (StringUtils.INSTANCE.isGoodJson(msg.getCloudCustomData())) {
            JSONObject jsonObject = new JSONObject(msg.getCloudCustomData());
            String id = jsonObject.optString("identifying", "");
            // Missing "identifying" gives "", which matches no case.
            switch (id) {
                // The free memory card has ended. The dialog texts come from the JSON, and
                // confirming marks isHigh, selects prop type 2, reports and requests the props.
                // The popup is reported and the memory icon hidden as soon as the dialog opens.
                case "ShowFreeNoTimeBox":
                    String text = jsonObject.optString("gift_memory_card_end_box", "");
                    String buy = jsonObject.optString("gift_memory_card_end_box_buy_button", "");
                    String cancel = jsonObject.optString("gift_memory_card_end_box_cancel_button", "");
                    MemoryGiftUsedBean bean2 = new MemoryGiftUsedBean(text, buy, cancel);
                    ChatDialogFactory.getInstance().showGiftMemoryUsed(getContext(), new BooleanCallback() {
                        @Override
                        public void onResult(boolean confirmed) {
                            if (confirmed) {
                                isHigh = true;
                                propTypeId = 2;
                                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("gift_memory_card", "end_buy", ""));

                                getPropsByType();
                            }
                        }
                    }, bean2);
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("gift_memory_card", "pop_box_end", ""));
                    mTitleBar.getIvMemory().setVisibility(GONE);
                    break;
                // A memory card was granted. The dialog shows, the memory icon is refreshed
                // through getMemory and the popup is reported with the chat id.
                case "GiftMemoryCard":
                    String text2 = jsonObject.optString("gift_memory_card_box", "");
                    String button2 = jsonObject.optString("gift_memory_card_box_button", "");
                    MemoryGiftBean bean = new MemoryGiftBean(text2, button2);
                    ChatDialogFactory.getInstance().showGiftMemory(getContext(), bean);
                    getMemory();
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("gift_memory_card", "pop_box_start", mChatInfo.getId()));
                    break;
                // Builds a first-charge bean with status 0 from the JSON texts, reports an
                // automatic popup, shows it and refreshes the pack icons.
                case "firstRush":

                    String text3 = jsonObject.optString("first_rush_pop_up_box", "");
                    String button3 = jsonObject.optString("first_rush_pop_up_button", "");

                    firstChargeBean = new FirstChargeBean(0, text3, button3, "");
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("first_rush", "alert_auto", ""));

                    showFirstChargeDialog();
                    getFirstPack();
                    break;
            }


            // The default is "0", so a JSON message without current_score sets progress 0; "35"
            // sets 35.
            String currentScore = jsonObject.optString("current_score", "0");
            if (!currentScore.isEmpty()) {
                sbIntimacy.setProgress(Integer.parseInt(currentScore));
            }

        }
    }

    /**
     * Asks for the chat's memory state. A chat_list_img value shows the title bar memory icon and
     * remembers the URL, and an empty response hides it. Failures change nothing.
     */
    private void getMemory() {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getAiMemoryStatus(mChatInfo.getId()), new WebCallback<AIPropStateInfo>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String requestId, AIPropStateInfo propStateInfo) {
                if (ObjectUtils.isNotEmpty(propStateInfo)) {
                    if (propStateInfo.getChat_list_img() != null) {
                        memoryImgUrl = propStateInfo.getChat_list_img();
                        mTitleBar.getIvMemory().setVisibility(VISIBLE);
                        ImageUtils.INSTANCE.displayImage(getContext(), propStateInfo.getChat_list_img(), mTitleBar.getIvMemory());
                    } else {
                        mTitleBar.getIvMemory().setVisibility(GONE);
                    }


                } else {
                    mTitleBar.getIvMemory().setVisibility(GONE);
                }

            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String requestId) {

            }
        });
    }

    /**
     * Inserts a full-width bracket pair and places the cursor between the brackets. Nothing is
     * inserted when the text already contains a pair, though the keyboard still opens.
     */
    private void setKuohao() {
        mInputView.showSoftInput();
        // Only one bracket pair is allowed in the input at a time.
        if (!mInputView.getInputText().getText().toString().contains("（）")) {
            int index = mInputView.getInputText().getSelectionStart();
            Editable editable = mInputView.getInputText().getEditableText();
            // A cursor strictly inside the text inserts at the cursor; a cursor at the start or
            // end appends. For example, "abc" with the cursor at 1 becomes "a（）bc" with the cursor
            // at 2.
            if (index > 0 && index < editable.length()) {
                editable.insert(index, "（）");
            } else {
                editable.append("（）");
            }

            // After 100 ms, cursor 0 goes to length - 1, just inside the appended pair: "abc"
            // becomes "abc（）" with the cursor at 4. Any other index goes to index + 1.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                public void run() {
                    if (index == 0) {
                        mInputView.getInputText().setSelection(editable.length() - 1);
                    } else {
                        mInputView.getInputText().setSelection(index + 1);
                    }


                }
            }, 100);
        }
    }

    /**
     * Picks the heart animation by intimacy in steps of 10: for example 37 gives heart30.json, 80
     * and above give heart80.json, and anything under 10, negatives included, gives heart0.json.
     */
    private void setHeartLottie(int heart) {
        String res = "";
        if (heart < 10) {
            res = "heart0.json";
        } else if (heart < 20) {
            res = "heart10.json";
        } else if (heart < 30) {
            res = "heart20.json";
        } else if (heart < 40) {
            res = "heart30.json";
        } else if (heart < 50) {
            res = "heart40.json";
        } else if (heart < 60) {
            res = "heart50.json";
        } else if (heart < 70) {
            res = "heart60.json";
        } else if (heart < 80) {
            res = "heart70.json";
        } else {
            res = "heart80.json";
        }
        getTitleBar().getIvHeartRate().setAnimation(res);
        getTitleBar().getIvHeartRate().playAnimation();
    }

    /**
     * Sends the typing flag as a MessageTyping custom message to the chat id through the
     * presenter's typing path. It needs a chat id, and results are only logged.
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
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(data, "", null);
        // This goes through presenter.sendTypingStatusMessage, not the normal send path, so it
        // does not touch the typing title or the message list here.
        presenter.sendTypingStatusMessage(message, mChatInfo.getId(), new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                TUIChatLog.d(TAG, "sendTypingStatusMessage onSuccess:" + data.getId());
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                TUIChatLog.d(TAG, "sendTypingStatusMessage fail:" + errCode + "=" + errMsg);
            }

        });
    }

    /**
     * Name changes replace the middle title, even while a challenge title is showing.
     */
    public void onFriendNameChanged(String newName) {
        getTitleBar().setTitle(newName, ITitleBarLayout.Position.MIDDLE);
    }

    public void onGroupNameChanged(String newName) {
        getTitleBar().setTitle(newName, ITitleBarLayout.Position.MIDDLE);
    }

    /**
     * A count of zero or less hides the apply bar; otherwise it shows the count in the
     * group_apply_tips text.
     */
    public void onApplied(int count) {
        if (count <= 0) {
            mGroupApplyLayout.setVisibility(View.GONE);
        } else {
            mGroupApplyLayout.getContent().setText(getContext().getString(R.string.group_apply_tips, count));
            mGroupApplyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onExitChat() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Clears the custom area and runs exitChat. The IM message listener is not removed here;
     * removeMsgListener does that.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mCustomView.removeAllViews();
        exitChat();
    }

    /**
     * Stops the typing timer, recording and playback, and marks the chat read when a presenter
     * exists.
     */
    @Override
    public void exitChat() {
        getTitleBar().getMiddleTitle().removeCallbacks(mTypingRunnable);
        AudioRecorder.getInstance().stopRecord();
        AudioPlayer.getInstance().stopPlay();

        if (presenter != null) {
            presenter.markMessageAsRead(mChatInfo);
        }
    }

    /**
     * Interface entry without a caller callback.
     */
    @Override
    public void sendMessage(TUIMessageBean message, boolean isResend) {
        sendMessage(message, isResend, null);
    }


    @Override
    public InputView getInputLayout() {
        return mInputView;
    }


    /**
     * This layout has no live input view.
     */
    @Override
    public LiveInputView getLiveInputLayout() {
        return null;
    }


    @Override
    public MessageRecyclerView getMessageLayout() {
        return mMessageRecyclerView;
    }

    @Override
    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    @Override
    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    @Override
    public NoticeLayout getNoticeLayout() {
        return mNoticeLayout;
    }

    /**
     * Not used by this layout.
     */
    @Override
    public void setParentLayout(Object parent) {

    }

    public FrameLayout getCustomView() {
        return mCustomView;
    }

    /**
     * Refreshes the selection UI from the adapter. The counter shows n/50 and the share button is
     * selected when n > 0. The delete button is dimmed to 0.5 at n = 0 and otherwise shows its
     * count, for example 3 gives "删除(3)".
     */
    private void onChooseItemChanged() {
        getTitleBar().getTvMostChoose()
                .setText("可选下限50条（" + mAdapter.getSelectedItem().size() + "/50）");
        if (mAdapter.getSelectedItem().isEmpty()) {
            tvShare.setSelected(false);
        } else {
            tvShare.setSelected(true);
        }

        if (mAdapter.getSelectedItem().size() == 0) {
            tvDelete.setAlpha(0.5f);
            tvDelete.setText("删除");
        } else {
            tvDelete.setAlpha(1f);
            tvDelete.setText("删除(" + mAdapter.getSelectedItem().size() + ")");
        }
    }

    /**
     * Validates the selection before forwarding. An empty selection toasts a hint, while a failed
     * or non-forwardable message stops everything with a toast. One-by-one mode over 30 messages
     * asks for merge instead. Otherwise it starts forwarding with type 0 (one by one) or 1
     * (merged) and resets the selection state.
     */
    private void showForwardDialog(boolean isMultiSelectMode, boolean forwardOneByOne) {
        MessageAdapter adapter = mAdapter;
        if (adapter == null) {
            return;
        }

        List<TUIMessageBean> chooseItems = adapter.getSelectedItem();
        if (chooseItems != null && !chooseItems.isEmpty()) {
            // Any failed message in the selection stops the forward with a toast.
            if (checkFailedMessageInfos(chooseItems)) {
                ToastUtil.toastShortMessage(getContext().getString(R.string.forward_failed_tip));
                return;
            }
            for (TUIMessageBean messageInfo : chooseItems) {
                if (!messageInfo.isEnableForward()) {
                    ToastUtil.toastShortMessage(
                            getContext().getString(R.string.forward_group_note_or_poll_failed_tip));
                    return;
                }
            }
            // Single-message forwarding hides the checkboxes again after the selection check.
            if (!isMultiSelectMode) {
                mAdapter.setShowMultiSelectCheckBox(false);
            }

            if (forwardOneByOne) {
                // Above the limit the selection is kept and the limit dialog decides.
                if (chooseItems.size() > FORWARD_MSG_NUM_LIMIT) {
                    showForwardLimitDialog(chooseItems);
                    return;
                }
                startSelectForwardActivity(0, chooseItems);
                resetForwardState("");

            } else {
                startSelectForwardActivity(1, chooseItems);
                resetForwardState("");
            }
        } else {
            ToastUtil.toastShortMessage(getContext().getString(R.string.forward_tip));
        }
    }

    /**
     * The positive button forwards everything merged (type 1) and resets the selection; the
     * negative button only closes the dialog and keeps the selection.
     */
    private void showForwardLimitDialog(final List<TUIMessageBean> chooseMsgInfos) {
        new TUIKitDialog(getContext()).builder().setCancelable(true).setCancelOutside(true)
                .setTitle(getContext().getString(R.string.forward_oneByOne_limit_number_tip))
                .setDialogWidth(0.75f)
                .setPositiveButton(getContext().getString(R.string.forward_mode_merge), new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startSelectForwardActivity(1, chooseMsgInfos);
                        resetForwardState("");
                    }
                })
                .setNegativeButton(
                        getContext().getString(com.tencent.qcloud.tuicore.R.string.cancel), new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                .show();
    }

    /**
     * Hands the forward type and messages to the host listener, and nothing happens without one.
     */
    private void startSelectForwardActivity(int type, List<TUIMessageBean> forwardMsgInfos) {
        if (mForwardSelectActivityListener != null) {
            mForwardSelectActivityListener.onStartForwardSelectActivity(type, forwardMsgInfos);
        }
    }

    public ChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * Only read when a chat screenshot is shared.
     */
    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    private void getUserDetailInfo(String userId) {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getOtherUserInfo(userId), WEB_USER_DETAIL, this);
    }

    private void getHotWords() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.quickQuestionList(), WEB_QUICK_QUESTION, this);
    }

    private void getSceneList() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getChatSceneList(otherUserInfo.getAi_uuid()), WEB_SCENE_LIST, this);
    }

    private void getChatMissionList() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getChatMissionList(otherUserInfo.getAi_uuid()), WEB_MISSION_LIST, this);
    }

    /**
     * Fetches the first-charge state and always stores it. Visibility is left alone in challenge
     * mode or after the user closed the pack. Otherwise status 1 hides both icons, and any other
     * status shows the pack with its close icon and the server's button image when one is given.
     */
    public void getFirstPack() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getFirstStatus(), new WebCallback<FirstChargeBean>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String requestId, FirstChargeBean firstChargeBean) {

                ChatView2.this.firstChargeBean = firstChargeBean;
                // The bean is stored before this check, so showFirstChargeDialog still has current
                // data even when the icons stay hidden.
                if (isChallenge || !AppMgr.INSTANCE.isShowPack()) {
                    return;
                }
                // Both icons change together: status 1 hides both, other values show both.
                ivPack.setVisibility(firstChargeBean.getStatus() == 1 ? GONE : VISIBLE);
                ivPackClose.setVisibility(firstChargeBean.getStatus() != 1 ? VISIBLE : GONE);
                if (ChatView2.this.firstChargeBean.getFirst_rush_button() != null && !ChatView2.this.firstChargeBean.getFirst_rush_button().isEmpty()) {
                    ImageUtils.INSTANCE.displayImage(getContext(), ChatView2.this.firstChargeBean.getFirst_rush_button(), ivPack);
                }

            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String requestId) {

            }
        });
    }

    /**
     * The answer lands in the WEB_GET_NEED_INTIMACY branch of onSuccess.
     */
    private void getNeedIntimacy() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getNeedIntimacy(mChatInfo.getId()), WEB_GET_NEED_INTIMACY, this);
    }

    /**
     * Dispatches tagged web responses. The user-detail branch fills most of the screen from the
     * peer profile. The need-intimacy, change-reply and prop branches update their own parts.
     */
    @Override
    public void onSuccess(@NonNull String tag, @NonNull String requestId, Object object) {
        if (tag.equals(WEB_USER_DETAIL)) {
            // The profile replaces whatever setOtherUserInfo stored, and its privacy value is
            // copied onto the chat info.
            otherUserInfo = (OtherUserInfo) object;
            mChatInfo.setPrivacy(otherUserInfo.getPrivacy());
            if (mInputView != null) {
                mInputView.setOtherUserInfo(otherUserInfo);
            }
            // Privacy 2 hides the share icon outside challenge mode.
            if (mTitleBar != null && otherUserInfo.getPrivacy() == 2) {
                if (!isChallenge) {
                    mTitleBar.getRightIcon().setVisibility(GONE);
                }

            }
            // The chat name wins. The nickname is used and stored only when the chat name is
            // empty, and a challenge title overrides both.
            if (!TextUtils.isEmpty(mChatInfo.getChatName())) {
                if (challengeInfo != null) {
                    getTitleBar().setTitle("挑战：" + challengeInfo.getTitle(), ITitleBarLayout.Position.MIDDLE);
                } else {
                    getTitleBar().setTitle(mChatInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
                }

            } else if (ObjectUtils.isNotEmpty(otherUserInfo.getNick_name())) {
                mChatInfo.setChatName(otherUserInfo.getNick_name());
                if (challengeInfo != null) {
                    getTitleBar().setTitle("挑战：" + challengeInfo.getTitle(), ITitleBarLayout.Position.MIDDLE);
                } else {
                    getTitleBar().setTitle(otherUserInfo.getNick_name(), ITitleBarLayout.Position.MIDDLE);
                }
            }
            // Status 1 videos become the normal video and status 2 the speaking video. With
            // several of one status, the last in the list wins.
            if (!otherUserInfo.getAi_video_list().isEmpty()) {
                for (AiVideo video : otherUserInfo.getAi_video_list()) {
                    if (video.getStatus() == 1) {
                        mChatInfo.setNormal(video.getUrl());
                    } else if (video.getStatus() == 2) {
                        mChatInfo.setSpeck(video.getUrl());
                    }
                }
            }

            // The avatar fills the face URL only when the chat has none yet, and then the title
            // bar head is shown.
            if (!ObjectUtils.isNotEmpty(mChatInfo.getFaceUrl()) && ObjectUtils.isNotEmpty(otherUserInfo.getAvatar())) {
                mChatInfo.setFaceUrl(otherUserInfo.getAvatar());
                getTitleBar().getUserIconView().setVisibility(VISIBLE);
                getTitleBar().setTopHead(mChatInfo.getFaceUrl());
            }
            // is_sendMsg 0 allows typing; any other value locks the input behind the unlock bar.
            if (otherUserInfo.is_sendMsg() == 0) {
                mInputView.setVisibility(VISIBLE);
                rlUnLocak.setVisibility(GONE);
            } else {
                mInputView.setVisibility(GONE);
                rlUnLocak.setVisibility(VISIBLE);
                rvHotwords.setVisibility(GONE);
            }
            mTitleBar.getTvHeartRate().setText("" + otherUserInfo.getIntimacy());
            setHeartLottie(otherUserInfo.getIntimacy());


            // Checkboxes are hidden again 500 ms after the profile loads.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.setShowMultiSelectCheckBox(false);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }, 500);

            // Requests the prop currently in use, answered under WEB_GET_USING_PROP.
            getUsingPropState();

        }
        // 获取快捷提问
        else if (tag.equals(WEB_QUICK_QUESTION)) {
            ArrayList<QuestionInfo> list = (ArrayList<QuestionInfo>) object;
            if (list != null && !list.isEmpty()) {
                hotWords.clear();
                hotWords.addAll(list);
                hotwordAdapter.notifyDataSetChanged();
                mMessageRecyclerView.setPadding(0, 0, 0, ConvertUtils.dp2px(50f));
                if (rlUnLocak.getVisibility() == VISIBLE) {
                    rvHotwords.setVisibility(GONE);
                } else {
                    rvHotwords.setVisibility(VISIBLE);
                }
            } else {
                mMessageRecyclerView.setPadding(0, 0, 0, 0);
                rvHotwords.setVisibility(GONE);
            }
        } else if (tag.equals(WEB_SCENE_LIST)) {
            ChatSceneInfo chatSceneInfo = (ChatSceneInfo) object;

        } else if (tag.equals(WEB_MISSION_LIST)) {


        } else if (tag.equals(WEB_GET_NEED_INTIMACY)) {
            // Stored and passed on so the input view knows the intimacy thresholds.
            needIntimacyInfo = (NeedIntimacyInfo) object;
            if (mInputView != null) {
                mInputView.setNeedIntimacyInfo(needIntimacyInfo);
            }
        } else if (tag.equals(WEB_CHANGE_REPLY)) {
            DialogUtils.INSTANCE.dismissLoadingDialog();
        } else if (tag.equals(WEB_GET_USING_PROP)) {
            dealUsingPropState((AIUsingPropInfo) object);
        } else if (tag.equals(WEB_GET_MY_PROPS)) {
            List<PropUseInfo> list = (List<PropUseInfo>) object;
            // Type 2 carries the AI's uuid in the buy event and switches to the HIGH event after
            // the gift-card-end confirmation.
            if (propTypeId == 2) {
                if (list == null || list.isEmpty()) {
                    GetAndShowBuyPropInfo info = new GetAndShowBuyPropInfo(otherUserInfo.getAi_uuid(), 2, true);
                    if (isHigh){
                        EventInfoUtils.INSTANCE.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG_HIGH", info);
                    }else {
                        EventInfoUtils.INSTANCE.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", info);
                    }

                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("chat", "props", "" + propTypeId));

                } else {
                    showUseDialog(list);

                }
            } else if (propTypeId == 1) {
                // Type 1 posts the buy event with an empty uuid.
                if (list == null || list.isEmpty()) {
                    GetAndShowBuyPropInfo info = new GetAndShowBuyPropInfo("", 1, true);
                    EventInfoUtils.INSTANCE.postInfo("EVENT_GET_AND_SHOW_BUYPROP_DIALOG", info);

                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.reportedData("chat", "props", "" + propTypeId));

                } else {
                    showUseDialog(list);

                }
            }
        }

    }

    public void getUsingPropState() {

        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getAIUsingPropInfo(mChatInfo.getId()), WEB_GET_USING_PROP, this);
    }

    private void dealUsingPropState(AIUsingPropInfo info) {


    }

    /**
     * Example: a failed WEB_USER_DETAIL request, sent by setChatInfo, closes the chat screen after
     * the toast.
     */
    @Override
    public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String requestId) {

        ToastUtils.showLong(message);
        // A failed change-reply request only closes its loading dialog, and a failed props or
        // intimacy request is only reported. Any other failed request routed here finishes the
        // host Activity when it is one.
        if (tag == WEB_CHANGE_REPLY){
            DialogUtils.INSTANCE.dismissLoadingDialog();
        }else if (!tag.equals(WEB_GET_MY_PROPS) && !tag.equals(WEB_GET_USING_PROP) && !tag.equals(WEB_GET_NEED_INTIMACY)) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        }


    }

    /**
     * Sends a notice as a MyTipMessage custom message through the normal send path. Being custom,
     * its success leaves the typing state at 0.
     */
    private void sendTips(String msg) {
        Gson gson = new Gson();
        MyTipMessage tipMessage = new MyTipMessage();
        tipMessage.content = msg;

        TUIMessageBean data = ChatMessageBuilder.buildCustomMessage(gson.toJson(tipMessage), "", null);
        sendMessage(data, false);
    }


    /**
     * Same pattern as sendTips with a StageMessage carrying the switch info's text.
     */
    public void sendStageMessage(SwithSceneInfo info) {
        Gson gson = new Gson();
        StageMessage stageMessage = new StageMessage();
        stageMessage.content = info.getText();

        TUIMessageBean data = ChatMessageBuilder.buildCustomMessage(gson.toJson(stageMessage), "", null);
        sendMessage(data, false);
    }

    /**
     * Same pattern with a SceneMessage carrying the switch info's text.
     */
    public void sendSceneMessage(SwithSceneInfo info) {
        Gson gson = new Gson();
        SceneMessage sceneMessage = new SceneMessage();
        sceneMessage.content = info.getText();

        TUIMessageBean data = ChatMessageBuilder.buildCustomMessage(gson.toJson(sceneMessage), "", null);
        sendMessage(data, false);

    }

    /**
     * NEW_TASK lets startActivity work even when this view's context is not an Activity.
     */
    private void openWebUrl(String link) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }


    /**
     * Shows the peer's profile popup below the title bar at full screen width. It does nothing
     * until the profile has loaded.
     */
    private void showOrHideUserPop() {
        if (otherUserInfo == null) {
            return;
        }
        UserPopDialog userPopDialog = new UserPopDialog(getContext(), otherUserInfo);
        new XPopup.Builder(getContext())
                .atView(mTitleBar)//手动指定弹窗的位置
                .hasBlurBg(false)
                .hasShadowBg(false)
                .offsetX(0)
                .popupWidth(ScreenUtils.getScreenWidth())
                .asCustom(userPopDialog).show();
    }

    /**
     * Slides the menu button 36 dp right and the menu to its resting position.
     */
    private void showMenu() {

        llMenu.setVisibility(VISIBLE);

        ivOpenMenu.animate()
                .translationX(DimenUtils.dp2px(getContext(), 36))
                .start();

        llMenu.animate()
                .translationX(0)
                .start();

    }

    /**
     * Returns the button to its place and pushes the menu 60 dp right; called once at start-up for
     * the initial state.
     */
    private void hideMenu() {
        ivOpenMenu.animate().translationX(0).start();
        llMenu.animate().translationX(DimenUtils.dp2px(getContext(), 60)).start();


    }


    private void initEventObserve() {

    }


    /**
     * Sends read receipts for the items between start and end. It is skipped without an adapter or
     * presenter, and error 7013 opens the not-supported dialog.
     */
    private void sendMsgReadReceipt(int start, int end) {
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<TUIMessageBean> messageBeans = mAdapter.getItemList(start, end);
        presenter.sendMessageReadReceipt(messageBeans, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Other receipt errors are ignored.
                if (errCode == 7013) {
                    showNotSupportDialog();
                }
            }
        });
    }

    /**
     * Passes only the CallingMessageBean items of the range to the presenter, and an empty list is
     * still passed.
     */
    private void markCallingMsgRead(int startIndex, int endIndex) {
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<CallingMessageBean> callingMessageBeans = new ArrayList<>();
        List<TUIMessageBean> messageBeans = mAdapter.getItemList(startIndex, endIndex);
        for (TUIMessageBean bean : messageBeans) {
            if (bean instanceof CallingMessageBean) {
                callingMessageBeans.add((CallingMessageBean) bean);
            }
        }
        presenter.markCallingMsgRead(callingMessageBeans);
    }

    /**
     * Marks visible call messages read, then posts one TUICore display event per visible message
     * with the bean under "messageBean".
     */
    private void notifyMessageDisplayed(int start, int end) {
        markCallingMsgRead(start, end);
        if (mAdapter == null || presenter == null) {
            return;
        }
        List<TUIMessageBean> messageBeans = mAdapter.getItemList(start, end);
        for (TUIMessageBean bean : messageBeans) {
            Map<String, Object> param = new HashMap<>();
            param.put("messageBean", bean);
            TUICore.notifyEvent("eventKeyMessageEvent", "eventSubKeyDisplayMessageBean", param);
        }
    }

    /**
     * Explains an unavailable feature. The buying-guideline phrase inside the text is colored with
     * the theme's primary color and made clickable, opening a documentation page chosen by
     * language. The dialog is set to show only in debug builds, and "no more reminders" sets it
     * never to show again.
     */
    private void showNotSupportDialog() {
        String notSupportText = "";
        String notSupportFeatureRead =
                getResources()
                        .getString(R.string.chat_im_flagship_edition_update_tip,
                                getResources().getString(R.string.chat_message_read_receipt));

        notSupportText = notSupportFeatureRead;

        String hightLightText = getResources().getString(R.string.chat_buying_guidelines);
        // The last occurrence of the phrase is highlighted; the span covers exactly its length
        // from that index.
        int startIndex = notSupportText.lastIndexOf(hightLightText);
        int blueColor =
                getResources()
                        .getColor(
                                TUIThemeManager.getAttrResId(
                                        getContext(), com.tencent.qcloud.tuicore.R.attr.core_primary_color));
        SpannableString sp = new SpannableString(notSupportText);
        sp.setSpan(new ForegroundColorSpan(blueColor), startIndex, hightLightText.length() + startIndex,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Chinese UI language opens one documentation page, and every other language
                // another.
                if (TextUtils.equals(TUIThemeManager.getInstance().getCurrentLanguage(), "zh")) {
                    openWebUrl("https" +
                            "://cloud.tencent.com/document/product/269/11673?from=17219#" +
                            ".E5" +
                            ".9F.BA.E7" +
                            ".A1.80" +
                            ".E6" +
                            ".9C.8D.E5" +
                            ".8A.A1" +
                            ".E8.AF.A6.E6.83.85");
                } else {
                    openWebUrl("https://www.tencentcloud" +
                            ".com/document/product/1047/34349#basic-services");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, startIndex, hightLightText.length() + startIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The dialog is shared through TUIIMUpdateDialog.getInstance(), so the buttons dismiss
        // that same instance.
        TUIKitDialog.TUIIMUpdateDialog dialog =
                TUIKitDialog.TUIIMUpdateDialog.getInstance()
                        .createDialog(getContext())
                        .setShowOnlyDebug(true)
                        .setMovementMethod(LinkMovementMethod.getInstance())
                        .setHighlightColor(Color.TRANSPARENT)
                        .setCancelable(true)
                        .setCancelOutside(true)
                        .setTitle(sp)
                        .setDialogWidth(0.75f)
                        .setDialogFeatureName("buying_chat_message_read_receipt")
                        .setPositiveButton(
                                getResources().getString(R.string.chat_no_more_reminders),
                                new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TUIKitDialog.TUIIMUpdateDialog.getInstance().dismiss();
                                        // setNeverShow(true) is stored on that shared instance.
                                        TUIKitDialog.TUIIMUpdateDialog.getInstance().setNeverShow(true);
                                    }
                                })
                        .setNegativeButton(
                                getResources().getString(R.string.chat_i_know), new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        TUIKitDialog.TUIIMUpdateDialog.getInstance().dismiss();
                                    }
                                });
        dialog.show();
    }

    /**
     * Confirms a backtrack. Inside a story the warning also says the theater will be left; the
     * confirm button shows a loading dialog and starts backTrack.
     */
    private void backTrackDialog(TUIMessageBean messageBean) {
        String content = "";
        String confirm = "";
        String cancel = "";
        // Only a non-empty story id counts as being in a story, matching setOtherUserInfo and
        // backTrack.
        if (otherUserInfo.getEnter_story() != null && otherUserInfo.getEnter_story().getStory_id() != null && !otherUserInfo.getEnter_story().getStory_id().isEmpty()) {
            content = "当前在剧场内，回溯将会退出并清除此条信息后的所有聊天记录，不可恢复，是否继续";
            confirm = "是";
            cancel = "否";
        } else {
            content = "回溯后，该条消息之后的内容都会被清除，请确认是否继续";
            confirm = "确认";
            cancel = "取消";
        }
        DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "", content
                , confirm, cancel, new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        DialogUtils.INSTANCE.showLoadingDialog("回溯中...", true);
                        backTrack(messageBean);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "");
    }

    /**
     * Rolls the chat back to a message. It reads msg_id from the message's cloud data and refuses
     * when too many later messages exist. It then asks the server, and on success deletes the
     * later messages locally. Every failure path closes the loading dialog that backTrackDialog
     * opened.
     */
    private void backTrack(TUIMessageBean messageBean) {
        String data = messageBean.getV2TIMMessage().getCloudCustomData();
        String msgId = "";
        try {
            // Empty cloud data and JSON that does not parse both end in the "cannot backtrack"
            // toast.
            if (data.isEmpty()) {
                ToastUtils.showShort("该条消息不支持回溯");
                DialogUtils.INSTANCE.dismissLoadingDialog();
                return;
            }
            JSONObject jsonObject = new JSONObject(data);
            msgId = jsonObject.optString("msg_id");

        } catch (JSONException e) {
            ToastUtils.showShort("该条消息不支持回溯");
            DialogUtils.INSTANCE.dismissLoadingDialog();
            return;
        }
        // Counts strictly later messages by timestamp, so messages with the same time as the
        // target are kept.
        int laterCount = 0;
        for (TUIMessageBean bean : mAdapter.getDataSource()) {
            if (bean.getMessageTime() > messageBean.getMessageTime()) {
                laterCount++;
            }
        }
        // 99 later messages are allowed; 100 or more are refused.
        if (laterCount >= 100) {
            ToastUtils.showShort("最多回溯100条消息");
            DialogUtils.INSTANCE.dismissLoadingDialog();
            return;
        }

        // The request uses the message's user ID and the msg_id from its cloud data.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.chatBack(messageBean.getV2TIMMessage().getUserID(), msgId), new WebCallback<Void>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String requestId, Void data) {
                //1，获取大于当前消息的所有个数
                //2，删除掉这些消息
                List<TUIMessageBean> deleteList = new ArrayList<>();
                // The list is scanned again after the server answers, because messages may have
                // changed while the request was running.
                for (TUIMessageBean bean : mAdapter.getDataSource()) {
                    if (bean.getMessageTime() > messageBean.getMessageTime()) {
                        deleteList.add(bean);
                    }
                }
                if (ObjectUtils.isEmpty(deleteList)) {
                    DialogUtils.INSTANCE.dismissLoadingDialog();
                    return;
                }
                // Same 100-message cap as the check before the request.
                if (deleteList.size() >= 100) {
                    ToastUtils.showShort("最多回溯100条消息");
                    DialogUtils.INSTANCE.dismissLoadingDialog();
                    return;
                }
                // deleteMessageInfos also closes the loading dialog, at once for 30 or fewer and
                // after the last batch otherwise.
                deleteMessageInfos(deleteList);

                if (otherUserInfo.getEnter_story() != null && otherUserInfo.getEnter_story().getStory_id() != null && !otherUserInfo.getEnter_story().getStory_id().isEmpty()) {
                    EventInfoUtils.INSTANCE.postInfo("event_adopted", mChatInfo.getId());
                }

                // A rollback inside a story also posts event_adopted, and the list is scrolled to
                // the end one second later.
                com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils.postOnUiThreadDelayed(() -> mAdapter.onScrollToEnd(), 1000);
            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String requestId) {
                DialogUtils.INSTANCE.dismissLoadingDialog();

            }
        });

    }

    /**
     * Sets the list's top margin from the status bar height plus the bar stack: 110 dp with the
     * script banner, 80 dp with the challenge bar, 55 dp otherwise. The script banner is checked
     * first. Example at density 3 with a 72 px status bar: 24 dp + 110 = 134 dp, which is 402 px.
     */
    private void setMessageLayoutTop() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mMessageRecyclerView.getLayoutParams();

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The dp value is truncated to an int before the fixed offset is added.
        if (rlScript.getVisibility() == VISIBLE) {
            int dp = (int) pxToDp(statusBarHeight)+110;
            LogUtils.e("sssssssssssssssssssssss",dp);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

            layoutParams.topMargin = height;

            mMessageRecyclerView.setLayoutParams(layoutParams);
        } else if (llChallengeIntimacy.getVisibility() == VISIBLE) {
            int dp = (int) pxToDp(statusBarHeight)+80;
            LogUtils.e("sssssssssssssssssssssss",dp);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

            layoutParams.topMargin = height;

            mMessageRecyclerView.setLayoutParams(layoutParams);
        } else {
            int dp = (int) pxToDp(statusBarHeight)+55;
            LogUtils.e("sssssssssssssssssssssss",dp);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

            layoutParams.topMargin = height;

            mMessageRecyclerView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Divides by display density; for example 72 px at density 3 gives 24 dp.
     */
    public float pxToDp(float pxValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (pxValue / scale);
    }

    /**
     * Ends the current story. It tells the server, hides the banner, recomputes the margin and
     * blanks the story id and tag. Empty values are treated as "not in a story" by the backtrack
     * checks.
     */
    public void endScript() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.quitScript(mChatInfo.getId()));
        rlScript.setVisibility(GONE);
        setMessageLayoutTop();
        // enter_story must be non-null here.
        otherUserInfo.getEnter_story().setStory_id("");
        otherUserInfo.getEnter_story().setStory_tag("");

    }

    /**
     * Shows the banner with the story tag and fixes the margin. otherUserInfo's story fields are
     * not changed here.
     */
    public void enterScript(String story_tag) {
        rlScript.setVisibility(VISIBLE);
        setMessageLayoutTop();
        tvScriptContent.setText("当前处于”" + story_tag + "”剧情中");
    }

    /**
     * Reverses the locked state set by the "first_msg" path or error 20006.
     */
    public void showInputView() {
        mInputView.setVisibility(VISIBLE);
        rlUnLocak.setVisibility(GONE);
    }

    /**
     * Drops enter_story entirely and hides the banner; checks that test for a null story then see
     * no story.
     */
    public void setEndScriptUI() {
        otherUserInfo.setEnter_story(null);
        rlScript.setVisibility(GONE);
        setMessageLayoutTop();
    }

    /**
     * Tip popup anchored below the share icon, shifted 30 px left and without a shadow.
     */
    private void showScriptTipDialog() {
        new XPopup.Builder(getContext())
                .offsetY(0)
                .offsetX(-30)
                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                .hasShadowBg(false)
                .atView(mTitleBar.getRightIcon())
                .asCustom(new HideScriptTipDialog(getContext()))
                .show();
    }

    private void showTopRightMenu() {
        new XPopup.Builder(getContext())
                .offsetY(0)
                .popupPosition(PopupPosition.Bottom)//手动指定弹窗的位置
                .hasShadowBg(false)
                .atView(mTitleBar.getRightIcon())
                .asCustom(new ChatMenuDialog(getContext()))
                .show();
    }

    /**
     * Opens the rewrite dialog with the peer's nickname and optional prefilled text; the text the
     * user submits goes to commitChangeReplyInfo.
     */
    public void showChangeReplyDialog(TUIMessageBean msg,String text) {
        new XPopup.Builder(getContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ChatChangeReplyDialog(getContext(), msg, otherUserInfo.getNick_name(),text, new StringCallback() {
                    @Override
                    public void onResult(@NonNull String text) {

                        commitChangeReplyInfo(msg,text);
                    }
                }))
                .show();
    }

    /**
     * Submits a rewritten AI reply. A loading dialog is shown at once, and empty cloud data closes
     * it with a "cannot change" toast. The request carries msg_id from the JSON, the new text, the
     * AI uuid, the IM message ID and the message time.
     */
    public void commitChangeReplyInfo(TUIMessageBean msg, String replyText) {
        DialogUtils.INSTANCE.showLoadingDialog("正在改写");
        String data = msg.getV2TIMMessage().getCloudCustomData();
        String msgId = "";
        String msgKey = "";
        try {
            if (data.isEmpty()) {
                ToastUtils.showShort("该条消息不支持更改");
                DialogUtils.INSTANCE.dismissLoadingDialog();
                return;
            }
            JSONObject jsonObject = new JSONObject(data);
            System.out.println("消息时间戳："+msg.getMessageTime());
            msgId = jsonObject.optString("msg_id");
            msgKey = jsonObject.optString("msg_key");

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        HashMap<String,String> map=new HashMap<>();
        map.put("msg_id",msgId);
        map.put("msg_text",replyText);
        map.put("ai_uuid",otherUserInfo.getAi_uuid());
        // "msg_key" is filled with the IM message ID, not the msg_key read from the JSON.
        map.put("msg_key",msg.getId());
        map.put("msg_time",msg.getMessageTime()+"");
        // Both the success and failure of WEB_CHANGE_REPLY close the loading dialog in onSuccess
        // or onFailure.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.changeAIReply(map), WEB_CHANGE_REPLY,this);
    }

    private void setTotalUnread() {
        UnreadCountTextView unreadTextView = mTitleBar.getUnreadCountTextView();
        unreadTextView.setPaintColor(getResources().getColor(TUIThemeManager.getAttrResId(getContext(), R.attr.chat_unread_dot_bg_color)));
        unreadTextView.setTextColor(getResources().getColor(TUIThemeManager.getAttrResId(getContext(), R.attr.chat_unread_dot_text_color)));
        Object unreadResult = TUICore.callService("TUIConversationService", "getTotalUnreadCount", null);
        long totalUnreadCount = unreadResult instanceof Long ? (Long) TUICore.callService("TUIConversationService", "getTotalUnreadCount", null) : 0;

        updateUnreadCount(unreadTextView, totalUnreadCount);

        unreadCountListener = unreadCount -> updateUnreadCount(unreadTextView, unreadCount);
        TUIChatService.getInstance().addUnreadCountListener(unreadCountListener);
    }

    private void updateUnreadCount(UnreadCountTextView view, long unreadCount) {
        if (unreadCount <= 0) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        String unReadStr = unreadCount + "";
        if (unreadCount > 99) {
            unReadStr = "99+";
        }
        view.setText(unReadStr);
    }

    /**
     * Restarts the challenge on the server and moves the score bar to the returned now_score;
     * failures change nothing.
     */
    private void challengeAgain() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.restartChallenge(mChatInfo.getId()), new WebCallback<NewScoreInfo>() {
            @Override
            public void onSuccess(@NonNull String tag, @NonNull String requestId, NewScoreInfo info) {
                resetSbIntimacy(info.getNow_score());
            }

            @Override
            public void onFailure(@NonNull String tag, int code, @NonNull String message, @Nullable String requestId) {

            }
        });
    }

    /**
     * Lets the host set the score bar directly.
     */
    public void resetSbIntimacy(int nowScore) {
        sbIntimacy.setProgress(nowScore);
    }

    /**
     * Removes the IM listener added in initViews; the host has to call it when the screen goes
     * away.
     */
    public void removeMsgListener() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListenner);
    }

    public void resetLast() {
        mMessageRecyclerView.getmAdapter().notifyItemChanged(mMessageRecyclerView.getmAdapter().getDataSource().size());
    }

    /**
     * Applies challenge mode. It hides the prop buttons, pack icons and intimacy area, shows the
     * challenge bar and its rule and restart buttons, sets the title and disables the input's
     * "more" panel.
     */
    private void setChallengeInfo() {
        tvImproveMemory.setVisibility(GONE);
        ivPack.setVisibility(GONE);
        ivPackClose.setVisibility(GONE);
        tvAutoReply.setVisibility(GONE);
        mTitleBar.getRlIntimacy().setVisibility(View.GONE);
        llChallengeIntimacy.setVisibility(VISIBLE);
        tvChallengeRule.setVisibility(VISIBLE);
        tvChallengeAgain.setVisibility(VISIBLE);
        // The bar's range comes from full_score and its position from now_score; later scores
        // arrive as current_score in dealNewMessage.
        sbIntimacy.setMax(challengeInfo.getFull_score());
        sbIntimacy.setProgress(challengeInfo.getNow_score());
        getTitleBar().getMiddleTitle().setText("挑战：" + challengeInfo.getTitle());
        // Passes true to disableMoreInput on the input view.
        mInputView.disableMoreInput(true);
    }

    /**
     * Shows the first-charge pack without dismiss by outside tap or back. A confirmed purchase
     * toasts and reloads the pack state; nothing shows until a bean is known.
     */
    private void showFirstChargeDialog() {
        if (!ObjectUtils.isNotEmpty(firstChargeBean)) {
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false);
        BasePopupView dialog =
                builder.asCustom(new FirstPackDialog(getContext(), firstChargeBean, new BooleanCallback() {
                    @Override
                    public void onResult(boolean isConfirmed) {
                        if (isConfirmed) {
                            ToastUtils.showShort("道具购买成功");
                            getFirstPack();
                        }
                    }
                }));
        dialog.show();
    }

    /**
     * Sends propTypeId as a string; the result is handled in the WEB_GET_MY_PROPS branch using the
     * value current at response time.
     */
    private void getPropsByType() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getMyPrpsByType("" + propTypeId), WEB_GET_MY_PROPS, this);
    }

    /**
     * Host hook for forwarding: type 0 forwards one by one and 1 merged, as showForwardDialog and
     * showForwardLimitDialog use it.
     */
    public interface ForwardSelectActivityListener {
        void onStartForwardSelectActivity(int type, List<TUIMessageBean> messageInfos);
    }

    /**
     * Lock type 1 opens the new-stage dialog; any other value opens the new-scene dialog.
     */
    private void showUnLockDialog(ChatScenePopInfo info) {
        if (info.is_lock_type() == 1) {
            ChatDialogFactory.getInstance().showUnlockNewStageDialog(getContext(), otherUserInfo.getAi_uuid(), info);
        } else {
            ChatDialogFactory.getInstance().showUnlockNewSceneDialog(getContext(), otherUserInfo.getAi_uuid(), info);
        }

    }

    /**
     * Opens the prop-use dialog on the top Activity. A result of "1" refreshes the prop-in-use
     * state.
     */
    private void showUseDialog(List<PropUseInfo> list) {
        XPopup.Builder builder = new XPopup.Builder(ActivityUtils.getTopActivity());
        ChooseUsePropDialog dialog = (ChooseUsePropDialog) builder.asCustom(new ChooseUsePropDialog(ActivityUtils.getTopActivity(), otherUserInfo.getAi_uuid(), "" + propTypeId, list, new StringCallback() {
            @Override
            public void onResult(@NonNull String result) {
                if (result.equals("1")) {
                    getUsingPropState();
                }
            }
        }));
        dialog.show();
    }

    /**
     * Splits a list into groups of groupSize by the index of each element, giving null for an
     * empty list, a size below 1 or Android versions before N.
     */
    public List<List<TUIMessageBean>> splitList(List<TUIMessageBean> list, int groupSize) {
        //数据校验
        if (CollectionUtils.isEmpty(list) || groupSize < 1) {
            return null;
        }

        //适用于Android N层级以上的集合判断方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Each element is grouped under indexOf(it) / groupSize. For example, 75 items with
            // size 30 form groups 0, 1 and 2 holding 30, 30 and 15.
            List<List<TUIMessageBean>> result =
                    list.stream().collect(Collectors.groupingBy(it -> list.indexOf(it) / groupSize))
                            .values().stream().collect(Collectors.toList());

            return result;
        }
        return null;
    }

    /**
     * Converts a voice message to text with an empty language argument. Success stores the text,
     * marks it played, refreshes that row and scrolls; failures are only printed. The caller must
     * pass a SoundMessageBean.
     */
    private void soundToText(TUIMessageBean tuiMsg) {
        SoundMessageBean info = (SoundMessageBean) tuiMsg;

        info.getSoundElem().convertVoiceToText("", new V2TIMValueCallback<String>() {

            @Override
            public void onSuccess(String text) {
                info.setSoundText(text);
                info.setPlayed();
                mAdapter.onViewNeedRefresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, info);
                mMessageRecyclerView.scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
                System.out.println("转化失败：" + code + "---" + desc);
            }
        });
    }


}
