/*
 * Centered dialog asking whether to restart the conversation with the AI back to a given point,
 * whose label fills the message text. The close icon only dismisses. Cancel and confirm first
 * notify the optional ConfirmListener and then dismiss.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ResetMemoryConfirmDialog extends CenterPopupView {
    /**
     * Set only by the three-argument constructor. Cancel and confirm call it only when it is set.
     */
    ConfirmListener confirmListener;

    public ResetMemoryConfirmDialog(@NonNull Context context) {
        super(context);
    }

    ImageView ivClose;
    BLTextView tvCancel;
    BLTextView tvConfirm;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_resetmemory_confirm;
    }

    TextView tvContent;
    /**
     * Assigned only by the three-argument constructor. With the one-argument constructor it stays
     * null, and string concatenation writes the word null into the message.
     */
    String title;

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = getPopupImplView().findViewById(R.id.iv_close);
        tvCancel = getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);
        tvContent = getPopupImplView().findViewById(R.id.tv_content);
        // The message is built once in onCreate, so the title has to be set before the dialog is
        // first shown.
        tvContent.setText("你确定要与AI人重启你们的会议，重新回到" + title + "的时机吗？");
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing by the icon notifies no listener, unlike cancel.
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onCancel();
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) confirmListener.onConfirm();
                dismiss();
            }
        });
    }


    public ResetMemoryConfirmDialog(@NonNull Context context, String title, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.title = title;
    }
}
