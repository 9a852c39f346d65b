package com.tencent.qcloud.tuikit.tuichat.classicui.setting;

import android.content.Context;
import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.IChatLayout;

/**
 * 聊天界面的样式：标题栏不要右侧的“更多”菜单，收起通知栏
 */
public class ChatLayoutSetting {
    private final Context mContext;

    public ChatLayoutSetting(Context context) {
        mContext = context;
    }

    public void customizeChatLayout2(final IChatLayout layout) {
        layout.getNoticeLayout().setVisibility(View.GONE);
        layout.getTitleBar().getRightTitle().setVisibility(View.GONE);
    }
}
