/*
 * Hosts the one-to-one chat screen by placing a chat fragment in the activity's empty_view
 * container and connecting it to a C2C chat presenter created here. initChat builds the fragment
 * with the ChatInfo as its "chatInfo" argument and hands it the presenter. It then subscribes to
 * event-bus EventInfo posts, scoped to this activity's lifecycle; an "event_adopted" code reopens
 * the chat's input view. onDestroy removes the presenter's listener and blanks a stored key.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

/**
 * 单聊界面，底层基于TUIKit实现
 */
public class ChatActivity extends TUIBaseChatActivity {
    private static final String TAG = TUIC2CChatActivity.class.getSimpleName();
    private C2CChatPresenter presenter;
    private TUIC2CChat2Fragment chatFragment;
    public static boolean isNeedReply = true;

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG,"inti chat " + chatInfo);

        // A non-C2C type is only logged and toasted, and the fragment and presenter are still
        // built below.
        if(!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG,"init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }

        chatFragment = new TUIC2CChat2Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        presenter = new C2CChatPresenter();
        // initListener here is balanced by removeListener in onDestroy, which is null-guarded for
        // the case where initChat never ran.
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();

        LiveEventBus.get(EventInfo.class)
                .observe(this, new Observer<EventInfo>() {
                    @Override
                    public void onChanged(EventInfo info) {
                        // The observer is registered with this activity as owner, so it is
                        // lifecycle-bound; any code other than "event_adopted" is ignored.
                        if (info.getCode().equals("event_adopted")) {
                            chatFragment.getChatView().showInputView();
                        }
                    }
                });

        setStatusBarColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.removeListener();
        }
        // Overwrites the CHALLENGE_INFO key with an empty string each time this screen is
        // destroyed.
        MMKVUtils.INSTANCE.save("CHALLENGE_INFO","");
    }

    @SuppressLint("NewApi")
    private void setStatusBarColor(int color) {

        ImmersionBar.with(this)
                .statusBarDarkFont(false,0.2f)
                .keyboardEnable(true)
                .init();
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
