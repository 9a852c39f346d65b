// Stands in for the Tencent IM SDK's V2TIMConversation: a snapshot of one conversation of the logged-in user.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    private final String conversationID;
    private final String target;
    private final boolean group;
    private final String showName;
    private final String faceUrl;
    private final int unreadCount;
    private final V2TIMMessage lastMessage;
    private final boolean pinned;
    private final String draftText;

    V2TIMConversation(String conversationID, String target, boolean group, String showName, String faceUrl, int unreadCount,
                      V2TIMMessage lastMessage, boolean pinned, String draftText) {
        this.conversationID = conversationID;
        this.target = target;
        this.group = group;
        this.showName = showName;
        this.faceUrl = faceUrl;
        this.unreadCount = unreadCount;
        this.lastMessage = lastMessage;
        this.pinned = pinned;
        this.draftText = draftText;
    }

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return group ? V2TIM_GROUP : V2TIM_C2C;
    }

    public String getUserID() {
        return group ? null : target;
    }

    public String getGroupID() {
        return group ? target : null;
    }

    /**
     * Built by the manager from the nickname or group name, else the bare ID; the SDK puts a
     * friend remark first for one-to-one conversations.
     */
    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }
}
