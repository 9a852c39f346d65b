/*
 * Shows an attached popup that inflates the hidden-script tip layout, with no behaviour of its own
 * beyond what the base class provides.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class HideScriptTipDialog extends AttachPopupView {
    public HideScriptTipDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_hidescript_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

    }
}
