package com.belrofen.ailover.util

import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.TUILoginConfig

/**
 * IM login options, and the chat page of a conversation: type 1 opens the one-to-one chat, type 2
 * the group chat.
 */
object TUIUtils {
    fun getLoginConfig(): TUILoginConfig = TUILoginConfig()

    fun startChat(chatId: String, chatName: String?, chatType: Int) {
        val param = Bundle()
        param.putString("chatId", chatId)
        param.putString("chatName", chatName)
        param.putInt("chatType", chatType)
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            TUICore.startActivity("TUIGroupChatActivity", param)
        } else {
            TUICore.startActivity("ChatActivity", param)
        }
    }
}
