/*
 * Centre popup with cancel and confirm buttons and a tip checkbox, layout dialog_video_tips. Every
 * toggle of the checkbox is saved at once through AppMgr.saveVideoTip, apart from either button.
 * Both buttons forward to an optional ConfirmListener and then dismiss, and only confirm is
 * guarded against fast repeat taps.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DebouncingUtils;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.data.AppMgr;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class VideoTipsDialog extends CenterPopupView {

    BLTextView tvCancel;
    BLTextView tvConfirm;
    CheckBox checkBox;

    /**
     * Stays null when the one-argument constructor is used.
     */
    ConfirmListener confirmListener;

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);
        checkBox= getPopupImplView().findViewById(R.id.cb_tip);

        // The choice is stored as soon as it changes, so it is kept even if the user then taps
        // cancel.
        checkBox.setOnCheckedChangeListener((buttonView,isChecked) -> {
            AppMgr.INSTANCE.saveVideoTip(isChecked);
        });

        // Cancel has no debounce, unlike confirm.
        tvCancel.setOnClickListener(view -> {
            // The buttons call confirmListener only when one was given.
            if (confirmListener != null) {
                confirmListener.onCancel();
            }
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            // ignore repeated clicks within one second
            if(!DebouncingUtils.isValid(view,1000L)){
                return;
            }

            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * Without a listener both buttons just close the dialog.
     */
    public VideoTipsDialog(@NonNull Context context) {
        super(context);
    }

    public VideoTipsDialog(@NonNull Context context,ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_tips;
    }
}
