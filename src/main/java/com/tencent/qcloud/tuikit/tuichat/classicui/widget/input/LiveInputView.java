/*
 * A chat input bar that combines a text editor with a send button, hold-to-talk voice recording,
 * an emoji panel, an action ("more") panel, an intelligent-reply panel, reply and quote previews,
 * and saving and restoring drafts. The mode is tracked in mCurrentState. Button clicks and text
 * changes move it between keyboard, voice, emoji and panel modes, and each of the four panels is a
 * fragment swapped into the shared R.id.more_groups container. Outgoing messages are built with
 * ChatMessageBuilder and passed to the MessageHandler. Recording status, typing state and requests
 * to scroll the list go to the ChatInputHandler. The host must call setChatInfo before actions are
 * assembled or text is appended, and setChatLayout before the intelligent reply is opened.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordalia.baselibrary.bean.other.CreateAIImageInfo;
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.bean.other.UnLockEventInfo;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.data.UserMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.noober.background.view.BLTextView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.interfaces.TUIValueCallback;
import com.tencent.qcloud.tuicore.util.TUIBuild;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.face.CustomFace;
import com.tencent.qcloud.tuikit.timcommon.component.face.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ChatInputMoreListener;
import com.tencent.qcloud.tuikit.timcommon.util.ActivityResultResolver;
import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.timcommon.util.ThreadUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.InputMoreActionUnit;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.FaceFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.inputmore.InputMoreFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.reply.IntelligentReplyFragment;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.util.PermissionHelper;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view is its own click listener for the bar buttons and its own TextWatcher for the editor,
 * so onClick and afterTextChanged drive most state changes. The WebCallback methods required by
 * the interface have empty bodies.
 */
public class LiveInputView extends LinearLayout implements View.OnClickListener, TextWatcher, WebCallback<Object> {
    private static final String TAG = LiveInputView.class.getSimpleName();
    // 输入框底部功能状态定义
    private static final int STATE_NONE_INPUT = -1;
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_VOICE_INPUT = 1;
    private static final int STATE_FACE_INPUT = 2;
    private static final int STATE_ACTION_INPUT = 3;
    protected static final int CALL_MEMBER_LIMIT = 8;
    /**
     * Holds one of the STATE_ constants. showSoftInput sets it to STATE_SOFT_INPUT at once.
     * STATE_NONE_INPUT appears only briefly, when the emoji button leaves voice mode or the more
     * button closes its panel, so the next branch treats the bar as being in no mode.
     */
    private int mCurrentState;
    protected Button mSendAudioButton;
    protected AppCompatActivity mActivity;
    protected ImageView mAudioInputSwitchButton;
    protected ImageView mEmojiInputButton;
    protected ImageView mMoreInputButton;
    protected ImageView mSendTextButton;
    protected TIMMentionEditText mTextInput;
    protected View mInputMoreLayout;
    protected View mInputMoreView;
    /**
     * Decides what the more button does. An OnClickListener is called directly, a
     * BaseInputFragment is shown in the panel, and any other value (including null) toggles the
     * built-in action panel.
     */
    protected Object mMoreInputEvent;
    protected boolean mMoreInputDisable;
    protected boolean mAudioInputDisable;
    protected boolean mEmojiInputDisable;
    protected ChatInfo mChatInfo;
    /**
     * Rebuilt from scratch by assembleActions each time the action panel opens, so entries added
     * here from outside are lost on the next rebuild.
     */
    protected List<InputMoreActionUnit> mInputMoreActionList = new ArrayList<>();
    /**
     * Kept apart from mInputMoreActionList so that the clear in assembleActions does not drop
     * actions registered through addAction.
     */
    protected List<InputMoreActionUnit> mInputMoreCustomActionList = new ArrayList<>();
    /**
     * The Y coordinate of the finger at ACTION_DOWN on the hold-to-talk button. Later MOVE and UP
     * events compare against it to decide whether the user dragged up far enough to cancel.
     */
    private float mStartRecordY;
    public ImageView ivIntelligentReply;
    private LinearLayout llInput;
    private InputMoreFragment mInputMoreFragment;
    private IntelligentReplyFragment intelligentReplyFragment;
    private OnInputViewListener mOnInputViewListener;
    private FaceFragment mFaceFragment;
    /**
     * When true at the end of a recording, recordComplete reports RECORD_CANCEL instead of
     * sending. It is set on touch down and updated on every move and on release.
     */
    private boolean mAudioCancel;
    /**
     * True while the trimmed editor text is non-empty, as computed in afterTextChanged. The send
     * button checks it before building a message.
     */
    private boolean mSendEnable;
    /**
     * Set just before the editor is cleared after a send, so the afterTextChanged triggered by
     * that clear does not report typing. It is reset at the end of that same callback.
     */
    private boolean mIsSending = false;
    private ChatInputHandler mChatInputHandler;
    private FragmentManager mFragmentManager;
    private ChatInputMoreListener chatInputMoreListener;
    /**
     * The last line count seen by afterTextChanged. A change in it triggers onInputAreaClick so
     * the host can re-scroll as the editor grows or shrinks.
     */
    private int mLastMsgLineCount;
    /**
     * Snapshot of the text taken in beforeTextChanged. afterTextChanged compares against it to
     * decide whether the emoji pass is needed.
     */
    private String mInputContent;
    private MessageHandler mMessageHandler;
    /**
     * Starts true and is switched through setCanSendEnable. While false, the send button and the
     * intelligent-reply button show a toast and do nothing else.
     */
    private boolean canSendMessage = true;
    private boolean canVoiceVideoCall = false;

    /**
     * Accumulates userId to display-name pairs from each mention insertion. A later mention with
     * the same userId overwrites the earlier name.
     */
    private Map<String, String> atUserInfoMap = new HashMap<>();
    /**
     * The text built by updateAtUserInfoMap for the most recent mention insertion. It is read
     * right after by addInputText and updateInputText.
     */
    private String displayInputString;
    private NeedIntimacyInfo needIntimacyInfo;

    /**
     * At most one of isReplyModel and isQuoteModel is true at a time, because showReplyPreview
     * calls exitReply before setting either one.
     */
    private boolean isReplyModel = false;
    private boolean isQuoteModel = false;
    private View replyPreviewBar;
    private ImageView replyCloseBtn;
    private TextView replyTv;
    private View quotePreviewBar;
    private ImageView quoteCloseBtn;
    private TextView quoteTv;

    private boolean mSendPhotoDisable;
    private boolean mSendFileDisable;
    private boolean mCaptureDisable;
    private boolean mVideoRecordDisable;

    private boolean isShowCustomFace = true;

    protected BLTextView tvUnreadMore;
    /**
     * The message being replied to or quoted. It is non-null only between showReplyPreview and
     * exitReply, and both sending and setDraft require it together with one of the two mode flags.
     */
    private ReplyPreviewBean replyPreviewBean;
    OtherUserInfo otherUserInfo;
    private ChatPresenter presenter;
    private IChatLayout mChatLayout;

    public LiveInputView(Context context) {
        super(context);
        initViews();
    }

    public LiveInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LiveInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The context is cast to AppCompatActivity, so inflating this view with any other kind of
        // context throws ClassCastException. The activity is used later for the fragment manager
        // and for the pickers.
        mActivity = (AppCompatActivity) getContext();
        inflate(mActivity, R.layout.chat_live_input_layout, this);
        mInputMoreView = findViewById(R.id.more_groups);
        mSendAudioButton = findViewById(R.id.chat_voice_input);
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch);
        mEmojiInputButton = findViewById(R.id.face_btn);
        mMoreInputButton = findViewById(R.id.more_btn);
        tvUnreadMore = findViewById(R.id.tv_unread_more);

        mSendTextButton = findViewById(R.id.send_btn);
        mTextInput = findViewById(R.id.chat_message_input);
        replyPreviewBar = findViewById(R.id.reply_preview_bar);
        replyTv = replyPreviewBar.findViewById(R.id.reply_text);
        replyCloseBtn = replyPreviewBar.findViewById(R.id.reply_close_btn);
        quotePreviewBar = findViewById(R.id.quote_preview_bar);
        quoteTv = quotePreviewBar.findViewById(R.id.reply_text);
        quoteCloseBtn = quotePreviewBar.findViewById(R.id.reply_close_btn);

        ivIntelligentReply = findViewById(R.id.iv_intelligent_reply);
        llInput = findViewById(R.id.ll_input);
        ivIntelligentReply.setSelected(false);

        // The emoji, voice-switch and more buttons are resized to squares whose side is the editor
        // height, so all three line up with the input row.
        int height = getResources().getDimensionPixelSize(R.dimen.chat_input_editor_height);
        ViewGroup.LayoutParams laParams1 = mEmojiInputButton.getLayoutParams();
        laParams1.width = height;
        laParams1.height = height;
        mEmojiInputButton.setLayoutParams(laParams1);

        ViewGroup.LayoutParams laParams2 = mAudioInputSwitchButton.getLayoutParams();
        laParams2.width = height;
        laParams2.height = height;
        mAudioInputSwitchButton.setLayoutParams(laParams2);

        ViewGroup.LayoutParams laParams3 = mMoreInputButton.getLayoutParams();
        laParams3.width = height;
        laParams3.height = height;
        mMoreInputButton.setLayoutParams(laParams3);

        // mIsSending must start false, or the first real edit would be treated as the clear that
        // follows a send and no typing status would be reported.
        mIsSending = false;
        init();
    }

    /**
     * Shows the more button (showMoreInputButton does nothing while more input is disabled) and
     * rebuilds the action list. assembleActions returns without changes when no chat info has been
     * set yet.
     */
    public void setHasVoiceVideoCallFunc(boolean canVoiceVideoCall){
        showMoreInputButton(VISIBLE);
        assembleActions();
    }

    public void hideUnReadMore(){
        tvUnreadMore.setVisibility(GONE);
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void init() {
        mAudioInputSwitchButton.setOnClickListener(this);
        mEmojiInputButton.setOnClickListener(this);
        mMoreInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);
        ivIntelligentReply.setOnClickListener(this);

        mTextInput.addTextChangedListener(this);

        // On touch down, the intelligent-reply toggle is cleared, the list is scrolled to the
        // newest message, any panel is hidden and the keyboard is shown. Returning false lets the
        // EditText still handle the touch, for example to place the cursor.
        mTextInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    //点击输入框
                    ivIntelligentReply.setSelected(false);
                    if (presenter != null){
                        presenter.scrollToNewestMessage();
                    }
                    hideInputMoreLayout();
                    showSoftInput();
                }
                return false;
            }
        });

        mTextInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Backspace on an empty editor leaves reply or quote mode, so deleting past the
                // start of the text closes the preview bar. Only ACTION_DOWN counts, so one key
                // press triggers this once.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        if ((isQuoteModel || isReplyModel) && TextUtils.isEmpty(mTextInput.getText().toString())) {
                            exitReply();
                        }
                    }
                }
                return false;
            }
        });

        mTextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return false;
            }
        });

        mTextInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Losing focus reports that the user stopped typing, stamped with the IM server
                // time rather than the device clock.
                if (!hasFocus) {
                    if (mChatInputHandler != null) {
                        mChatInputHandler.onUserTyping(false, V2TIMManager.getInstance().getServerTime());
                    }
                }
            }
        });

        mSendAudioButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // Permission is requested on every touch event, and the event is only processed
                // inside onGranted. If permission is denied, the button gives no recording
                // feedback and only a log line is written.
                PermissionHelper.requestPermission(1,
                    new PermissionHelper.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            switch (motionEvent.getAction()) {
                                // mAudioCancel is set to true here. The first MOVE that stays
                                // within the threshold then re-sends RECORD_START and clears the
                                // flag, so a tap with no movement ends as a cancel.
                                case MotionEvent.ACTION_DOWN:
                                    mAudioCancel = true;
                                    mStartRecordY = motionEvent.getY();
                                    if (mChatInputHandler != null) {
                                        mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                                    }
                                    mSendAudioButton.setTextColor(Color.WHITE);
                                    mSendAudioButton.setText(ServiceInitializer.getAppContext().getString(R.string.release_end));
                                    AudioRecorder.getInstance().startRecord(new AudioRecorder.Callback() {
                                        @Override
                                        public void onCompletion(Boolean success) {
                                            recordComplete(success);
                                        }

                                        @Override
                                        public void onVoiceDb(double db) {}
                                    });
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    // A release more than 100 pixels above the start point
                                    // cancels. For example, a start at y=500 and a release at
                                    // y=380 gives -120, which is below -100, so recordComplete
                                    // reports RECORD_CANCEL instead of sending.
                                    mAudioCancel = motionEvent.getY() - mStartRecordY < -100;
                                    if (mChatInputHandler != null) {
                                        mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                                    }
                                    // stopRecord ends the recording. The result reaches
                                    // recordComplete through the Callback passed to startRecord,
                                    // which then reads mAudioCancel as set on the line above.
                                    AudioRecorder.getInstance().stopRecord();
                                    mSendAudioButton.setTextColor(Color.WHITE);
                                    mSendAudioButton.setText(ServiceInitializer.getAppContext().getString(R.string.hold_say));
                                    break;
                                case MotionEvent.ACTION_MOVE:
                                    // Dragging past the threshold switches the status to cancel.
                                    // Moving back below it after a cancel restores RECORD_START,
                                    // so the user can change their mind before lifting the finger.
                                    if (motionEvent.getY() - mStartRecordY < -100) {
                                        mAudioCancel = true;
                                        if (mChatInputHandler != null) {
                                            mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                                        }
                                    } else {
                                        if (mAudioCancel) {
                                            if (mChatInputHandler != null) {
                                                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                                            }
                                        }
                                        mAudioCancel = false;
                                    }
                                    mSendAudioButton.setTextColor(Color.WHITE);
                                    mSendAudioButton.setText(ServiceInitializer.getAppContext().getString(R.string.release_end));
                                    break;
                            }
                        }
                        @Override
                        public void onDenied() {
                            TUIChatLog.i(TAG, "audio record checkPermission failed");
                        }
                    }
                );
                // Returning false leaves the Button's own touch handling in place, so it keeps
                // receiving the MOVE and UP events of the gesture.
                return false;
            }
        });

        // Both close buttons go through exitReply, which resets the two modes together no matter
        // which bar was shown.
        replyCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                exitReply();
            }
        });
        quoteCloseBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                exitReply();
            }
        });
    }

    public void setIvIntelligentReply() {
        ivIntelligentReply.setSelected(false);
    }

    public ImageView getIvIntelligentReply() {
        return ivIntelligentReply;
    }

    /**
     * Handles the voice switch, emoji, more, send and intelligent-reply buttons by view id. The
     * other clickable children have their own listeners set in init.
     */
    @Override
    public void onClick(View v) {
        TUIChatLog.i(TAG, "onClick id:" + v.getId() + "|voice_input_switch:" + R.id.voice_input_switch + "|face_btn:" + R.id.face_btn
            + "|more_btn:" + R.id.more_btn + "|send_btn:" + R.id.send_btn + "|mCurrentState:" + mCurrentState
            + "|mSendEnable:" + mSendEnable + "|mMoreInputEvent:" + mMoreInputEvent);
        if (v.getId() == R.id.voice_input_switch) {
            ivIntelligentReply.setSelected(false);
            // The voice switch cycles as follows: from emoji or action panel to voice (closing the
            // panel), from keyboard to voice, and from voice or none to keyboard.
            if (mCurrentState == STATE_FACE_INPUT || mCurrentState == STATE_ACTION_INPUT) {
                // 当前处于表情或更多状态
                mCurrentState = STATE_VOICE_INPUT;
                // 隐藏Panel
                mInputMoreView.setVisibility(GONE);
                mEmojiInputButton.setImageResource(R.drawable.action_live_face_selector);
            } else {
                if (mCurrentState == STATE_SOFT_INPUT) {
                    mCurrentState = STATE_VOICE_INPUT;
                } else {
                    mCurrentState = STATE_SOFT_INPUT;
                }
            }
            // Voice mode swaps the text row for the hold-to-talk button and hides both the panel
            // and the keyboard. Any other mode restores the text row and opens the keyboard.
            if (mCurrentState == STATE_VOICE_INPUT) {
                // 当前处于语音状态, 隐藏键盘
                mSendAudioButton.setVisibility(VISIBLE);
                llInput.setVisibility(GONE);
                mAudioInputSwitchButton.setImageResource(R.drawable.ic_live_input_keyboard);
                hideInputMoreLayout();
                hideSoftInput();
            } else {
                mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
                // 隐藏语音按钮, 弹出键盘
                mSendAudioButton.setVisibility(GONE);
                llInput.setVisibility(VISIBLE);
                showSoftInput();
            }
        } else if (v.getId() == R.id.face_btn) {
            ivIntelligentReply.setSelected(false);
            mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
            // Coming from voice mode, the state is first set to NONE so the check below falls
            // through to opening the emoji panel rather than the keyboard.
            if (mCurrentState == STATE_VOICE_INPUT) {
                mCurrentState = STATE_NONE_INPUT;
                mSendAudioButton.setVisibility(GONE);
                llInput.setVisibility(VISIBLE);
            }
            // A second tap on the emoji button while the panel is open returns to the keyboard,
            // and its icon flips back to the emoji glyph.
            if (mCurrentState == STATE_FACE_INPUT) {
                // 当前处于表情状态, 显示键盘
                mCurrentState = STATE_SOFT_INPUT;
                mEmojiInputButton.setImageResource(R.drawable.action_live_face_selector);
                llInput.setVisibility(VISIBLE);
                hideInputMoreLayout();
                showSoftInput();
            } else {
                mCurrentState = STATE_FACE_INPUT;
                mEmojiInputButton.setImageResource(R.drawable.ic_live_input_keyboard);
                hideSoftInput();
                // 微微延迟弹出表情面板，优化显示效果
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFaceViewGroup();
                    }
                }, 300);
            }
        } else if (v.getId() == R.id.more_btn) {
            hideSoftInput();
            // 微微延迟弹出more面板，优化显示效果
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    // The branch is chosen when the delay ends, so a replaceMoreInput call made
                    // during the 300 ms wait still takes effect for this click.
                    if (mMoreInputEvent instanceof View.OnClickListener) {
                        ((View.OnClickListener) mMoreInputEvent).onClick(v);
                    } else if (mMoreInputEvent instanceof BaseInputFragment) {
                        showCustomInputMoreFragment();
                    } else {
                        // If the action panel is already open it is closed. The visibility is set
                        // to VISIBLE and then hidden by hideInputMoreLayout, so the panel ends up
                        // hidden and the state is NONE.
                        if (mCurrentState == STATE_ACTION_INPUT) {
                            mCurrentState = STATE_NONE_INPUT;
                            mInputMoreView.setVisibility(View.VISIBLE);
                            hideInputMoreLayout();
                        } else {
                            // Opening the panel also resets the voice and emoji icons and restores
                            // the text row, since the bar may have been in voice or emoji mode.
                            showInputMoreLayout();
                            mCurrentState = STATE_ACTION_INPUT;
                            mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
                            mEmojiInputButton.setImageResource(R.drawable.action_live_face_selector);
                            mSendAudioButton.setVisibility(GONE);
                            llInput.setVisibility(VISIBLE);
                        }
                    }
                }
            }, 300);
        } else if (v.getId() == R.id.send_btn) {
            ivIntelligentReply.setSelected(false);
            // Empty content is checked before the rate limit, so an empty editor always shows the
            // "enter content" toast even while sending is blocked.
            if (!mSendEnable) {
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("请输入您要发送的内容");
                return;
            }else if(!canSendMessage){
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("发太快啦，请稍等一下吧~");
                return;
            }
            if (mMessageHandler != null) {
                // Without a chat layout, a plain text message is always sent. Otherwise a reply or
                // quote takes priority, then a group @-message when mentions exist, then plain
                // text.
                if (mChatLayout == null) {
                    mMessageHandler.sendMessage(
                        ChatMessageBuilder.buildTextMessage(mTextInput.getText().toString()));
                } else if ((isQuoteModel || isReplyModel) && replyPreviewBean != null) {
                    if (TUIChatUtils.isGroupChat(mChatLayout.getChatInfo().getType()) && !mTextInput.getMentionIdList()
                        .isEmpty()) {
                        ArrayList<String> mentionIdList = new ArrayList<>(mTextInput.getMentionIdList());
                        mMessageHandler.sendMessage(
                            ChatMessageBuilder.buildAtReplyMessage(mTextInput.getText().toString(),
                                mentionIdList, replyPreviewBean));
                    } else {
                        mMessageHandler.sendMessage(
                            ChatMessageBuilder.buildReplyMessage(mTextInput.getText().toString(),
                                replyPreviewBean));
                    }
                    // The reply or quote bar is closed after each reply send, so the next message
                    // is a normal one unless a new preview is opened.
                    exitReply();
                } else if (TUIChatUtils.isGroupChat(mChatLayout.getChatInfo().getType()) && !mTextInput.getMentionIdList()
                    .isEmpty()) {
                    List<String> mentionIdList = new ArrayList<>(mTextInput.getMentionIdList());
                    if (mentionIdList.isEmpty()) {
                        mMessageHandler.sendMessage(
                            ChatMessageBuilder.buildTextMessage(mTextInput.getText().toString()));
                    } else {
                        mMessageHandler.sendMessage(
                            ChatMessageBuilder.buildTextAtMessage(mentionIdList, mTextInput.getText().toString()));
                    }
                } else {
                    mMessageHandler.sendMessage(
                        ChatMessageBuilder.buildTextMessage(mTextInput.getText().toString()));
                }
            }
            // mIsSending must be set before setText(""), because clearing the text synchronously
            // calls afterTextChanged, which reads and then resets the flag.
            mIsSending = true;
            mTextInput.setText("");
        } else if (v.getId() == R.id.iv_intelligent_reply) {
            // The reply toggle closes when selected, is refused while sending is blocked, and
            // otherwise opens the intelligent-reply panel.
            if (ivIntelligentReply.isSelected()){
                ivIntelligentReply.setSelected(false);
                hideInputMoreLayout();
                showSoftInput();
            }else if (!canSendMessage){
                ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("等崽崽回复后再生成喔~");
                return;
            }else {
                ivIntelligentReply.setSelected(true);
                showReplyView();
            }
        }
    }

    public void setNeedIntimacyInfo(NeedIntimacyInfo needIntimacyInfo) {
        this.needIntimacyInfo = needIntimacyInfo;
    }

    public void setChatLayout(IChatLayout layout) {
        this.mChatLayout = layout;
    }

    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public void addInputText(String name, String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        ArrayList<String> idList = new ArrayList<String>() {
            {
                add(userId);
            }
        };

        ArrayList<String> nameList = new ArrayList<String>() {
            {
                add(name);
            }
        };

        // For one name, for example "Tom", this sets displayInputString to "Tom " (with a trailing
        // space and no @), so the inserted text becomes "@Tom ".
        updateAtUserInfoMap(nameList, idList);

        if (mTextInput != null) {
            Map<String, String> map = new HashMap<>();
            // The key matches the inserted text exactly, "@" + name + " ", which is how the editor
            // can map the span back to the user id.
            map.put("@" + displayInputString, userId);
            mTextInput.setMentionMap(map);
            int start = mTextInput.getSelectionEnd();
            // getSelectionEnd is -1 only when the editor has no selection. The text is then left
            // unchanged, but the mention map has already been replaced.
            if (start != -1) {
                String content = "@" + displayInputString;
                String formatContent = mTextInput.getText().insert(start, content).toString();
                FaceManager.handlerEmojiText(mTextInput, formatContent, true);
                mTextInput.setSelection(start + content.length());
            }
            showSoftInput();
        }
    }

    /**
     * Inserts several mentions at once. The name and userId lists must be the same length, since
     * each index reads name.get(i). The text is inserted without a leading "@", on the basis that
     * the character before the cursor supplies the first one.
     */
    public void updateInputText(ArrayList<String> name, ArrayList<String> userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        updateAtUserInfoMap(name, userId);
        if (mTextInput != null) {
            // The map is built before the insert, so getDisplayAtNameMap reads the character just
            // before the cursor as the prefix for the first key.
            Map<String, String> map = getDisplayAtNameMap(name, userId);
            mTextInput.setMentionMap(map);
            int start = mTextInput.getSelectionEnd();
            // 若当前输入框光标存在，则在光标位置后插入字段
            if (start != -1) {
                // For names ["A", "B"], displayInputString is "A @B ". After a typed "@" the field
                // then reads "@A @B ", which matches the map keys "@A " and "@B ".
                String formatContent = mTextInput.getText().insert(start, displayInputString).toString();
                FaceManager.handlerEmojiText(mTextInput, formatContent, true);
                mTextInput.setSelection(start + displayInputString.length());
            }
            // The keyboard opens 200 ms later, which gives the caller's own UI (such as a member
            // picker closing) time to finish first.
            ThreadUtils.postOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput();
                }
            }, 200);
        }
    }

    /**
     * Builds mention keys in the same form as the inserted text. Only the first key takes its
     * prefix from the character before the cursor, and it falls back to "@" when the cursor is at
     * 0 or there is no text. A blank name is replaced by the userId.
     */
    private Map<String, String> getDisplayAtNameMap(List<String> name, List<String> userId) {
        Map<String, String> displayAtNameMap = new HashMap<>();
        String symbol = "@";
        if (mTextInput != null) {
            Editable editable = mTextInput.getText();
            int cursor = mTextInput.getSelectionEnd();
            if (editable != null && cursor > 0) {
                String inputText = editable.toString();
                if (!TextUtils.isEmpty(inputText)) {
                    // For the text "hi @" with the cursor at 4, this takes "@". If the user had
                    // typed another character there, that character becomes the prefix of the
                    // first key.
                    symbol = inputText.substring(cursor - 1, cursor);
                }
            }
        }

        for (int i = 0; i < userId.size(); i++) {
            if (i == 0) {
                if (TextUtils.isEmpty(name.get(0))) {
                    displayAtNameMap.put(symbol + userId.get(0) + " ", userId.get(0));
                } else {
                    displayAtNameMap.put(symbol + name.get(0) + " ", userId.get(0));
                }
            } else {
                if (TextUtils.isEmpty(name.get(i))) {
                    displayAtNameMap.put("@" + userId.get(i) + " ", userId.get(i));
                } else {
                    displayAtNameMap.put("@" + name.get(i) + " ", userId.get(i));
                }
            }
        }
        return displayAtNameMap;
    }

    private void updateAtUserInfoMap(ArrayList<String> name, ArrayList<String> userId) {
        displayInputString = "";
        for (int i = 0; i < userId.size(); i++) {
            atUserInfoMap.put(userId.get(i), name.get(i));
            if (TextUtils.isEmpty(name.get(i))) {
                displayInputString += userId.get(i);
                displayInputString += " ";
                displayInputString += "@";
            } else {
                displayInputString += name.get(i);
                displayInputString += " ";
                displayInputString += "@";
            }
        }
        // 去除最后一个@
        if (!displayInputString.isEmpty()) {
            displayInputString = displayInputString.substring(0, displayInputString.length() - 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Saved so afterTextChanged can tell whether the visible text really changed.
        mInputContent = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty. It hides send, shows more and reports that the
        // user stopped typing.
        if (TextUtils.isEmpty(s.toString().trim())) {
            mSendEnable = false;
            // 隐藏发送按钮
            showSendTextButton(GONE);
            // 显示more按钮
            showMoreInputButton(VISIBLE);
            if (mChatInputHandler != null) {
                mChatInputHandler.onUserTyping(false, V2TIMManager.getInstance().getServerTime());
            }
        } else {
            mSendEnable = true;
            // 显示发送按钮
            showSendTextButton(VISIBLE);
            // 隐藏more按钮
            showMoreInputButton(GONE);
            // 每次编辑框输入内容的行数有变化，通知列表滑动到底部
            if (mTextInput.getLineCount() != mLastMsgLineCount) {
                mLastMsgLineCount = mTextInput.getLineCount();
                if (mChatInputHandler != null) {
                    mChatInputHandler.onInputAreaClick();
                }
            }

            // The emoji pass runs only when the text differs from the snapshot taken in
            // beforeTextChanged.
            if (!TextUtils.equals(mInputContent, mTextInput.getText().toString())) {
                FaceManager.handlerEmojiText(mTextInput, mTextInput.getText(), true);
            }
        }

        // Typing is reported only for real edits with content. The synchronous clear after a send
        // is excluded through mIsSending, which is then reset below.
        if (mChatInputHandler != null && !mIsSending && mSendEnable) {
            mChatInputHandler.onUserTyping(true, V2TIMManager.getInstance().getServerTime());
        }
        if (mIsSending) {
            mIsSending = false;
        }
    }

    /**
     * Appends text at the end of the editor and moves the cursor there. It logs and returns when
     * chat info or the editor is missing.
     */
    public void appendText(String text) {
        if (mChatInfo == null) {
            TUIChatLog.e(TAG, "appendText error :  chatInfo is null");
            return;
        }
        if (mTextInput == null) {
            TUIChatLog.e(TAG, "appendText error :  textInput is null");
            return;
        }
        String input = mTextInput.getText().toString() + text;
        mTextInput.setText(input);
        mTextInput.setSelection(mTextInput.getText().length());
    }

    /**
     * Rebuilds mInputMoreActionList from scratch. Each unit is an anonymous InputMoreActionUnit
     * whose onAction carries the behaviour. It returns early without chat info, which leaves the
     * previous list in place.
     */
    protected void assembleActions() {
        if (mChatInfo == null) {
            return;
        }
        // Cleared first, so repeated calls from showInputMoreLayout do not pile up duplicate
        // entries.
        mInputMoreActionList.clear();
        InputMoreActionUnit voiceCallUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                if (otherUserInfo.getIntimacy() >= Integer.parseInt(AppMgr.INSTANCE.getInit().getCall_intimacy())) {
                    boolean video_tip = AppMgr.INSTANCE.getVideoTip();
                    if (!video_tip) {
                        ChatDialogFactory.getInstance().showVideoTipsDialog(getContext(), new ConfirmListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                startVoice();
                            }
                        });
                    } else {
                        startVoice();
                    }
                } else {
                    DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "温馨提示", "亲密度达到" + AppMgr.INSTANCE.getInit().getCall_intimacy() + "才可以语音通话哦~", "升级方式", "我已知晓", new ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            ActivityUtils.startActivity(IntimateRuleActivity.class);
                        }
                    }, "");
                }
            }
        };
        voiceCallUnit.setIconResId(R.drawable.ic_custom_voicecall);
        voiceCallUnit.setName("语音通话");

        boolean talkWith = AppMgr.INSTANCE.getInit().getTalk_with().equals("1");

        InputMoreActionUnit recordUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                ChatDialogFactory.getInstance().showCreateMemory(getContext(), mChatInfo);
                hideInputMoreLayout();
            }
        };
        recordUnit.setIconResId(R.drawable.ic_custom_memory);
        recordUnit.setName("创建回忆录");

        InputMoreActionUnit scriptUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                if (otherUserInfo == null) {
                    return;
                }
                if (otherUserInfo.getNeed_intimacy() <= otherUserInfo.getIntimacy()) {
                    //创建小剧场
                    EventInfoUtils.INSTANCE.postInfo("EVENT_CREATE_SCRIPT", mChatInfo.getId());
                    hideInputMoreLayout();
                } else {
                    DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "温馨提示", "亲密度达到" + otherUserInfo.getNeed_intimacy() + "才可以创建小剧场哦~", "升级方式", "我已知晓", new ConfirmListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            EventInfoUtils.INSTANCE.postInfo("EVENT_INTIMACY_RULE");
                        }
                    }, "");
                }
            }
        };
        scriptUnit.setIconResId(R.drawable.ic_custom_script);
        scriptUnit.setName("小剧场");

        if (otherUserInfo != null && otherUserInfo.getAi_picture_status() == 1) {
            InputMoreActionUnit aiUnit = new InputMoreActionUnit() {
                @Override
                public void onAction(String id, int position) {
                    CreateAIImageInfo createAIImageInfo = new CreateAIImageInfo(otherUserInfo.getAi_uuid(), otherUserInfo.getSex(), "", "", otherUserInfo.getHome_photo());
                    EventInfoUtils.INSTANCE.postInfo("EVENT_AI_IMAGE", createAIImageInfo);
                }
            };
            aiUnit.setIconResId(R.drawable.ic_custom_ai_image);
            aiUnit.setName("崽崽相册");
        }

        InputMoreActionUnit restartUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                showRestartChatDialog();
            }
        };
        restartUnit.setIconResId(R.drawable.ic_custom_ai_restartchat_live);
        restartUnit.setName("重启会话");
        // setLive(true) marks this unit with the live flag of InputMoreActionUnit, which the panel
        // fragment can read.
        restartUnit.setLive(true);
        // Adding the restart unit to the list is what puts it into the panel.
        mInputMoreActionList.add(restartUnit);

        InputMoreActionUnit identyUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                MMKVUtils.INSTANCE.save("CHAT_MYID_PRESSED", true);
                tvUnreadMore.setVisibility(GONE);
                EventInfoUtils.INSTANCE.postInfo("EVENT_CREATE_IDENTY", getChatInfo().getId());

            }
        };
        identyUnit.setIconResId(R.drawable.ic_custom_myidenty);
        identyUnit.setName("我的身份");

        InputMoreActionUnit messageUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                EventInfoUtils.INSTANCE.postInfo("EVENT_SHOW_LIVE2D", mChatInfo);
                hideInputMoreLayout();
            }
        };
        messageUnit.setIconResId(R.drawable.ic_custom_message);
        messageUnit.setName("聊天记录");
        messageUnit.setLive(true);
        // The message-history unit is also added with the live flag. Its action posts the chat
        // info as an event and closes the panel.
        mInputMoreActionList.add(messageUnit);

        InputMoreActionUnit feedbackUnit = new InputMoreActionUnit() {
            @Override
            public void onAction(String id, int position) {
                EventInfoUtils.INSTANCE.postInfo("event_to_feedback");
                hideInputMoreLayout();
            }
        };
        feedbackUnit.setIconResId(R.drawable.ic_custom_feedback);
        feedbackUnit.setName("意见反馈");

        // Sorted in descending priority: comparing priority 3 with 1 gives 1-3=-2, so the unit
        // with priority 3 comes first.
        Collections.sort(mInputMoreActionList, new Comparator<InputMoreActionUnit>() {
            @Override
            public int compare(InputMoreActionUnit action1, InputMoreActionUnit action2) {
                return action2.getPriority() - action1.getPriority();
            }
        });
    }

    /*
     * 重启会话确认对话框
     */
    private void showRestartChatDialog() {
        // Confirming calls restartChat. Cancelling does nothing.
        DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "提示", "重启会话后，之前的聊天内容将不进行记录，是否重启会话？", "重启", "取消", new ConfirmListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                restartChat();
            }
        }, "");
    }

    /*
     * 重启会话
     */
    private void restartChat() {
        // Asks the server to restart the session for the current chat id. On success, it shows a
        // toast and posts an event that carries the divider text to show above earlier messages.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.restartChat(getChatInfo().getId()), new WebCallback<Void>() {
            @Override
            public void onSuccess(@NonNull String s, @NonNull String s1, Void data) {
                ToastUtils.showShort("会话已重启");
                EventInfoUtils.INSTANCE.postInfo("event_restart_chat", "以上为历史消息");
            }

            @Override
            public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

            }
        });
    }

    private void showChargeDialog() {
        EventInfoUtils.INSTANCE.postInfo("event_show_adoptdialog", new UnLockEventInfo(mChatInfo.getId(), mChatInfo.getChatName(), "2"));
    }

    /**
     * Hides or shows the voice switch and keeps the flag for reference. It does not leave voice
     * mode if the bar is already in it.
     */
    public void disableAudioInput(boolean disable) {
        mAudioInputDisable = disable;
        if (disable) {
            mAudioInputSwitchButton.setVisibility(GONE);
        } else {
            mAudioInputSwitchButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Turning more input off shows the send button permanently in place of more.
     * showMoreInputButton and showSendTextButton then keep that layout whatever the text contains.
     */
    public void disableMoreInput(boolean disable) {
        mMoreInputDisable = disable;
        if (disable) {
            mMoreInputButton.setVisibility(GONE);
            mSendTextButton.setVisibility(VISIBLE);
        } else {
            mMoreInputButton.setVisibility(VISIBLE);
            mSendTextButton.setVisibility(GONE);
        }
    }

    public void disableEmojiInput(boolean disable) {
        mEmojiInputDisable = disable;
        if (disable) {
            mEmojiInputButton.setVisibility(GONE);
        } else {
            mEmojiInputButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores a click handler that the more button calls after its 300 ms delay, instead of opening
     * the built-in panel.
     */
    public void replaceMoreInput(View.OnClickListener moreInputEvent) {
        mMoreInputEvent = moreInputEvent;
    }

    /**
     * Stores a fragment that the more button shows in the panel container, instead of the built-in
     * action panel.
     */
    public void replaceMoreInput(BaseInputFragment fragment) {
        mMoreInputEvent = fragment;
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    /**
     * Restores the chat's draft into the editor. If the draft is the JSON written by setDraft, its
     * "content" becomes the text and a non-null "reply" reopens the reply or quote preview.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;

        if (mChatInfo != null) {
            DraftInfo draft = mChatInfo.getDraft();
            if (draft != null && !TextUtils.isEmpty(draft.getDraftText()) && mTextInput != null) {
                Gson gson = new Gson();
                String draftTextString = draft.getDraftText();
                Map<String, String> draftMap = null;
                try {
                    // A JsonSyntaxException here is logged, and draftTextString keeps the raw
                    // draft, so plain-text drafts still restore.
                    draftMap = gson.fromJson(draft.getDraftText(), HashMap.class);
                    if (draftMap!=null){
                        draftTextString = draftMap.get("content");
                        ReplyPreviewBean replyPreviewBean = gson.fromJson(draftMap.get("reply"), ReplyPreviewBean.class);
                        if (replyPreviewBean!=null){
                            showReplyPreview(replyPreviewBean);
                        }
                    }

                } catch (JsonSyntaxException e) {
                    TUIChatLog.e(TAG, " getCustomJsonMap error ");
                }
                // The cursor is moved to the end so that further typing continues the restored
                // draft.
                mTextInput.setText(draftTextString);
                mTextInput.setSelection(mTextInput.getText().length());
            }
        }
    }

    /**
     * Saves the editor text through the presenter. During a reply or quote it wraps the text as
     * {"content": text, "reply": json-of-preview}, the form that setChatInfo parses back. Without
     * a presenter nothing is saved.
     */
    public void setDraft() {
        if (mChatInfo == null) {
            TUIChatLog.e(TAG, "set drafts error :  chatInfo is null");
            return;
        }
        if (mTextInput == null) {
            TUIChatLog.e(TAG, "set drafts error :  textInput is null");
            return;
        }
        String draftTextString = mTextInput.getText().toString();
        if ((isQuoteModel ||isReplyModel) && replyPreviewBean !=null){
            Map<String, String> map = new HashMap<>();
            Gson gson = new Gson();
            map.put("content", draftTextString);
            map.put("reply", gson.toJson(replyPreviewBean));
            // The reply bean is serialized into a string before being placed in the map, so the
            // stored JSON holds the reply as an embedded JSON string that setChatInfo decodes in a
            // second fromJson call.
            draftTextString = gson.toJson(map);
        }
        if (presenter != null){
            presenter.setDraft(draftTextString);
        }
    }

    public MessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public void setOnInputViewListener(OnInputViewListener onInputViewListener) {
        this.mOnInputViewListener = onInputViewListener;
    }

    protected void showMoreInputButton(int visible) {
        if (mMoreInputDisable) {
            return;
        }
        mMoreInputButton.setVisibility(visible);
    }

    /**
     * While more input is disabled, send stays visible even for empty text, matching the layout
     * set by disableMoreInput.
     */
    protected void showSendTextButton(int visible) {
        if (mMoreInputDisable) {
            mSendTextButton.setVisibility(VISIBLE);
        } else {
            mSendTextButton.setVisibility(visible);
        }
    }

    protected void showEmojiInputButton(int visible) {
        if (mEmojiInputDisable) {
            return;
        }
        mEmojiInputButton.setVisibility(visible);
    }

    public void hideInputMoreLayout() {
        mInputMoreView.setVisibility(View.GONE);
    }

    /**
     * Clearing focus after hiding the keyboard also fires the focus listener, which reports that
     * the user stopped typing.
     */
    public void hideSoftInput() {
        TUIChatLog.i(TAG, "hideSoftInput");
        KeyboardUtils.hideSoftInput(this);
        mTextInput.clearFocus();
    }

    public LinearLayout getLlInput() {
        return llInput;
    }

    public ImageView getmSendTextButton() {
        return mSendTextButton;
    }

    public EditText getInputText() {
        return mTextInput;
    }

    /**
     * Opens the keyboard at once. After 200 ms it resets the bar to keyboard mode (hides the
     * panel, restores the icons and the text row, focuses the editor) and asks the handler to
     * re-scroll.
     */
    public void showSoftInput() {
        TUIChatLog.i(TAG, "showSoftInput");
        // The state changes at once, while the view changes come later, so a click within the next
        // 200 ms already sees STATE_SOFT_INPUT.
        mCurrentState = STATE_SOFT_INPUT;
        KeyboardUtils.showSoftInput(this);
        ThreadUtils.postOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                hideInputMoreLayout();
                mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
                mEmojiInputButton.setImageResource(R.drawable.ic_live_input_emjio);
                mSendAudioButton.setVisibility(GONE);
                llInput.setVisibility(VISIBLE);
                mTextInput.requestFocus();
            }
        }, 200);
        if (mChatInputHandler != null) {
            // This uses the view's own postDelayed, so the callback is dropped if the view is
            // detached before it runs.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 200);
        }
    }

    /**
     * Shows the emoji fragment in the panel container. The fragment manager and the fragment are
     * created on first use and reused afterwards, and the listener is set again on each call.
     */
    private void showFaceViewGroup() {
        TUIChatLog.i(TAG, "showFaceViewGroup");
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.getSupportFragmentManager();
        }
        if (mFaceFragment == null) {
            mFaceFragment = new FaceFragment();
        }
        hideSoftInput();
        mInputMoreView.setVisibility(View.VISIBLE);
        // Focus goes back to the editor after hideSoftInput cleared it, so emoji clicks insert at
        // the current cursor.
        mTextInput.requestFocus();

        mFaceFragment.setShowCustomFace(isShowCustomFace);
        mFaceFragment.setIsLive(true);

        mFaceFragment.setListener(new FaceFragment.OnEmojiClickListener() {
            @Override
            public void onEmojiClick(Emoji emoji) {
                // The face key is inserted at the selection start and the emoji pass then renders
                // the new key in the editor text.
                int index = mTextInput.getSelectionStart();
                Editable editable = mTextInput.getText();
                editable.insert(index, emoji.getFaceKey());
                FaceManager.handlerEmojiText(mTextInput, editable, true);
            }

            @Override
            public void onEmojiDelete() {
                // Deletes one character or one whole face key. For "hi[smile]" with the cursor at
                // 9, the ']' at index 8 starts a backward scan to '[' at index 2. "[smile]" is
                // then removed in one step if it is a known face key.
                int index = mTextInput.getSelectionStart();
                Editable editable = mTextInput.getText();
                if (0 >= index) {
                    return;
                }

                boolean isDeleted = false;
                if (editable.charAt(index - 1) == ']') {
                    for (int i = index - 2; i >= 0; i--) {
                        if (editable.charAt(i) == '[') {
                            String faceKey = editable.subSequence(i, index).toString();
                            if (FaceManager.isFaceChar(faceKey)) {
                                editable.delete(i, index);
                                isDeleted = true;
                            }
                            // The scan stops at the nearest '['. If that bracketed text is not a
                            // face key, the fallback below deletes just the single character
                            // before the cursor.
                            break;
                        }
                    }
                }
                if (!isDeleted) {
                    editable.delete(index - 1, index);
                }
            }

            @Override
            public void onCustomFaceClick(int index, CustomFace face) {
                // Custom faces are sent right away as their own message and are not inserted into
                // the editor.
                mMessageHandler.sendMessage(ChatMessageBuilder.buildFaceMessage(index, face.getFaceKey()));
            }
        });

        // replace swaps out whichever of the four panels is in the shared container.
        mFragmentManager.beginTransaction().replace(R.id.more_groups, mFaceFragment).commit();
        if (mChatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 100);
        }
    }

    /**
     * Rebuilds the action list each time the panel opens, so changes to otherUserInfo or the chat
     * info since the last opening are reflected.
     */
    private void showInputMoreLayout() {
        TUIChatLog.i(TAG, "showInputMoreLayout");
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.getSupportFragmentManager();
        }
        if (mInputMoreFragment == null) {
            mInputMoreFragment = new InputMoreFragment();
        }

        assembleActions();
        mInputMoreFragment.setActions(mInputMoreActionList);

        hideSoftInput();
        mInputMoreView.setVisibility(View.VISIBLE);
        mFragmentManager.beginTransaction().replace(R.id.more_groups, mInputMoreFragment).commit();
        if (mChatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 100);
        }
    }


    /**
     * mMoreInputEvent must be a BaseInputFragment here. onClick checks this with instanceof before
     * calling.
     */
    private void showCustomInputMoreFragment() {
        TUIChatLog.i(TAG, "showCustomInputMoreFragment");
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.getSupportFragmentManager();
        }
        BaseInputFragment fragment = (BaseInputFragment) mMoreInputEvent;
        hideSoftInput();
        mInputMoreView.setVisibility(View.VISIBLE);
        mFragmentManager.beginTransaction().replace(R.id.more_groups, fragment).commit();
        if (mChatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 100);
        }
    }

    /**
     * Opens the intelligent-reply panel for the newest message in the list. It needs a chat layout
     * with at least one message and returns early if the list has none.
     */
    private void showReplyView(){
        TUIChatLog.i(TAG, "showReplyView");
        if (mFragmentManager == null) {
            mFragmentManager = mActivity.getSupportFragmentManager();
        }
        if (ObjectUtils.isEmpty(mChatLayout.getMessageLayout().getmAdapter().getLastMessage())){
            return;
        }
        TUIMessageBean lastMessage = mChatLayout.getMessageLayout().getmAdapter().getLastMessage();
        String currentID = "";
        if (lastMessage!=null){
            // The key combines sequence, random and time, for example "12_345_678". It identifies
            // the message the suggestions belong to.
            currentID = lastMessage.getV2TIMMessage().getSeq() + "_" + lastMessage.getV2TIMMessage().getRandom() +"_"+lastMessage.getMessageTime();
            // A new fragment is created when the newest message differs from the id kept in
            // UserMgr. Otherwise the existing fragment is reused, and it is created only if none
            // exists yet.
            if (!UserMgr.INSTANCE.getMessageID().equals(currentID)){
                intelligentReplyFragment = new IntelligentReplyFragment();
            }else {
                if (intelligentReplyFragment == null){
                    intelligentReplyFragment = new IntelligentReplyFragment();
                }
            }
            intelligentReplyFragment.setUuid(getChatInfo().getId());
            intelligentReplyFragment.setMsgId(currentID);
        }


        hideSoftInput();
        mInputMoreView.setVisibility(View.VISIBLE);
        mTextInput.requestFocus();

        // Tapping a suggestion sends it at once as plain text, clears the toggle and returns to
        // the keyboard.
        intelligentReplyFragment.setListener(new IntelligentReplyFragment.OnReplyClickListener(){
            @Override
            public void onReplyClick(String text) {
                mMessageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
                ivIntelligentReply.setSelected(false);
                hideInputMoreLayout();
                showSoftInput();
            }
        });

        mFragmentManager.beginTransaction().replace(R.id.more_groups, intelligentReplyFragment).commit();
        if (mChatInputHandler != null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mChatInputHandler.onInputAreaClick();
                }
            }, 100);
        }
    }

    /**
     * Decides the outcome of a finished recording. Failure or zero length wins first, then a user
     * cancel, then anything under 1000 ms counts as too short. For example, 800 ms gives
     * RECORD_TOO_SHORT and nothing is sent.
     */
    private void recordComplete(boolean success) {
        int length = AudioRecorder.getInstance().getDuration();
        TUIChatLog.i(TAG, "recordComplete duration:" + length);
        if (mChatInputHandler != null) {
            if (!success || length == 0) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_FAILED);
                return;
            } else if (mAudioCancel) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                return;
            } else if (length < 1000) {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_TOO_SHORT);
                return;
            } else {
                mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
            }
        }

        // These checks only run when a ChatInputHandler is set. Without one, any successful
        // recording is sent here whatever its length or cancel flag.
        if (mMessageHandler != null) {
            if (success) {
                mMessageHandler.sendMessage(
                    ChatMessageBuilder.buildAudioMessage(AudioRecorder.getInstance().getPath(),
                        length));
            }
        }
    }

    /**
     * Resets to keyboard mode with the keyboard hidden. It closes the panel and the reply toggle
     * and restores the icons and the text row.
     */
    public void onEmptyClick() {
        hideSoftInput();
        mCurrentState = STATE_SOFT_INPUT;
        ivIntelligentReply.setSelected(false);
        hideInputMoreLayout();
        mEmojiInputButton.setImageResource(R.drawable.action_live_face_selector);
        mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
        mSendAudioButton.setVisibility(GONE);
        llInput.setVisibility(VISIBLE);
    }

    public void setChatInputHandler(ChatInputHandler chatInputHandler) {
        mChatInputHandler = chatInputHandler;
    }

    public void setChatInputMoreListener(ChatInputMoreListener listener) {
        this.chatInputMoreListener = listener;
    }

    /**
     * Collects call and other actions from the extension service. The parameter map holds the
     * context, the user or group id and whether video or audio calls should be filtered out.
     */
    private List<InputMoreActionUnit> getExtensionInputMoreList() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatContext", getContext());

        List<InputMoreActionUnit> inputMoreActionUnitList = new ArrayList<>();
        if (ChatInfo.TYPE_C2C == mChatInfo.getType()) {
            param.put("ChatInputMoreUserID", mChatInfo.getId());
        } else {
            param.put("ChatInputMoreGroupID", mChatInfo.getId());
        }

        // topic groups do not have audio & video call
        if (mChatInfo.getType() == ChatInfo.TYPE_GROUP && TUIChatUtils.isTopicGroup(mChatInfo.getId())) {
            param.put("ChatInputMoreExtensionFilterVideoCall", true);
            param.put("ChatInputMoreExtensionFilterAudioCall", true);
        } else {
            // Outside topic groups, a call type is filtered out when the chat config disables it.
            // For example, isEnableVideoCall false sets the video filter to true.
            param.put("ChatInputMoreExtensionFilterVideoCall", !TUIChatConfigs.getConfigs().getGeneralConfig().isEnableVideoCall());
            param.put("ChatInputMoreExtensionFilterAudioCall", !TUIChatConfigs.getConfigs().getGeneralConfig().isEnableVoiceCall());
        }
        param.put("ChatInputMoreListener", chatInputMoreListener);

        List<TUIExtensionInfo> moreExtensions = TUICore.getExtensionList("ChatInputMoreExtensionClassicID", param);
        for (TUIExtensionInfo extension : moreExtensions) {
            if (extension != null) {
                String text = extension.getText();
                // The extension's icon object is cast to int and used as a drawable resource id,
                // and its weight becomes the sort priority.
                int resId = (int) extension.getIcon();
                int priority = extension.getWeight();

                InputMoreActionUnit action = new InputMoreActionUnit() {
                    @Override
                    public void onAction(String data, int position) {
                        TUIExtensionEventListener listener = extension.getExtensionListener();
                        if (listener != null) {
                            listener.onClicked(null);
                        }
                    }
                };
                action.setName(text);
                action.setIconResId(resId);
                action.setPriority(priority);

                inputMoreActionUnitList.add(action);
            }
        }
        return inputMoreActionUnitList;
    }

    /**
     * Returns the gap between the real screen height and the height apps can use. For example,
     * 2400 real and 2280 usable gives 120, and 0 when they are equal.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(android.content.Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        wm.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        return usableHeight < realHeight ? realHeight - usableHeight : 0;
    }

    private boolean isSoftInputShown() {
        Window window = ((Activity) getContext()).getWindow();
        View view = window.getDecorView();
        int viewHeight = view.getHeight();
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        int navigationBarHeight = getNavigateBarHeight();
        if ((viewHeight - rect.bottom - navigationBarHeight) >= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns picked media into messages, skipping entries that are null, have no mime type or fail
     * to build, and logging unknown types. All results are then sent in one sendMessages call.
     */
    private void sendPhotoVideoMessage(List<LocalMedia> result) {
        List<TUIMessageBean> photoVideoMsg = new ArrayList<>();
        for (LocalMedia media : result) {
            TUIChatLog.i(TAG, "onSuccess: " + media);
            if (media == null) {
                TUIChatLog.e(TAG, "data is null");
                continue;
            }

            if (TextUtils.isEmpty(media.toString())) {
                TUIChatLog.e(TAG, "uri is empty");
                continue;
            }
            String mimeType = media.getMimeType();
            // 使用原图
            String path = media.getRealPath();

            if (TextUtils.isEmpty(mimeType)) {
                TUIChatLog.e(TAG, "mimeType is empty.");
                continue;
            }
            // The mime type is matched with contains, so any type with "video" takes the video
            // path, which extracts a first-frame thumbnail.
            if (mimeType.contains("video")) {
                TUIMessageBean videoMessage = buildVideoMessage(path);
                if (videoMessage == null) {
                    ToastUtil.toastShortMessage(getResources().getString(R.string.send_failed_file_not_exists));
                    TUIChatLog.e(TAG, "start send video error data: " + media);
                    continue;
                }
                photoVideoMsg.add(videoMessage);
            } else if (mimeType.contains("image")) {
                TUIMessageBean imageMessage = ChatMessageBuilder.buildImageMessage(path);
                if (imageMessage == null) {
                    TUIChatLog.e(TAG, "start send image error data: " + media);
                    ToastUtil.toastShortMessage(getResources().getString(R.string.send_failed_file_not_exists));
                    continue;
                }
                photoVideoMsg.add(imageMessage);
            } else {
                TUIChatLog.e(TAG, "Send photo or video failed , invalid mimeType : " + mimeType);
            }
        }
        // The collected list is passed on even if every item was skipped.
        if (mMessageHandler != null) {
            mMessageHandler.sendMessages(photoVideoMsg);
            hideSoftInput();
        }
    }

    /**
     * Leaves both reply and quote modes, drops the preview bean and hides both bars. The listener
     * is then asked to refresh the chat background, since the bar height changes.
     */
    public void exitReply(){
        isReplyModel = false;
        replyPreviewBean = null;
        replyPreviewBar.setVisibility(GONE);
        isQuoteModel = false;
        quotePreviewBar.setVisibility(GONE);
        updateChatBackground();
    }

    private void updateChatBackground() {
        if (mOnInputViewListener != null) {
            mOnInputViewListener.onUpdateChatBackground();
        }
    }

    /**
     * Shows a reply or quote preview as "sender : type-summary abstract" and opens the keyboard.
     * The bean's isReplyMessage decides which of the two bars is used.
     */
    public void showReplyPreview(ReplyPreviewBean replyPreviewBean){
        // Clearing first guarantees that only one bar is visible and only one mode flag is set
        // afterwards.
        exitReply();
        this.replyPreviewBean = replyPreviewBean;
        String messageAbstract = replyPreviewBean.getMessageAbstract();
        String messageSummary = ChatMessageParser.getMsgTypeStr(replyPreviewBean.getMessageType());
        String previewPrefix = replyPreviewBean.getMessageSender() + " : ";

        String previewText = FaceManager.emojiJudge(previewPrefix + messageSummary + " " + messageAbstract);
        if (replyPreviewBean.isReplyMessage()) {
            isReplyModel = true;
            replyTv.setText(previewText);
            replyPreviewBar.setVisibility(VISIBLE);
        } else {
            isQuoteModel = true;
            quoteTv.setText(previewText);
            quotePreviewBar.setVisibility(VISIBLE);
        }
        // File messages are ellipsized in the middle, so both the start and the end of a long name
        // stay visible. Other messages are cut at the end.
        if(replyPreviewBean.getOriginalMessageBean() instanceof FileMessageBean){
            replyTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            quoteTv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        }else{
            replyTv.setEllipsize(TextUtils.TruncateAt.END);
            quoteTv.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The message list scrolls to the end so the preview and the newest messages are visible
        // together.
        if (mMessageHandler != null) {
            mMessageHandler.scrollToEnd();
        }
        showSoftInput();
    }

    /**
     * Builds a video message from a local path. The first sync frame at or after time 0 is saved
     * as the snapshot, its width and height are used, and the duration comes from the metadata. It
     * returns null if the frame is missing, the save fails or an exception occurs.
     */
    private TUIMessageBean buildVideoMessage(String videoPath) {
        // first frame
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(videoPath);
                // duration
                String time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                // first frame
                bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap == null) {
                    TUIChatLog.e(TAG, "buildVideoMessage() bitmap is null");
                    return null;
                } else {
                    // The thumbnail is written to a freshly generated image path, which the
                    // message carries as its snapshot.
                    String imagePath = FileUtil.generateImageFilePath();
                    boolean saveSuccess = FileUtil.saveBitmap(imagePath, bitmap);
                    if (!saveSuccess) {
                        TUIChatLog.e(TAG, "build video message, save bitmap failed.");
                        return null;
                    }
                    // Long.parseLong throws on a missing or non-numeric duration. The catch below
                    // turns that into a null return.
                    return ChatMessageBuilder.buildVideoMessage(imagePath, videoPath, bitmap.getWidth(), bitmap.getHeight(),
                            Long.parseLong(time));
                }
            } catch (Exception e) {
                TUIChatLog.e(TAG, "MediaMetadataRetriever exception " + e);
                return null;
            } finally {
                mmr.release();
            }
        } catch (Throwable e) {
            // release() may throw a checked exception; pass it on unchanged
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is unchecked, so the original
     * object goes through unchanged at runtime, and writing "throw sneakyThrow(e)" tells the
     * compiler the call never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Opens the in-app camera in video mode through the action fragment. The returned URI is
     * converted to a file path, made into a video message and sent.
     */
    private void chatRecordAndSend() {
        Bundle param = new Bundle();
        param.putInt("camera_type", 258);
        TUICore.startActivityForResult(mInputMoreFragment, CameraActivity.class, param,
                result -> {
                    Intent data = result.getData();
                    if (data == null) {
                        return;
                    }
                    Uri videoUri = data.getData();
                    if (videoUri != null) {
                        // Get full size video path
                        String videoPath = FileUtil.getPathFromUri(videoUri);
                        TUIMessageBean videoMessage = buildVideoMessage(videoPath);
                        if (mMessageHandler != null) {
                            mMessageHandler.sendMessage(videoMessage);
                            hideSoftInput();
                        }
                    }
                });
    }

    /**
     * Opens the in-app camera in photo mode and sends the returned image as an image message. It
     * returns without sending when the result has no data.
     */
    private void chatCaptureAndSend() {
        Bundle param = new Bundle();
        param.putInt("camera_type", 257);
        TUICore.startActivityForResult(mInputMoreFragment, CameraActivity.class, param,
                result -> {
                    if (result.getData() == null) {
                        return;
                    }
                    Uri imageUri = result.getData().getData();
                    if (imageUri != null) {
                        TUIMessageBean imageMessage = ChatMessageBuilder.buildImageMessage(FileUtil.getPathFromUri(imageUri));
                        if (mMessageHandler != null) {
                            mMessageHandler.sendMessage(imageMessage);
                            hideSoftInput();
                        }
                    }
                });
    }

    /**
     * Asks for the helper's camera-related permission before capturing. Denial only logs.
     */
    protected void startCaptureCheckPermission() {
        TUIChatLog.i(TAG, "startCaptureCheckPermission");
        PermissionHelper.requestPermission(2,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        TUIChatLog.i(TAG, "startCapture checkPermission failed");
                    }
                    @Override
                    public void onGranted() {
                        startCapture();
                    }
                });
    }

    /**
     * Uses the system camera to write a photo to the given path. The file is sent only if it
     * exists afterwards, and the Boolean result of the callback is not consulted.
     */
    private void systemCaptureAndSend(String path) {
        final Uri uri = FileUtil.getUriFromPath(path);
        if (uri == null) {
            return;
        }
        // The action fragment is used as the result host, so mInputMoreFragment must exist. It is
        // created the first time the action panel opens.
        ActivityResultResolver.takePicture(mInputMoreFragment, uri, new TUIValueCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                File pic = new File(path);
                if (pic.exists()) {
                    TUIMessageBean imageMessage = ChatMessageBuilder.buildImageMessage(path);
                    if (mMessageHandler != null) {
                        mMessageHandler.sendMessage(imageMessage);
                        hideSoftInput();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * Works like systemCaptureAndSend but for video, building the message through
     * buildVideoMessage so it gets a thumbnail and a duration.
     */
    private void systemRecordAndSend(String path) {
        final Uri uri = FileUtil.getUriFromPath(path);
        if (uri == null) {
            return;
        }

        ActivityResultResolver.takeVideo(mInputMoreFragment, uri, new TUIValueCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                File video = new File(path);
                if (video.exists()) {
                    TUIMessageBean videoMessage = buildVideoMessage(path);
                    if (mMessageHandler != null) {
                        mMessageHandler.sendMessage(videoMessage);
                        hideSoftInput();
                    }
                }
            }
            @Override
            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    /**
     * The config chooses between the system camera and the in-app camera. On the system path,
     * versions below Android N request an extra permission and use the external-storage path
     * generator. Newer versions write directly to a generated app path.
     */
    private void startCapture() {
        boolean useSystemCamera = TUIChatConfigs.getConfigs().getGeneralConfig().isUseSystemCamera();
        if (useSystemCamera) {
            if (TUIBuild.getVersionInt() < Build.VERSION_CODES.N) {
                PermissionHelper.requestPermission(
                        3, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                TUIChatLog.i(TAG, "startCapture checkPermission failed");
                            }

                            @Override
                            public void onGranted() {
                                String path = FileUtil.generateExternalStorageImageFilePath();
                                systemCaptureAndSend(path);
                            }
                        });
            } else {
                String path = FileUtil.generateImageFilePath();
                systemCaptureAndSend(path);
            }
        } else {
            chatCaptureAndSend();
        }
    }

    /**
     * Chains two permission requests, and recording starts only after both are granted. Denial at
     * either step only logs.
     */
    protected void startVideoRecordCheckPermission() {
        TUIChatLog.i(TAG, "startVideoRecordCheckPermission");
        PermissionHelper.requestPermission(2,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        TUIChatLog.i(TAG, "startVideoRecord checkPermission failed");
                    }
                    @Override
                    public void onGranted() {
                        PermissionHelper.requestPermission(1,
                                new PermissionHelper.PermissionCallback() {
                                    @Override
                                    public void onDenied() {
                                        TUIChatLog.i(TAG, "startVideoRecord checkPermission failed");
                                    }

                                    @Override
                                    public void onGranted() {
                                        startVideoRecord();
                                    }
                                });
                    }
                });
    }

    /**
     * Mirrors startCapture for video: system recorder with a version-dependent path, or the in-app
     * camera in video mode.
     */
    private void startVideoRecord() {
        boolean useSystemCamera = TUIChatConfigs.getConfigs().getGeneralConfig().isUseSystemCamera();
        if (useSystemCamera) {
            if (TUIBuild.getVersionInt() < Build.VERSION_CODES.N) {
                PermissionHelper.requestPermission(
                        3, new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onDenied() {
                                TUIChatLog.i(TAG, "startVideoRecord checkPermission failed");
                            }

                            @Override
                            public void onGranted() {
                                String path = FileUtil.generateExternalStorageVideoFilePath();
                                systemRecordAndSend(path);
                            }
                        });
            } else {
                String path = FileUtil.generateVideoFilePath();
                systemRecordAndSend(path);
            }
        } else {
            chatRecordAndSend();
        }
    }

    protected void startSendFile() {
        TUIChatLog.i(TAG, "startSendFile");
        ActivityResultResolver.getSingleContent(mInputMoreFragment.getActivity(), "*/*",
                new TUIValueCallback<Uri>() {
                    @Override
                    public void onSuccess(Uri result) {
                        if (result == null) {
                            return;
                        }
                        TUIMessageBean fileMessage = ChatMessageBuilder.buildFileMessage(result);
                        if (fileMessage == null) {
                            ToastUtil.toastShortMessage(getResources().getString(R.string.send_failed_file_not_exists));
                            return;
                        }
                        if (mMessageHandler != null) {
                            mMessageHandler.sendMessage(fileMessage);
                            hideSoftInput();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                    }
                });
    }

    /**
     * Opens the gallery for images only, up to 9 at a time. The result is moved to the UI thread
     * before messages are built and sent.
     */
    protected void startSendPhoto() {
        TUIChatLog.i(TAG, "startSendPhoto");
        PictureSelector.create(mActivity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .forResult(
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        ThreadUtils.runOnUiThread(() -> sendPhotoVideoMessage(result));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * The four flags below are stored for the action panel, and none of them is read by the code
     * in this view.
     */
    public void disableSendFileAction(boolean disable) {
        mSendFileDisable = disable;
    }

    public void disableCaptureAction(boolean disable) {
        mCaptureDisable = disable;
    }

    public void disableSendPhotoAction(boolean disable) {
        mSendPhotoDisable = disable;
    }

    public void disableVideoRecordAction(boolean disable) {
        mVideoRecordDisable = disable;
    }

    /**
     * The argument is inverted: passing true hides custom faces in the emoji panel the next time
     * it is shown.
     */
    public void disableShowCustomFace(boolean isShowCustomFace) {
        this.isShowCustomFace = !isShowCustomFace;
    }

    /**
     * Starts the voice call screen if microphone permission is already granted. Otherwise it first
     * shows a dialog explaining the permission, then requests it through XXPermissions.
     */
    public void startVoice(){
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            TUIChatUtils.startVoiceActivity(mActivity, otherUserInfo);
        }else {
            //录音权限还未授权时
            DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "提示", "为了实现用户通过语音方式与虚拟人类进行沟通和为了实现本软件的声音定制功能，需要开启录音权限，关闭后只影响对应功能，不影响本软件其他功能。 ", "同意并继续", "取消", new ConfirmListener() {
                @Override
                public void onCancel() {
                    System.out.println("权限取消");
                }

                @Override
                public void onConfirm() {

                    XXPermissions.with(mActivity).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted, boolean all) {
                            TUIChatUtils.startVoiceActivity(mActivity, otherUserInfo);
                        }

                        @Override
                        public void onDenied(@NonNull List<String> denied, boolean never) {
                            // After a permanent denial, the user can only grant the permission
                            // from system settings, so the dialog offers to open the app's
                            // permission page for the denied list.
                            if (never) {
                                DialogUtils.INSTANCE.showCommonDialog(mActivity, "您已经拒绝了录音权限，若想继续使用此功能，需要手动开启", new BooleanCallback() {
                                    @Override
                                    public void onResult(boolean isClick) {
                                        if (isClick){
                                            XXPermissions.startPermissionActivity(mActivity, denied);
                                        }
                                    }
                                });
                            } else {
                                ToastUtil.toastShortMessage("您拒绝了此权限");
                            }
                        }
                    });
                }
            }, "");
        }
    }

    @Override
    public void onSuccess(@NonNull String s, @NonNull String s1, Object o) {

    }

    @Override
    public void onFailure(@NonNull String s, int i, @NonNull String s1, @Nullable String s2) {

    }

    private String getString(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Callbacks to the host. The RECORD_ codes are passed through onRecordStatusChanged, typing is
     * reported with the IM server time, and onInputAreaClick asks the host to re-scroll after the
     * input area changes size.
     */
    public interface ChatInputHandler {
        int RECORD_START = 1;
        int RECORD_STOP = 2;
        int RECORD_CANCEL = 3;
        int RECORD_TOO_SHORT = 4;
        int RECORD_FAILED = 5;

        void onUserTyping(boolean isTyping, long currentTime);

        void onRecordStatusChanged(int status);

        void onInputAreaClick();
    }

    /**
     * Host callbacks. onUpdateChatBackground is called by exitReply after the preview bars are
     * hidden.
     */
    public interface OnInputViewListener {
        void onUpdateChatBackground();

        void onStartGroupMemberSelectActivity();
    }

    /**
     * Sends messages built by this view. sendMessages takes a whole batch of picked media, and
     * scrollToEnd is called when a reply preview opens.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);

        void sendMessages(List<TUIMessageBean> messageList);

        void scrollToEnd();
    }

    /**
     * Registers an extra action in the custom list, which assembleActions does not clear.
     */
    public void addAction(InputMoreActionUnit action) {
        mInputMoreCustomActionList.add(action);
    }

    public void clearCustomActionList() {
        mInputMoreCustomActionList.clear();
    }

    /**
     * Switches the send and intelligent-reply buttons between working and showing a "please wait"
     * style toast.
     */
    public void setCanSendEnable(boolean canSendMessage) {
        this.canSendMessage = canSendMessage;
    }

    public void setCanVoiceVideoCall(boolean canVoiceVideoCall) {
        this.canVoiceVideoCall = canVoiceVideoCall;
    }
}
