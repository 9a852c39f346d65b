// Stands in for the Tencent IM SDK's inner ConversationResult (one page of conversations).
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class ConversationResult {
    private final List<V2TIMConversation> conversationList;

    ConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
