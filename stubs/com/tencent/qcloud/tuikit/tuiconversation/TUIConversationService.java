// Stands in for TUIConversation's TUIConversationService: answers "getTotalUnreadCount" through TUICore.callService.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;

public class TUIConversationService implements ITUIService {
    private static TUIConversationService instance;
    private long totalUnreadCount;

    public static synchronized TUIConversationService getInstance() {
        if (instance == null) {
            instance = new TUIConversationService();
            TUICore.registerService("TUIConversationService", instance);
        }
        return instance;
    }

    private TUIConversationService() {
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long count) {
                totalUnreadCount = count;
            }
        });
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                totalUnreadCount = count;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("getTotalUnreadCount".equals(method)) {
            return totalUnreadCount;
        }
        // Any method name other than getTotalUnreadCount gives null in this stub, while the real
        // service also answers other conversation calls through TUICore.
        return null;
    }
}
