/*
 * Chat input bar that switches between typing, hold-to-talk voice and a bottom panel, and turns
 * user actions into messages for a MessageHandler. mCurrentState tracks the active mode; onClick,
 * showSoftInput, hideInputMoreLayout and onEmptyClick move it. The panel container more_groups
 * holds either an inflated action list or an IntelligentReplyFragment, and each show path clears
 * the other first. Typing status, record status and layout nudges go out through ChatInputHandler,
 * and panel show and dismiss go through DisplayCallBack. The presenter, chat layout, chat info and
 * handlers are injected through setters after construction.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lordalia.baselibrary.bean.other.NeedIntimacyInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.DisplayCallBack;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.data.AppMgr;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.ChatInputMoreListener;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ReplyPreviewBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.IntimateRuleActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.reply.IntelligentReplyFragment;
import com.tencent.qcloud.tuikit.tuichat.component.AudioRecorder;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.presenter.ChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天输入区：文字、按住说话、回复预览、智能回复面板和“更多”面板
 */
public class InputView extends LinearLayout implements View.OnClickListener, TextWatcher {
    private static final String TAG = InputView.class.getSimpleName();

    /**
     * Input modes; no value 2 is used. STATE_ACTION_INPUT means the bottom panel is open, whether
     * it shows the action list or intelligent reply.
     */
    private static final int STATE_SOFT_INPUT = 0;
    private static final int STATE_VOICE_INPUT = 1;
    private static final int STATE_ACTION_INPUT = 3;
    private int mCurrentState;

    private Button mSendAudioButton;
    private ImageView mAudioInputSwitchButton;
    private ImageView mMoreInputButton;
    private TextView mSendTextButton;
    private EditText mTextInput;
    private ImageView ivIntelligentReply;
    private LinearLayout llInput;
    private View mInputMoreView;
    private View replyPreviewBar;
    private TextView replyTv;

    private ChatInfo mChatInfo;
    private ChatPresenter presenter;
    private IChatLayout mChatLayout;
    private OtherUserInfo otherUserInfo;
    private NeedIntimacyInfo needIntimacyInfo;
    private MessageHandler mMessageHandler;
    private ChatInputHandler mChatInputHandler;
    private OnInputViewListener mOnInputViewListener;
    private ChatInputMoreListener chatInputMoreListener;
    private DisplayCallBack displayCallBack;
    private IntelligentReplyFragment intelligentReplyFragment;
    private ReplyPreviewBean replyPreviewBean;

    /**
     * True when the trimmed text is non-empty. It is recomputed on every edit and checked before
     * sending.
     */
    private boolean mSendEnable;
    /**
     * Set just before a send clears the box, so the resulting afterTextChanged skips the
     * typing-status report. It is reset after every edit.
     */
    private boolean mIsSending;
    /**
     * Starts true. While false, both sending and opening intelligent reply are refused with a
     * toast.
     */
    private boolean canSendMessage = true;
    private boolean canVoiceVideoCall;
    private boolean mMoreInputDisable;
    /**
     * Whether the current recording should be discarded, decided by how far the finger slid up
     * from mStartRecordY.
     */
    private boolean mAudioCancel;
    private float mStartRecordY;
    /**
     * Line count seen at the last non-empty edit, so the handler is nudged only when the text
     * wraps to a different number of lines.
     */
    private int mLastMsgLineCount;

    public InputView(Context context) {
        super(context);
        initViews();
    }

    public InputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public InputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this view, so every id looked up below must exist in
     * chat_input_layout. init then wires listeners onto those views.
     */
    private void initViews() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.chat_input_layout, this);
        replyPreviewBar = findViewById(R.id.reply_preview_bar);
        replyTv = findViewById(R.id.reply_text);
        mAudioInputSwitchButton = findViewById(R.id.voice_input_switch);
        llInput = findViewById(R.id.ll_input);
        mTextInput = findViewById(R.id.chat_message_input);
        mSendAudioButton = findViewById(R.id.chat_voice_input);
        ivIntelligentReply = findViewById(R.id.iv_intelligent_reply);
        mMoreInputButton = findViewById(R.id.more_btn);
        mSendTextButton = findViewById(R.id.send_btn);
        mInputMoreView = findViewById(R.id.more_groups);
        init();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void init() {
        mAudioInputSwitchButton.setOnClickListener(this);
        mMoreInputButton.setOnClickListener(this);
        mSendTextButton.setOnClickListener(this);
        ivIntelligentReply.setOnClickListener(this);
        findViewById(R.id.reply_close_btn).setOnClickListener(v -> exitReply());
        mTextInput.addTextChangedListener(this);
        // A touch on the text box deselects intelligent reply, scrolls to the newest message,
        // closes any panel and returns to typing mode. Returning false lets the EditText still
        // handle the touch itself.
        mTextInput.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ivIntelligentReply.setSelected(false);
                if (presenter != null) {
                    presenter.scrollToNewestMessage();
                }
                hideInputMoreLayout();
                showSoftInput();
            }
            return false;
        });
        // Delete pressed on an empty box while a reply is pending drops the reply preview.
        // Backspace therefore clears the text first and then the quote.
        mTextInput.setOnKeyListener((view, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN
                    && replyPreviewBean != null && TextUtils.isEmpty(mTextInput.getText().toString())) {
                exitReply();
            }
            return false;
        });
        // Losing focus reports the user as no longer typing, stamped with the server time.
        mTextInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus && mChatInputHandler != null) {
                mChatInputHandler.onUserTyping(false, V2TIMManager.getInstance().getServerTime());
            }
        });
        // Press-and-hold recording. Without the mic permission, a press only requests it and
        // nothing is recorded. With the permission, a press starts recording and a release or
        // cancel stops it; recordComplete then acts on mAudioCancel. Returning false keeps the
        // button's own touch handling.
        mSendAudioButton.setOnTouchListener((view, motionEvent) -> {
            if (!PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    XXPermissions.with(getContext()).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissions, boolean all) {
                        }
                    });
                }
                return false;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Starts as true, so the first MOVE that stays within the slide limit re-sends
                    // RECORD_START and clears the flag.
                    mAudioCancel = true;
                    mStartRecordY = motionEvent.getY();
                    if (mChatInputHandler != null) {
                        mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                    }
                    mSendAudioButton.setText(R.string.release_end);
                    AudioRecorder.getInstance().startRecord(new AudioRecorder.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            recordComplete(success);
                        }

                        @Override
                        public void onVoiceDb(double db) {
                        }
                    });
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // 手指上滑超过 100 像素松开，取消发送
                    mAudioCancel = motionEvent.getY() - mStartRecordY < -100;
                    if (mChatInputHandler != null) {
                        mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
                    }
                    AudioRecorder.getInstance().stopRecord();
                    mSendAudioButton.setText(R.string.hold_say);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Every MOVE above the limit reports RECORD_CANCEL. Sliding back below the
                    // limit reports RECORD_START only on that transition, because only then is
                    // mAudioCancel still true.
                    if (motionEvent.getY() - mStartRecordY < -100) {
                        mAudioCancel = true;
                        if (mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_CANCEL);
                        }
                    } else {
                        if (mAudioCancel && mChatInputHandler != null) {
                            mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_START);
                        }
                        mAudioCancel = false;
                    }
                    mSendAudioButton.setText(R.string.release_end);
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Runs from the recorder's completion callback. With a ChatInputHandler set, the checks go in
     * order: failure or zero length, then cancel, then a getDuration value under 1000. Each check
     * reports its status and returns; e.g. a successful, uncancelled clip of 800 reports
     * RECORD_TOO_SHORT. A clip passing every check reports RECORD_STOP, and the audio message is
     * built from the recorder's path when success is true and a MessageHandler is set.
     */
    private void recordComplete(boolean success) {
        int length = AudioRecorder.getInstance().getDuration();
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
            }
            mChatInputHandler.onRecordStatusChanged(ChatInputHandler.RECORD_STOP);
        }
        if (mMessageHandler != null && success) {
            mMessageHandler.sendMessage(ChatMessageBuilder.buildAudioMessage(AudioRecorder.getInstance().getPath(), length));
        }
    }

    @Override
    public void onClick(View v) {
        // The voice switch toggles modes. Voice mode hides the text row, the panel and the
        // keyboard; typing mode restores the text row and opens the keyboard.
        if (v.getId() == R.id.voice_input_switch) {
            ivIntelligentReply.setSelected(false);
            if (mCurrentState == STATE_VOICE_INPUT) {
                mCurrentState = STATE_SOFT_INPUT;
                mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
                mSendAudioButton.setVisibility(GONE);
                llInput.setVisibility(VISIBLE);
                showSoftInput();
            } else {
                mCurrentState = STATE_VOICE_INPUT;
                mAudioInputSwitchButton.setImageResource(R.drawable.ic_input_keyboard);
                mSendAudioButton.setVisibility(VISIBLE);
                llInput.setVisibility(GONE);
                hideInputMoreLayout();
                hideSoftInput();
            }
        } else if (v.getId() == R.id.more_btn) {
            ivIntelligentReply.setSelected(false);
            if (mCurrentState == STATE_ACTION_INPUT) {
                hideInputMoreLayout();
                showSoftInput();
            } else {
                showInputMoreLayout();
            }
        } else if (v.getId() == R.id.send_btn) {
            ivIntelligentReply.setSelected(false);
            // 空内容不发送
            if (!mSendEnable) {
                ToastUtils.showShort("请输入您要发送的内容");
                return;
            } else if (!canSendMessage) {
                ToastUtils.showShort("发太快啦，请稍等一下吧~");
                return;
            }
            // A pending reply is attached to the message and then cleared. The box is emptied
            // below even when no MessageHandler is set.
            if (mMessageHandler != null) {
                String text = mTextInput.getText().toString();
                if (replyPreviewBean != null) {
                    mMessageHandler.sendMessage(ChatMessageBuilder.buildReplyMessage(text, replyPreviewBean));
                    exitReply();
                } else {
                    mMessageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
                }
            }
            // Must precede setText(""), so the afterTextChanged it triggers does not report a
            // typing change.
            mIsSending = true;
            mTextInput.setText("");
        } else if (v.getId() == R.id.iv_intelligent_reply) {
            if (ivIntelligentReply.isSelected()) {
                ivIntelligentReply.setSelected(false);
                hideInputMoreLayout();
                showSoftInput();
            } else if (!canSendMessage) {
                ToastUtils.showShort("等崽崽回复后再生成喔~");
            } else {
                ivIntelligentReply.setSelected(true);
                showReplyView();
            }
        }
    }

    /**
     * 智能回复面板，按最后一条消息生成；选中的回复填进输入框
     */
    private void showReplyView() {
        // Needs both a chat layout and chat info. When there is no last message, the button is
        // deselected and nothing opens.
        if (mChatLayout == null || mChatInfo == null) {
            return;
        }
        TUIMessageBean lastMessage = mChatLayout.getMessageLayout().getmAdapter().getLastMessage();
        if (lastMessage == null) {
            ivIntelligentReply.setSelected(false);
            return;
        }
        // Identifies the last message as seq_random_time; e.g. seq 12, random 345 and time 678
        // give "12_345_678".
        String currentID = lastMessage.getV2TIMMessage().getSeq() + "_" + lastMessage.getV2TIMMessage().getRandom() + "_" + lastMessage.getMessageTime();
        intelligentReplyFragment = new IntelligentReplyFragment();
        intelligentReplyFragment.setUuid(mChatInfo.getId());
        intelligentReplyFragment.setMsgId(currentID);
        // A chosen reply fills the box, moves the cursor to the end and returns to typing, rather
        // than sending.
        intelligentReplyFragment.setListener(text -> {
            ivIntelligentReply.setSelected(false);
            hideInputMoreLayout();
            mTextInput.setText(text);
            mTextInput.setSelection(mTextInput.getText().length());
            showSoftInput();
        });
        // The keyboard is hidden and any inflated action list is cleared, because the fragment
        // goes into that same more_groups container.
        hideSoftInput();
        ((ViewGroup) mInputMoreView).removeAllViews();
        mInputMoreView.setVisibility(VISIBLE);
        // The transaction below requires the context to resolve to a FragmentActivity.
        // commitAllowingStateLoss lets it commit even after the activity has saved its state.
        mCurrentState = STATE_ACTION_INPUT;
        ((FragmentActivity) ActivityUtils.getActivityByContext(getContext())).getSupportFragmentManager()
                .beginTransaction().replace(R.id.more_groups, intelligentReplyFragment).commitAllowingStateLoss();
        notifyPanelShown();
    }

    /**
     * “更多”面板：创建回忆录、小剧场、提升记忆、语音通话、意见反馈
     */
    private void showInputMoreLayout() {
        // The reply fragment is removed first, because both panels share more_groups.
        hideSoftInput();
        removeReplyFragment();
        ViewGroup panel = (ViewGroup) mInputMoreView;
        panel.removeAllViews();
        // With attachToRoot true, inflate returns the panel itself, so assembleActions searches
        // the whole panel for the action ids.
        View actions = LayoutInflater.from(getContext()).inflate(R.layout.chat_input_more_actions, panel, true);
        assembleActions(actions);
        mInputMoreView.setVisibility(VISIBLE);
        mCurrentState = STATE_ACTION_INPUT;
        notifyPanelShown();
    }

    private void assembleActions(View actions) {
        actions.findViewById(R.id.action_memory).setOnClickListener(v -> {
            ChatDialogFactory.getInstance().showCreateMemory(getContext(), mChatInfo);
            hideInputMoreLayout();
        });
        actions.findViewById(R.id.action_script).setOnClickListener(v -> {
            // Script creation and voice call do nothing until setOtherUserInfo has supplied the
            // other user.
            if (otherUserInfo == null) {
                return;
            }
            // Script creation needs an intimacy at least equal to the required level. E.g. with
            // need 50, intimacy 60 posts the event, while intimacy 40 shows a dialog whose confirm
            // opens the rules page.
            if (otherUserInfo.getNeed_intimacy() <= otherUserInfo.getIntimacy()) {
                EventInfoUtils.INSTANCE.postInfo("EVENT_CREATE_SCRIPT", mChatInfo.getId());
                hideInputMoreLayout();
            } else {
                DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "温馨提示", "亲密度达到" + otherUserInfo.getNeed_intimacy() + "才可以创建小剧场哦~", "升级方式", "我已知晓", new ConfirmListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(IntimateRuleActivity.class);
                    }
                }, "");
            }
        });
        // Delegates to the chat layout's callback with that key. The panel stays open.
        actions.findViewById(R.id.action_improve_memory).setOnClickListener(v -> {
            if (mChatLayout != null) {
                mChatLayout.callback("improve_memroy");
            }
        });
        View voiceCall = actions.findViewById(R.id.action_voice_call);
        // Visibility is read when the panel is built, so setHasVoiceVideoCallFunc takes effect the
        // next time the panel opens.
        voiceCall.setVisibility(canVoiceVideoCall ? VISIBLE : GONE);
        voiceCall.setOnClickListener(v -> {
            if (otherUserInfo == null) {
                return;
            }
            // The threshold comes from the app's init config as text. Integer.parseInt throws if
            // that text is not a whole number.
            String callIntimacy = AppMgr.INSTANCE.getInit().getCall_intimacy();
            if (otherUserInfo.getIntimacy() >= Integer.parseInt(callIntimacy)) {
                // Until the video tip flag is set, the tips dialog is shown first, and only its
                // confirm starts the call.
                if (!AppMgr.INSTANCE.getVideoTip()) {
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
                DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "温馨提示", "亲密度达到" + callIntimacy + "才可以语音通话哦~", "升级方式", "我已知晓", new ConfirmListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        ActivityUtils.startActivity(IntimateRuleActivity.class);
                    }
                }, "");
            }
        });
        // Posts a feedback event and closes the panel.
        actions.findViewById(R.id.action_feedback).setOnClickListener(v -> {
            EventInfoUtils.INSTANCE.postInfo("event_to_feedback");
            hideInputMoreLayout();
        });
    }

    /**
     * Opens the voice call screen at once when the mic permission is held. Otherwise it requests
     * the permission and opens the screen only in the grant callback.
     */
    private void startVoice() {
        if (PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            TUIChatUtils.startVoiceActivity(getContext(), otherUserInfo);
            return;
        }
        XXPermissions.with(getContext()).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                TUIChatUtils.startVoiceActivity(getContext(), otherUserInfo);
            }
        });
    }

    /**
     * Removes the fragment and clears the reference, so a later hide does not remove it again.
     * clearCustomActionList also reads a null reference as meaning the action list is showing.
     */
    private void removeReplyFragment() {
        if (intelligentReplyFragment != null) {
            ((FragmentActivity) ActivityUtils.getActivityByContext(getContext())).getSupportFragmentManager()
                    .beginTransaction().remove(intelligentReplyFragment).commitAllowingStateLoss();
            intelligentReplyFragment = null;
        }
    }

    /**
     * Reports the panel as shown, then posts the handler's input-area nudge to run 100 ms later on
     * this view.
     */
    private void notifyPanelShown() {
        if (displayCallBack != null) {
            displayCallBack.onShow();
        }
        if (mChatInputHandler != null) {
            postDelayed(() -> mChatInputHandler.onInputAreaClick(), 100);
        }
    }

    /**
     * onDismiss fires only when the panel was visible and a callback is set, so repeated hides
     * report once. The panel is hidden and the fragment removed either way. State falls back to
     * typing only from the panel state, which leaves voice mode alone.
     */
    public void hideInputMoreLayout() {
        if (mInputMoreView.getVisibility() == VISIBLE && displayCallBack != null) {
            mInputMoreView.setVisibility(GONE);
            displayCallBack.onDismiss();
        }
        mInputMoreView.setVisibility(GONE);
        removeReplyFragment();
        if (mCurrentState == STATE_ACTION_INPUT) {
            mCurrentState = STATE_SOFT_INPUT;
        }
    }

    /**
     * When the box had focus, clearing it also fires the focus listener, which reports the user as
     * not typing.
     */
    public void hideSoftInput() {
        KeyboardUtils.hideSoftInput(this);
        mTextInput.clearFocus();
    }

    /**
     * Forces typing mode from any state: it hides the voice button, shows the text row, resets the
     * switch icon and focuses the box. The handler is nudged 200 ms later.
     */
    public void showSoftInput() {
        mCurrentState = STATE_SOFT_INPUT;
        mSendAudioButton.setVisibility(GONE);
        llInput.setVisibility(VISIBLE);
        mAudioInputSwitchButton.setImageResource(R.drawable.action_audio_selector);
        mTextInput.requestFocus();
        KeyboardUtils.showSoftInput(mTextInput);
        if (mChatInputHandler != null) {
            postDelayed(() -> mChatInputHandler.onInputAreaClick(), 200);
        }
    }

    public EditText getInputText() {
        return mTextInput;
    }

    public void setIvIntelligentReply() {
        ivIntelligentReply.setSelected(false);
    }

    /**
     * 等 AI 回复时不能再发
     */
    public void setCanSendEnable(boolean canSendMessage) {
        // Read on each send and on each intelligent-reply tap; nothing on screen changes here.
        this.canSendMessage = canSendMessage;
    }

    /**
     * Forces the more button visible unless disableMoreInput has turned it off.
     */
    public void setHasVoiceVideoCallFunc(boolean canVoiceVideoCall) {
        this.canVoiceVideoCall = canVoiceVideoCall;
        showMoreInputButton(VISIBLE);
    }

    public void disableMoreInput(boolean disable) {
        // Stored so that showMoreInputButton cannot bring the button back later.
        mMoreInputDisable = disable;
        mMoreInputButton.setVisibility(disable ? GONE : VISIBLE);
    }

    private void showMoreInputButton(int visible) {
        if (mMoreInputDisable) {
            return;
        }
        mMoreInputButton.setVisibility(visible);
    }

    public void setOtherUserInfo(OtherUserInfo otherUserInfo) {
        this.otherUserInfo = otherUserInfo;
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

    public void setDisplayCallBack(DisplayCallBack displayCallBack) {
        this.displayCallBack = displayCallBack;
    }

    public void setChatInputMoreListener(ChatInputMoreListener listener) {
        this.chatInputMoreListener = listener;
    }

    public void setChatInputHandler(ChatInputHandler chatInputHandler) {
        mChatInputHandler = chatInputHandler;
    }

    public MessageHandler getMessageHandler() {
        return mMessageHandler;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        mMessageHandler = messageHandler;
    }

    public void setOnInputViewListener(OnInputViewListener onInputViewListener) {
        mOnInputViewListener = onInputViewListener;
    }

    /**
     * “更多”面板回到默认的操作
     */
    public void clearCustomActionList() {
        // Rebuilds the action list only when the panel is open with the action list rather than
        // the reply fragment, as shown by the null fragment reference.
        if (mCurrentState == STATE_ACTION_INPUT && intelligentReplyFragment == null) {
            showInputMoreLayout();
        }
    }

    public ChatInfo getChatInfo() {
        return mChatInfo;
    }

    /**
     * 恢复草稿：纯文本，或 setDraft 存下的 {"content": 文本, "reply": 回复预览 json}
     */
    public void setChatInfo(ChatInfo chatInfo) {
        // Stored even when null; in that case the text box is left as it is.
        mChatInfo = chatInfo;
        if (chatInfo == null) {
            return;
        }
        DraftInfo draft = chatInfo.getDraft();
        if (draft != null && !TextUtils.isEmpty(draft.getDraftText())) {
            Gson gson = new Gson();
            String draftText = draft.getDraftText();
            try {
                // Gson parses the draft as a JSON object. Text that is not a JSON object makes
                // Gson throw JsonSyntaxException, which is logged and leaves draftText as the raw
                // string.
                Map<String, String> draftMap = gson.fromJson(draftText, HashMap.class);
                if (draftMap != null) {
                    draftText = draftMap.get("content");
                    // A stored reply reopens the preview bar, which also focuses the box and shows
                    // the keyboard before the text is filled in.
                    ReplyPreviewBean reply = gson.fromJson(draftMap.get("reply"), ReplyPreviewBean.class);
                    if (reply != null) {
                        showReplyPreview(reply);
                    }
                }
            } catch (JsonSyntaxException e) {
                TUIChatLog.e(TAG, "draft is plain text");
            }
            mTextInput.setText(draftText);
            mTextInput.setSelection(mTextInput.getText().length());
        }
    }

    /**
     * Saves the box through the presenter, and is skipped until both chat info and the presenter
     * are set. With a pending reply, the text and the serialized preview are wrapped in a JSON map
     * that setChatInfo unpacks, e.g. {"content":"hi","reply":"{...}"}.
     */
    public void setDraft() {
        if (mChatInfo == null || presenter == null) {
            return;
        }
        String draftText = mTextInput.getText().toString();
        if (replyPreviewBean != null) {
            Map<String, String> map = new HashMap<>();
            Gson gson = new Gson();
            map.put("content", draftText);
            map.put("reply", gson.toJson(replyPreviewBean));
            draftText = gson.toJson(map);
        }
        presenter.setDraft(draftText);
    }

    /**
     * Appends at the end whatever the cursor position, then puts the cursor after the new text.
     */
    public void appendText(String text) {
        String input = mTextInput.getText().toString() + text;
        mTextInput.setText(input);
        mTextInput.setSelection(mTextInput.getText().length());
    }

    /**
     * 群聊里 @ 选中的成员：在光标处插入 “@名字 ”
     */
    public void updateInputText(ArrayList<String> names, ArrayList<String> userIds) {
        // Names pair with ids by index; a missing or empty name falls back to the id.
        if (userIds == null || userIds.isEmpty()) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < userIds.size(); i++) {
            String name = names != null && i < names.size() && !TextUtils.isEmpty(names.get(i)) ? names.get(i) : userIds.get(i);
            // The first entry gets no "@" prefix, each later one does, and every entry is followed
            // by a space; e.g. names A and B give "A @B ".
            builder.append(i == 0 ? "" : "@").append(name).append(" ");
        }
        // getSelectionEnd can be -1 when there is no selection, so it is clamped to 0 and the text
        // goes at the start.
        int start = Math.max(mTextInput.getSelectionEnd(), 0);
        mTextInput.getText().insert(start, builder.toString());
        mTextInput.setSelection(start + builder.length());
        // The keyboard is shown 200 ms later on the UI thread.
        ThreadUtils.runOnUiThreadDelayed(this::showSoftInput, 200);
    }

    /**
     * The bean must be non-null. exitReply runs first, so any earlier preview is cleared and the
     * background listener fires before the new preview is set.
     */
    public void showReplyPreview(ReplyPreviewBean replyPreviewBean) {
        exitReply();
        this.replyPreviewBean = replyPreviewBean;
        replyTv.setText(replyPreviewBean.getMessageSender() + " : " + replyPreviewBean.getMessageAbstract());
        replyPreviewBar.setVisibility(VISIBLE);
        if (mMessageHandler != null) {
            mMessageHandler.scrollToEnd();
        }
        showSoftInput();
    }

    /**
     * Drops the pending reply, hides the bar and lets the listener refresh the chat background.
     */
    private void exitReply() {
        replyPreviewBean = null;
        replyPreviewBar.setVisibility(GONE);
        if (mOnInputViewListener != null) {
            mOnInputViewListener.onUpdateChatBackground();
        }
    }

    /**
     * 点了列表空白处：收起键盘和面板，回到文字输入
     */
    public void onEmptyClick() {
        // Voice mode is kept as it is. Otherwise the text row returns without opening the
        // keyboard.
        hideSoftInput();
        ivIntelligentReply.setSelected(false);
        hideInputMoreLayout();
        if (mCurrentState == STATE_VOICE_INPUT) {
            return;
        }
        mCurrentState = STATE_SOFT_INPUT;
        mSendAudioButton.setVisibility(GONE);
        llInput.setVisibility(VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only text counts as empty, so "  " disables sending and is reported as not
        // typing.
        mSendEnable = !TextUtils.isEmpty(s.toString().trim());
        // Only non-empty edits that change the line count nudge the handler, e.g. when the text
        // wraps from 1 to 2 lines.
        if (mSendEnable && mTextInput.getLineCount() != mLastMsgLineCount) {
            mLastMsgLineCount = mTextInput.getLineCount();
            if (mChatInputHandler != null) {
                mChatInputHandler.onInputAreaClick();
            }
        }
        // Skipped for the edit caused by clearing the box after a send. The flag is then reset so
        // the next edit reports again.
        if (mChatInputHandler != null && !mIsSending) {
            mChatInputHandler.onUserTyping(mSendEnable, V2TIMManager.getInstance().getServerTime());
        }
        mIsSending = false;
    }

    /**
     * Receives typing status, record status codes and input-area nudges. START is sent on press or
     * when sliding back below the limit, and STOP on release and for a kept clip. CANCEL is sent
     * while slid up or for a discarded clip, and TOO_SHORT and FAILED come from recordComplete.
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

    public interface OnInputViewListener {
        void onUpdateChatBackground();

        void onStartGroupMemberSelectActivity();
    }

    /**
     * Receives the messages this view builds from text, replies and audio, and a scroll request
     * whenever a reply preview opens.
     */
    public interface MessageHandler {
        void sendMessage(TUIMessageBean message);

        void sendMessages(List<TUIMessageBean> messageList);

        void scrollToEnd();
    }
}
