/*
 * Centered yes/no popup about unlocking a new story. Cancel and confirm each notify the
 * ConfirmListener and then dismiss. The close icon only dismisses. The listener is set only by the
 * two-argument constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class UnlockNewStoryDialog extends CenterPopupView {
    ImageView ivClose;
    BLTextView tvCancel;
    BLTextView tvConfirm;
    ConfirmListener confirmListener;

    public UnlockNewStoryDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_unlock_newstory;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = (ImageView) getPopupImplView().findViewById(R.id.iv_close);
        tvCancel = (BLTextView) getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = (BLTextView) getPopupImplView().findViewById(R.id.tv_confirm);

        // Closing by the icon calls neither listener method, so the caller cannot tell it apart
        // from the popup being dismissed any other way.
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told before dismiss, so its work starts while the popup is still
                // attached.
                confirmListener.onCancel();
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmListener.onConfirm();
                dismiss();
            }
        });
    }

    public UnlockNewStoryDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }
}
