// Stands in for the Tencent IM SDK's inner ConversationManager (the conversation list behind V2TIMConversationManager).
package com.tencent.imsdk.conversation;

import com.tencent.imsdk.common.IMCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

public class ConversationManager {
    private static final ConversationManager instance = new ConversationManager();

    public static ConversationManager getInstance() {
        return instance;
    }

    public void getConversationList(long nextSeq, int count, IMCallback<ConversationResult> callback) {
        // Forwards to the public V2TIMConversationManager; in the SDK the public manager calls
        // this one instead.
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                callback.success(new ConversationResult(result.getConversationList()));
            }

            @Override
            public void onError(int code, String desc) {
                callback.fail(code, desc);
            }
        });
    }
}
