/*
 * Contract for a chat screen. It has three init methods, one for each base fragment class, and
 * accessors for the chat info, title bar, message list, two kinds of input view and the notice
 * bar. It also has operations to load and send messages and to leave the chat. Which init method
 * applies depends on the class of the hosting fragment.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout.NoticeLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChat2Fragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIBaseChatLiveFragment;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.LiveInputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

/**
 * 聊天界面：标题栏、消息列表、输入框
 */
public interface IChatLayout {
    void initDefault(TUIBaseChatFragment fragment);

    void initDefault2(TUIBaseChat2Fragment fragment);

    void initDefaultLive(TUIBaseChatLiveFragment fragment);

    void setChatInfo(ChatInfo chatInfo);

    ChatInfo getChatInfo();

    TitleBarLayout getTitleBar();

    MessageRecyclerView getMessageLayout();

    InputView getInputLayout();

    LiveInputView getLiveInputLayout();

    NoticeLayout getNoticeLayout();

    void setParentLayout(Object parent);

    /**
     * The int type is passed through unchanged to the load logic of the implementation.
     */
    void loadMessages(int type);

    void sendMessage(TUIMessageBean msg, boolean retry);

    void exitChat();

    /**
     * 输入框里的操作交给聊天界面处理，如 "improve_memroy" 提升记忆
     */
    void callback(String action);
}
