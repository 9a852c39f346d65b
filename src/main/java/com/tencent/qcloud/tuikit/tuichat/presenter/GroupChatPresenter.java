/*
 * Group-chat variant of ChatPresenter. setGroupInfo stores the group, which then serves as the
 * chat info, supplies the group ID for loading history, and filters incoming messages down to
 * those whose group ID matches it.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;

import java.util.List;

/**
 * 群聊
 */
public class GroupChatPresenter extends ChatPresenter {
    private GroupInfo groupInfo;

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }

    @Override
    protected void getHistoryMessageList(int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        // setGroupInfo must have run before history is loaded, because the group ID is read from
        // groupInfo here.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(groupInfo.getId(), count, lastMsg, callback);
    }

    @Override
    protected boolean isCurrentChatMessage(V2TIMMessage msg) {
        // The null check means no message counts as current until setGroupInfo has run;
        // TextUtils.equals also copes with a message whose group ID is null.
        return groupInfo != null && TextUtils.equals(msg.getGroupID(), groupInfo.getId());
    }
}
