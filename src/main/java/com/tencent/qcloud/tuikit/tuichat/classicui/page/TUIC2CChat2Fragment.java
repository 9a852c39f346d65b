/*
 * Runs a one-on-one chat page: it reads a ChatInfo from the fragment arguments, fetches the other
 * user's profile, binds the presenter to the chat view and then reacts to app-wide EventInfo
 * events by calling the server, updating the chat view or sending custom messages. The presenter
 * can be supplied before or after the view exists, so initView and setPresenter each do the same
 * binding once chatView and chatInfo are both present. Opening a red packet writes a new status
 * into the message first, then asks the server, and on success shows two dialogs in turn that
 * share the stored open result. Script entry is handed from an event to a delayed task through the
 * scriptContent field.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.bean.other.OpenRedbagResultInfo;
import com.lordalia.baselibrary.bean.other.OtherUserInfo;
import com.lordalia.baselibrary.bean.other.RedbagInfo;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.callback.MessageRewriteCallBack;
import com.lordalia.baselibrary.callback.StringCallback;
import com.lordalia.baselibrary.component.dialog.DialogUtils;
import com.lordalia.baselibrary.utils.EventInfoUtils;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lordalia.baselibrary.utils.MediaPlayUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lordalia.baselibrary.web.WebCallback;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionEventListener;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomCallMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.MyTipMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.RestartMessage;
import com.tencent.qcloud.tuikit.tuichat.myview.ChatDialogFactory;
import com.tencent.qcloud.tuikit.tuichat.myview.OpenRedbagResultDialog;
import com.tencent.qcloud.tuikit.tuichat.myview.OpenRedbagV2Dialog;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIC2CChat2Fragment extends TUIBaseChat2Fragment {
    private C2CChatPresenter presenter;
    private static final String TAG = TUIC2CChat2Fragment.class.getSimpleName();
    private ChatInfo chatInfo;
    /**
     * Holds the latest successful open-packet response, written in openRedbag's success callback
     * and read later by showRedbagResultDialog; each new open overwrites it.
     */
    private OpenRedbagResultInfo openRedbagResultInfo;
    private OtherUserInfo otherUserInfo;
    /**
     * Filled by the EVENT_SEND_SCRIPT_MESSAGE event and read once by the delayed task in initView,
     * which clears it after entering the script; while empty, that task takes the greeting path
     * instead.
     */
    private String scriptContent = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "oncreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);

        // Without arguments or a ChatInfo the base view is returned as is, so initView never runs
        // and no presenter binding or event listener is set up for this page.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }
        // Starts the profile request before initView; its callback touches chatView only when the
        // response arrives.
        getOtherUserInfo();
        System.out.println("聊天id:" + chatInfo.getId());

        initView();
        return baseView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Removes the chat view's message listener when the fragment is destroyed; the null check
        // covers a chatView that was never created.
        if (chatView != null) {
            chatView.removeMsgListener();
        }
    }

    @Override
    public void onNewBgImageSeted(String uri) {
        super.onNewBgImageSeted(uri);
        if (chatView != null) {
            chatView.setBgImageUrl(uri);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleBarExtension();

        // The presenter may not be set yet; in that case setPresenter performs this same binding
        // later, once chatView and chatInfo exist.
        if (presenter != null) {
            chatView.setPresenter(presenter);
            presenter.setChatInfo(chatInfo);
            presenter.setTypingListener(chatView.mTypingListener);
        }

        chatView.setChatInfo(chatInfo);

        // The observer is registered with this fragment as lifecycle owner, so delivery follows
        // the fragment's lifecycle. Codes are compared one by one and unknown codes are ignored.
        LiveEventBus.get(EventInfo.class).observe(this, new Observer<EventInfo>() {
            @Override
            public void onChanged(EventInfo eventInfo) {
                if (eventInfo.getCode().equals("event_adopted")) {
                    getOtherUserInfo();
                } else if (eventInfo.getCode().equals("event_chat_back")) {
                    getOtherUserInfo();
                }
                else if (eventInfo.getCode().equals("event_audiotalk_finish")) {
                    // The event's content string becomes the call message text; the second
                    // argument marks the call as audio or video.
                    sendCallMessage(eventInfo.getContent(), "audio");
                } else if (eventInfo.getCode().equals("event_videotalk_finish")) {
                    sendCallMessage(eventInfo.getContent(), "video");
                }
                else if (eventInfo.getCode().equals("event_restart_chat")) {
                    // Asks the server for a greeting with the flag set to true, unlike the
                    // automatic greeting in initView, which passes false.
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.sayHello(chatInfo.getId(), true));
                } else if (eventInfo.getCode().equals("EVENT_RESEND_AI_MESSAGE")) {
                    TUIMessageBean info = (TUIMessageBean) eventInfo.getInfo();
                    // The rewrite dialog reports a type: 1 commits the returned text to the
                    // message directly, 2 opens the reply dialog empty, 3 opens it prefilled with
                    // the text; any other type does nothing.
                    ChatDialogFactory.getInstance().showMessageRewrite(getContext(), chatInfo, info, new MessageRewriteCallBack() {
                        @Override
                        public void onResult(int type, @NonNull String msg) {
                            if (type == 1) {
                                if (info != null) {
                                    chatView.commitChangeReplyInfo(info, msg);
                                }
                            } else if (type == 2) {
                                chatView.showChangeReplyDialog(info, "");
                            } else if (type == 3) {
                                chatView.showChangeReplyDialog(info, msg);
                            }
                        }
                    });
                    // The resend spinner is cleared as soon as the dialog is shown, without
                    // waiting for the user's choice.
                    chatView.getMessageLayout().getmAdapter().clerarResendLoading();
                }
                else if (eventInfo.getCode().equals("EVENT_MESSAGE_COLDOWN")) {
                    // cooldown events need no handling on this page
                } else if (eventInfo.getCode().equals("EVENT_SEND_SCRIPT_MESSAGE")) {
                    String content = eventInfo.getContent();
                    // Only stored here; the delayed task in initView enters the script with this
                    // content.
                    scriptContent = content;
                } else if (eventInfo.getCode().equals("EVENT_END_SCRIPT")) {
                    // Tells the server the script ended, switches the view to its end-of-script
                    // state, then reloads the profile so the page reflects the new state.
                    endScript();
                    getOtherUserInfo();
                } else if (eventInfo.getCode().equals("EVENT_MEDIA_START_PALY")) {
                    // Another media source started playing, so any voice message playing in the
                    // list is stopped.
                    chatView.getMessageLayout().stopPlaySound();
                } else if (eventInfo.getCode().equals("EVENT_CHAT_OPEN_REDBAG")) {
                    TUIMessageBean bean = (TUIMessageBean) eventInfo.getInfo();
                    // The status is set to "2" and written back locally and through modifyMessage
                    // straight away, without waiting for the open request below to answer. A failed
                    // request writes "1" back the same way.
                    RedbagInfo redbagInfo = GsonUtils.fromJson(bean.getV2TIMMessage().getCloudCustomData(), RedbagInfo.class);
                    redbagInfo.setStatus("2");
                    openRedbag(bean, redbagInfo);

                    String json = GsonUtils.toJson(redbagInfo);
                    bean.getV2TIMMessage().setCloudCustomData(json);
                    presenter.updateMessageInfo(bean, 4);
                    // The completion callback only prints a log line, whatever code it receives.
                    V2TIMManager.getMessageManager().modifyMessage(bean.getV2TIMMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
                        @Override
                        public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                            System.out.println("修改消息成功");
                        }
                    });
                } else if (eventInfo.getCode().equals("EVENT_PROP_BUYED")) {
                    chatView.getUsingPropState();
                } else if (eventInfo.getCode().equals("EVENT_RESTART_CHALLENGE")) {
                    chatView.resetSbIntimacy(eventInfo.getNumber());
                }
            }
        });

        // Both tasks wait 700 ms. The first scrolls to the newest message; the second either
        // enters a pending script or, when no script is pending and the stored CHALLENGE_INFO is
        // empty, requests a greeting. For example, with scriptContent empty and CHALLENGE_INFO
        // set, nothing is sent.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                chatView.getMessageLayout().scrollToEnd();

            }
        }, 700);
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (scriptContent.isEmpty()) {
                    String info = MMKVUtils.INSTANCE.getString("CHALLENGE_INFO", "");
                    if (info.equals("")) {
                        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.sayHello(chatInfo.getId(), false));
                    }
                } else {
                    chatView.enterScript(scriptContent);
                    scriptContent = "";
                }
            }
        }, 700);
        // A positive height means the soft keyboard is showing, so the list scrolls to the end to
        // keep the last message visible above it.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height > 0) {
                    chatView.scrollToEnd();
                }
            }
        });


    }

    /**
     * The view is switched to the end-of-script state right away, without waiting for the quit
     * request to answer.
     */
    private void endScript() {
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.quitScript(chatInfo.getId()));
        chatView.setEndScriptUI();
    }

    private void openRedbag(TUIMessageBean bean, RedbagInfo redbagInfo) {
        // The open request sends the message's user ID, the packet ID parsed from the message's
        // cloud custom data, and the message ID.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.open520Redbag(bean.getV2TIMMessage().getUserID(), redbagInfo.getRed_bag_id(), bean.getV2TIMMessage().getMsgID()), new WebCallback<OpenRedbagResultInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, OpenRedbagResultInfo info) {
                // The opening, and the result dialog it leads to, follow this packet's result.
                openRedbagResultInfo = info;
                // The response can arrive after the fragment has left its activity; in that case
                // the result is still stored but no dialog is shown.
                if (getActivity() != null) {
                    showOpenRedBagDialog();
                }
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String message, @Nullable String data) {
                // Writes status "1" back locally and to the stored message, undoing the "2" set
                // before the request.
                redbagInfo.setStatus("1");
                bean.getV2TIMMessage().setCloudCustomData(GsonUtils.toJson(redbagInfo));
                presenter.updateMessageInfo(bean, 4);
                V2TIMManager.getMessageManager().modifyMessage(bean.getV2TIMMessage(), new V2TIMCompleteCallback<V2TIMMessage>() {
                    @Override
                    public void onComplete(int code, String desc, V2TIMMessage v2TIMMessage) {
                    }
                });
            }
        });
    }

    /**
     * The event content serves as message text, as the plain description and, through
     * String.getBytes with the platform default charset, as the byte payload of the custom
     * message.
     */
    private void sendCallMessage(String callType, String type) {
        Gson gson = new Gson();
        CustomCallMessage customCallMessage = new CustomCallMessage();
        customCallMessage.text = callType;
        customCallMessage.type = type;
        String data = gson.toJson(customCallMessage);
        TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(data,
                customCallMessage.text, customCallMessage.text.getBytes());
        chatView.sendMessage(messageInfo, false);

    }
    /**
     * Sends a restart marker with an empty description and no byte payload, then moves the view to
     * the end-of-script state and clears the story field on the stored profile.
     */
    private void sendRestartMessage(String content) {
        Gson gson = new Gson();
        RestartMessage message = new RestartMessage();
        message.content = content;
        String data = gson.toJson(message);
        TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(data,
                "", null);
        chatView.sendMessage(messageInfo, false);
        chatView.setEndScriptUI();
        otherUserInfo.setEnter_story(null);
    }

    /**
     * Sends a tip as a custom message carrying only JSON, with an empty description and no byte
     * payload.
     */
    private void sendTips(String content) {
        Gson gson = new Gson();
        MyTipMessage message = new MyTipMessage();
        message.content = content;
        String data = gson.toJson(message);
        TUIMessageBean messageInfo = ChatMessageBuilder.buildCustomMessage(data,
                "", null);
        chatView.sendMessage(messageInfo, false);

    }
    private void checkTip() {
    }

    /**
     * Only the first extension returned for this chat user is used; its icon is cast to an Integer
     * for the title bar.
     */
    private void setTitleBarExtension() {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatUserID", chatInfo.getId());
        List<TUIExtensionInfo> extensionList = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (!extensionList.isEmpty()) {
            TUIExtensionInfo extension = extensionList.get(0);
            titleBar.setRightIcon((Integer) extension.getIcon());
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TUIExtensionEventListener listener = extension.getExtensionListener();
                    if (listener != null) {
                        // The click builds a fresh map so the background thumbnail URL is read at
                        // click time, not when the bar was set up.
                        Map<String, Object> param = new HashMap<>();
                        param.put("ChatUserID", chatInfo.getId());
                        param.put("chatBackgroundUri", mChatBackgroundThumbnailUrl);
                        listener.onClicked(param);
                    }
                }
            });
        }
    }

    /**
     * The packet dialog can't be closed by an outside touch or the back key; when it reports a
     * result, the string is ignored and the result dialog opens instead.
     */
    private void showOpenRedBagDialog() {
        new XPopup.Builder(getContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new OpenRedbagV2Dialog(getContext(), new StringCallback() {
                    @Override
                    public void onResult(@NonNull String result) {
                        showRedbagResultDialog();
                    }
                }))
                .show();
    }

    private void showRedbagResultDialog() {
        // Shows the open result stored by openRedbag; unlike the first dialog, an outside touch
        // closes it.
        new XPopup.Builder(getContext())
                .hasStatusBarShadow(true)
                .dismissOnTouchOutside(true)
                .asCustom(new OpenRedbagResultDialog(getContext(), openRedbagResultInfo))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any media playback when the page goes to the background.
        MediaPlayUtils.INSTANCE.stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each link in the chain is checked because the view may not have been built; the full
        // refresh redraws every visible message on return.
        if (chatView != null && chatView.getMessageLayout() != null
                && chatView.getMessageLayout().getmAdapter() != null) {
            chatView.getMessageLayout().getmAdapter().notifyDataSetChanged();

        }
    }

    /**
     * Binds at once only if the view and ChatInfo already exist; otherwise initView binds the
     * stored presenter later.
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
        return this.presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private void getOtherUserInfo() {
        // On success the profile goes to the chat view, its background URL is stored and applied,
        // and voice or video calls are enabled in the input bar.
        LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.service.getOtherUserInfo(chatInfo.getId()), new WebCallback<OtherUserInfo>() {
            @Override
            public void onSuccess(@NonNull String code, @NonNull String message, OtherUserInfo info) {
                chatView.setOtherUserInfo(info);
                mChatBackgroundUrl = info.getChat_back();
                setChatViewBackground(info.getChat_back());
                chatView.getInputLayout().setHasVoiceVideoCallFunc(true);
            }

            @Override
            public void onFailure(@NonNull String code, int httpCode, @NonNull String message, @Nullable String data) {
                // Only HTTP 500 or 501 posts the event to delete the conversation; other failures
                // are ignored.
                if (httpCode == 500 || httpCode == 501) {
                    EventInfoUtils.INSTANCE.postInfo("event_delete_conversation");
                }
            }
        });
    }

    private void showReStartDialog() {
        // Confirming sends the restart marker message; cancelling does nothing.
        DialogUtils.INSTANCE.showCustomConfirmDialog(getContext(), "提示", "重启会话后，之前的聊天内容将不进行记录，是否重启会话？", "确定", "取消", new ConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                sendRestartMessage("以上为历史消息");
            }
        }, "");
    }
}
