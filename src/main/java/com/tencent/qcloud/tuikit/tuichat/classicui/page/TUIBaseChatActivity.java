/*
 * Sets the shared chat layout, then turns the launching intent into a ChatInfo and hands it to the
 * subclass's initChat. onNewIntent repeats this, so an activity that is reused switches to the new
 * chat.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

/**
 * 聊天页的基类：读启动参数（chatId、chatType、chatName、isTopChat，或整个 chatInfo），聊天内容放进 R.id.empty_view
 */
public abstract class TUIBaseChatActivity extends BaseLightActivity {
    private static final String TAG = TUIBaseChatActivity.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);
        chat(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent calls see the new extras, not the ones the
        // activity was first started with.
        setIntent(intent);
        chat(intent);
    }

    private void chat(Intent intent) {
        ChatInfo chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        // A ready-made chatInfo extra wins and the separate extras are ignored; otherwise chatId
        // is required.
        if (chatInfo == null) {
            String chatId = intent.getStringExtra("chatId");
            if (TextUtils.isEmpty(chatId)) {
                TUIChatLog.e(TAG, "start chat failed, chatId is empty");
                ToastUtil.toastShortMessage("init chat failed.");
                // Without an id there is nothing to open, so the activity closes itself and
                // initChat is never called.
                finish();
                return;
            }
            // A missing chatType defaults to one-to-one. Group types get a GroupInfo, which the
            // group fragment relies on when it casts its argument.
            int chatType = intent.getIntExtra("chatType", ChatInfo.TYPE_C2C);
            chatInfo = TUIChatUtils.isGroupChat(chatType) ? new GroupInfo() : new ChatInfo();
            chatInfo.setId(chatId);
            chatInfo.setType(chatType);
            chatInfo.setChatName(intent.getStringExtra("chatName"));
            chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        }
        initChat(chatInfo);
    }

    public abstract void initChat(ChatInfo chatInfo);
}
