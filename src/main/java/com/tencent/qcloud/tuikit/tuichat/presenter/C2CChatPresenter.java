/*
 * Supplies ChatPresenter's one-to-one hooks from the ChatInfo given to setChatInfo. History is
 * fetched for its id, and only messages with no group id whose user id equals that id count as
 * this chat's. Typing statuses go to the TypingListener when one is set.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.List;

/**
 * 单聊
 */
public class C2CChatPresenter extends ChatPresenter {
    private ChatInfo chatInfo;
    private TypingListener typingListener;

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    @Override
    protected void getHistoryMessageList(int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // Needs setChatInfo to have been called first; loadMessage already returns early while the
        // chat info is null.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, lastMsg, callback);
    }

    @Override
    protected boolean isCurrentChatMessage(V2TIMMessage msg) {
        return chatInfo != null && msg.getGroupID() == null && TextUtils.equals(msg.getUserID(), chatInfo.getId());
    }

    @Override
    protected void onTypingStatusChanged(int status) {
        if (typingListener != null) {
            typingListener.onTyping(status);
        }
    }

    /**
     * 消息内容在本地改过（如红包已领取），刷新这一条
     */
    public void updateMessageInfo(TUIMessageBean messageBean, int dataChangeType) {
        // Processes the bean again from its own SDK message so the local change shows, then
        // refreshes that item with the caller's change type.
        messageBean.onProcessMessage(messageBean.getV2TIMMessage());
        refresh(dataChangeType, messageBean);
    }
}
