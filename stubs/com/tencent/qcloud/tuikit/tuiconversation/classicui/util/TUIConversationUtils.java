// Stands in for TUIConversation's TUIConversationUtils: opens the one-to-one chat pages by name.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;

public class TUIConversationUtils {
    public static void startChatActivity(String userID) {
        TUICore.startActivity("ChatActivity", chatParam(userID));
    }

    public static void startChatLiveActivity(String userID) {
        TUICore.startActivity("ChatLiveActivity", chatParam(userID));
    }

    private static Bundle chatParam(String userID) {
        Bundle param = new Bundle();
        param.putInt("chatType", V2TIMConversation.V2TIM_C2C);
        param.putString("chatId", userID);
        param.putBoolean("isTopChat", false);
        return param;
    }
}
