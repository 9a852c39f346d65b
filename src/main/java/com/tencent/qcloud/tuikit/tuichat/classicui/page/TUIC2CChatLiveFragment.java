/*
 * Hosts a one-to-one chat screen. onCreateView reads a ChatInfo from the fragment arguments and,
 * only if one is present, runs initView. initView wires the presenter and subscribes to EventInfo
 * bus events that refresh the other user's profile, send custom call or restart messages, and
 * drive the script flow. The field scriptContent is shared between the event handler and a task
 * that runs 700 ms after setup: that task either enters the pending script or sends a greeting
 * request. The presenter may arrive before or after the view is set up, so both initView and
 * setPresenter wire it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lordalia.baselibrary.utils.MediaPlayUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MyTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.RestartMessage;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class TUIC2CChatLiveFragment extends TUIBaseChatLiveFragment {

    private static final String TAG = TUIC2CChatLiveFragment.class.getSimpleName();

    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    private OtherUserInfo otherUserInfo;

    /**
     * Starts as "" rather than null so the delayed check can call isEmpty; an empty value means no
     * script is pending.
     */
    private String scriptContent = "";


    /**
     * The quitScript request is sent without a callback, so the UI switches to the ended-script
     * state at once, whatever the server replies.
     */
    private void endScript() {
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.quitScript(chatInfo.getId())
        );
        chatView.setEndScriptUI();
    }

    /**
     * The message's JSON carries type ("audio" or "video") and text, the text also serves as the
     * description, and its bytes are passed as the third argument; data must be non-null because
     * getBytes is called on it.
     */
    private void sendCallMessage(String data, String type) {
        Gson gson = new Gson();
        CustomCallMessage callMessage = new CustomCallMessage();
        callMessage.type = type;
        callMessage.text = data;
        TUIMessageBean callMessageBean = ChatMessageBuilder.buildCustomMessage(gson.toJson(callMessage), callMessage.text, callMessage.text.getBytes());
        chatView.sendMessage(callMessageBean, false);
    }

    private void sendRestartMessage(String data) {
        Gson gson = new Gson();
        RestartMessage callRstartMessage = new RestartMessage();
        callRstartMessage.content = data;
        // The JSON body carries only the content, with an empty description and null for the third
        // argument, unlike call messages.
        TUIMessageBean restartMessageBean = ChatMessageBuilder.buildCustomMessage(gson.toJson(callRstartMessage), "", null);
        chatView.sendMessage(restartMessageBean, false);
        chatView.setEndScriptUI();
        otherUserInfo.setEnter_story(null);
    }

    private void sendTips(String data) {
        Gson gson = new Gson();
        MyTipMessage callTipMessage = new MyTipMessage();
        callTipMessage.content = data;
        // Built the same way as the restart message, but it leaves the UI and profile state
        // unchanged.
        TUIMessageBean tipMessageBean = ChatMessageBuilder.buildCustomMessage(gson.toJson(callTipMessage), "", null);
        chatView.sendMessage(tipMessageBean, false);
    }

    @Override
    protected void initView() {
        super.initView();

        // The presenter may still be null here; setPresenter wires it later once chatView and
        // chatInfo exist.
        if (presenter != null) {
            chatView.setPresenter(presenter);
            presenter.setChatInfo(chatInfo);
            presenter.setTypingListener(chatView.mTypingListener);
        }

        chatView.setChatInfo(chatInfo);

        // The observer is bound to this fragment's lifecycle, and codes are matched with equals,
        // so getCode must not return null.
        LiveEventBus.get(EventInfo.class).observe(this, info -> {
            if (info.getCode().equals("event_adopted")) {
                getOtherUserInfo();
            } else if (info.getCode().equals("event_chat_back")) {
                getOtherUserInfo();
            } else if (info.getCode().equals("event_audiotalk_finish")) {
                sendCallMessage(info.getContent(), "audio");
            } else if (info.getCode().equals("event_videotalk_finish")) {
                sendCallMessage(info.getContent(), "video");
            } else if (info.getCode().equals("event_restart_chat")) {
                // This restart path passes true to sayHello, while the delayed greeting after
                // setup passes false.
                LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.sayHello(chatInfo.getId(), true)
                );
            } else if (info.getCode().equals("EVENT_RESEND_AI_MESSAGE")) {
                TUIMessageBean message = (TUIMessageBean) info.getInfo();
                System.out.println("收到重发信息：");
                // A stored RESEND_AI_DIALOG flag of true skips the confirmation. When the key is
                // missing it defaults to false, so the dialog is shown.
                boolean isFirst = MMKVUtils.INSTANCE.getBoolean("RESEND_AI_DIALOG", false);
                if (isFirst) {
                    chatView.resendAiMessage(message);
                } else {
                    ChatDialogFactory.getInstance().showReSendAiMessage(getContext(), new ConfirmListener() {
                        @Override
                        public void onCancel() {
                            // On cancel the last state is reset instead of resending the message.
                            chatView.resetLast();
                        }

                        @Override
                        public void onConfirm() {
                            chatView.resendAiMessage(message);
                        }
                    });
                }
            } else if (info.getCode().equals("EVENT_MESSAGE_COLDOWN")) {
                // Cooldown events are ignored here
            } else if (info.getCode().equals("EVENT_SEND_SCRIPT_MESSAGE")) {
                // The value is only stored here. It is consumed by the delayed task below, so a
                // value that arrives after that task has run stays stored and is not used here.
                scriptContent = info.getContent();
            } else if (info.getCode().equals("EVENT_END_SCRIPT")) {
                endScript();
                // The profile is reloaded after leaving the script so the view reflects the server
                // state.
                getOtherUserInfo();
            } else if (info.getCode().equals("EVENT_MEDIA_START_PALY")) {
                getOtherUserInfo();
                chatView.getMessageLayout().stopPlaySound();
            } else if (info.getCode().equals("EVENT_MEDIA_START_PALY")) {
                chatView.getMessageLayout().stopPlaySound();
            }
        });

        // The 700 ms delay gives the message list time to fill before it scrolls to the bottom.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                chatView.getMessageLayout().scrollToEnd();
            }
        }, 700);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                // For example, if EVENT_SEND_SCRIPT_MESSAGE delivered "abc" within 700 ms,
                // enterScript("abc") runs and the field is reset to "". Otherwise sayHello(id,
                // false) is sent.
                if (scriptContent.isEmpty()) {
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.sayHello(chatInfo.getId(), false)
                    );
                } else {
                    chatView.enterScript(scriptContent);
                    scriptContent = "";
                }
            }
        }, 700);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments or no chatInfo, the base view is returned and initView never runs, so
        // nothing is wired.
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers a view that was never created.
        if (chatView != null) {
            chatView.removeMsgListener();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        //停止播放音频
        MediaPlayUtils.INSTANCE.stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each link in the chain is checked so that a partly built view does not throw. The full
        // rebind redraws every row after returning to the page.
        if (chatView != null && chatView.getMessageLayout() != null && chatView.getMessageLayout().getmAdapter() != null) {
            chatView.getMessageLayout().getmAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The presenter is always stored, but it is wired immediately only when the view and chatInfo
     * already exist; otherwise initView does the wiring.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        if (chatView != null && chatInfo != null) {
            chatView.setPresenter(presenter);
            presenter.setChatInfo(chatInfo);
            presenter.setTypingListener(chatView.mTypingListener);
        }
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    /**
     * On success the returned profile goes to the view, and voice and video calling are turned on.
     */
    private void getOtherUserInfo() {
        LJWeb.INSTANCE.sendRequest(
                LJWeb.INSTANCE.service.getOtherUserInfo(chatInfo.getId()),
                new WebCallback<OtherUserInfo>() {
                    @Override
                    public void onSuccess(@NonNull String url, @NonNull String json, OtherUserInfo result) {
                        chatView.setOtherUserInfo(result);
                        chatView.getLiveInputLayout().setHasVoiceVideoCallFunc(true);
                    }

                    @Override
                    public void onFailure(@NonNull String url, int code, @NonNull String message, @Nullable String result) {
                        // 聊天-删除了当前会话
                        if (code == 500 || code == 501) {
                            EventInfoUtils.INSTANCE.postInfo("event_delete_conversation");
                        }
                    }
                });

    }

    /**
     * On confirm, sendRestartMessage is called with the fixed history-marker text; cancel does
     * nothing.
     */
    private void showReStartDialog() {
        DialogUtils.INSTANCE.showCustomConfirmDialog(
                getContext(),
                "提示",
                "重启会话后，之前的聊天内容将不进行记录，是否重启会话？",
                "确定",
                "取消",
                new ConfirmListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        sendRestartMessage("以上为历史消息");
                    }
                }
                , ""
        );
    }

    /**
     * This stays null until onCreateView finds chatInfo in the arguments.
     */
    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
