/*
 * Hosts the group chat screen. It puts the ChatInfo into the arguments of a new
 * TUIGroupChatFragment, places the fragment in the container, then sets a light status-bar font
 * and keyboard-aware layout.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

/**
 * 群聊界面，TUIUtils.startChat(id, name, 2) 打开
 */
public class TUIGroupChatActivity extends TUIBaseChatActivity {
    private static final String TAG = TUIGroupChatActivity.class.getSimpleName();

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG, "init chat " + chatInfo);
        // A non-group type is reported with a log entry and a toast, but setup continues
        // afterward.
        if (!TUIChatUtils.isGroupChat(chatInfo.getType())) {
            TUIChatLog.e(TAG, "init group chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init group chat failed.");
        }
        TUIGroupChatFragment chatFragment = new TUIGroupChatFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        // replace swaps out any fragment left from an earlier intent, so after onNewIntent only
        // the latest chat is shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();

        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .keyboardEnable(true)
                .init();
    }
}
