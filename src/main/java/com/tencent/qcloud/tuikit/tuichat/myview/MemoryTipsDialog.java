/*
 * Centered popup with cancel and confirm buttons that forward to ConfirmListener.onCancel or
 * onConfirm and then dismiss. A checkbox saves its state through AppMgr on every change.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.data.AppMgr;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class MemoryTipsDialog extends CenterPopupView {
    BLTextView tvCancel,tvConfirm;
    ConfirmListener confirmListener;
    CheckBox checkBox;

    public MemoryTipsDialog(@NonNull Context context) {
        super(context);
    }

    public MemoryTipsDialog(@NonNull Context context,ConfirmListener confirmListener) {
        super(context);
        this.confirmListener=confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_memory_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel=getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm=getPopupImplView().findViewById(R.id.tv_confirm);
        checkBox=getPopupImplView().findViewById(R.id.cb_tip);

        // The choice is saved the moment the box toggles, independent of which button later closes
        // the dialog, so cancelling keeps it.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> AppMgr.INSTANCE.saveCreateTip(b));

        tvCancel.setOnClickListener(view -> {
            // On both buttons the listener is called before dismiss, while the popup is still
            // showing.
            confirmListener.onCancel();
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            confirmListener.onConfirm();
            dismiss();
        });
    }
}
