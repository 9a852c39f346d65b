/*
 * Hosts a one-to-one chat screen that also renders a Live2D model, connecting a live chat fragment
 * to a C2C presenter and forwarding lifecycle and touch events to the shared LAppDelegate
 * singleton. initChat mounts the fragment with the ChatInfo argument and sets up the immersive
 * status bar. It also listens for "event_refresh_live2d", which the dress fragment posts after
 * moving a texture file. Each lifecycle override pauses, resumes, starts or stops the fragment's
 * GL surface and the delegate, so replaying those callbacks cycles the model through stop and
 * start.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lordalia.baselibrary.bean.common.EventInfo;
import com.lordalia.baselibrary.live2d.LAppDelegate;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

/**
 * 单聊界面，底层基于TUIKit实现
 */
public class ChatLiveActivity extends TUIBaseChatActivity {
    private static final String TAG = TUIC2CChatActivity.class.getSimpleName();
    private C2CChatPresenter presenter;
    private TUIC2CChatLiveFragment chatFragment;
    public static boolean isNeedReply = true;
    /**
     * elapsedRealtime of the last handled refresh event; it starts at 0, so the first event passes
     * the one-second check once the device has been up for a second.
     */
    private long lastExecutionTime = 0;

    @Override
    public void initChat(ChatInfo chatInfo) {
        TUIChatLog.i(TAG,"inti chat " + chatInfo);

        // This is only logged and toasted, and setup continues with the given ChatInfo.
        if(!TUIChatUtils.isC2CChat(chatInfo.getType())) {
            TUIChatLog.e(TAG,"init C2C chat failed , chatInfo = " + chatInfo);
            ToastUtil.toastShortMessage("init c2c chat failed.");
        }

        chatFragment = new TUIC2CChatLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        chatFragment.setArguments(bundle);
        presenter = new C2CChatPresenter();
        presenter.initListener();
        chatFragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();

        setStatusBarColor();

        LiveEventBus.get(EventInfo.class)
                .observe(this, new Observer<EventInfo>() {
                    @Override
                    public void onChanged(EventInfo info) {
                        if (info.getCode().equals("event_refresh_live2d")) {
                            // Throttle example: events at 5000 ms and 5600 ms since boot run the
                            // cycle once, because 600 < 1000; a third event at 6100 ms runs it
                            // again, since it is compared with 5000.
                            long currentTime = SystemClock.elapsedRealtime();
                            if (currentTime - lastExecutionTime >= 1000) {
                                // The overrides are called directly in pause, stop, start, resume
                                // order, so the GL surface and LAppDelegate are taken down and
                                // brought back up after the dress fragment has moved new texture
                                // files into place.
                                onPause();
                                onStop();
                                onStart();
                                onResume();
                                lastExecutionTime = currentTime;
                            }
                        }
                    }
                });
    }
    @SuppressLint("NewApi")
    private void setStatusBarColor() {

        ImmersionBar.with(this)
                .statusBarDarkFont(false,0.2f)
                .keyboardEnable(true)
                .init();
        // The fragment transaction was only committed, not executed, so the title bar is read 200
        // ms later; the runnable relies on chatFragment.chatView existing by then.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                BarUtils.addMarginTopEqualStatusBarHeight(chatFragment.chatView.getTitleBarLayout());
            }
        },200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.removeListener();
        }
        LAppDelegate.getInstance().onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        //Live2D
        if (chatFragment.chatView.getGlSurfaceView() != null) {
            chatFragment.chatView.getGlSurfaceView().onPause();
        }
        // The delegate is paused even when there is no GL surface, and onResume has no matching
        // delegate call, so the delegate's restart comes from onStart.
        LAppDelegate.getInstance().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        //Live2D
        if (chatFragment.chatView.getGlSurfaceView() != null) {
            chatFragment.chatView.getGlSurfaceView().onResume();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        LAppDelegate.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        LAppDelegate.getInstance().onStop();
    }

    /**
     * Live2D
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw view coordinates go to the delegate by action type; other actions, such as cancel,
        // are not forwarded, and the event still reaches default handling through super.
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                LAppDelegate.getInstance().onTouchBegan(x, y);
                break;
            case MotionEvent.ACTION_UP:
                LAppDelegate.getInstance().onTouchEnd(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                LAppDelegate.getInstance().onTouchMoved(x, y);
                break;
        }
        return super.onTouchEvent(event);
    }

}
