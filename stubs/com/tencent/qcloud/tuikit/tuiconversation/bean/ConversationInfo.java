// Stands in for TUIConversation's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private final String conversationId;
    private final String id;
    private final boolean group;
    private String showName;
    private String iconUrl;
    private int unRead;
    private boolean top;
    private boolean markUnread;
    private V2TIMMessage lastMessage;

    ConversationInfo(String conversationId, String id, boolean group) {
        this.conversationId = conversationId;
        this.id = id;
        this.group = group;
    }

    public static ConversationInfo from(V2TIMConversation conversation) {
        boolean group = conversation.getType() == V2TIMConversation.V2TIM_GROUP;
        ConversationInfo info = new ConversationInfo(conversation.getConversationID(),
                group ? conversation.getGroupID() : conversation.getUserID(), group);
        info.showName = conversation.getShowName();
        info.iconUrl = conversation.getFaceUrl();
        info.unRead = conversation.getUnreadCount();
        info.top = conversation.isPinned();
        // Marks are not read here, so markUnread starts false; the real class takes it from the
        // unread mark.
        info.lastMessage = conversation.getLastMessage();
        return info;
    }

    public String getConversationId() {
        return conversationId;
    }

    /** The chat partner's user ID, or the group ID. */
    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public String getShowName() {
        return showName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }

    /** No conversation is folded into a group here. */
    public boolean isMarkFold() {
        // Fixed false in this stub; the real class reports the conversation's fold mark.
        return false;
    }

    public boolean isMarkUnread() {
        return markUnread;
    }

    public void setMarkUnread(boolean markUnread) {
        this.markUnread = markUnread;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public long getLastMessageTime() {
        return lastMessage == null ? 0 : lastMessage.getTimestamp();
    }
}
