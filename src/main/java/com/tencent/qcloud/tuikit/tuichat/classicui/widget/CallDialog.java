/*
 * Bottom sheet with a video row, a voice row and a cancel link; each tap closes the sheet, and
 * getType afterwards reports which row did it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class CallDialog extends BottomPopupView {

    public CallDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Stays 0 until a row is tapped, becomes 1 after video and 2 after voice; cancel or any other
     * dismissal leaves it unchanged.
     */
    private int type=0;

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.rl_video).setOnClickListener(view -> {
            type=1;
            dismiss();
        });

        findViewById(R.id.rl_voice).setOnClickListener(view -> {
            type=2;
            dismiss();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_call;
    }

    public int getType() {
        return type;
    }

}
