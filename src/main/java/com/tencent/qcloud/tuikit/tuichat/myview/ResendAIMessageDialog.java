/*
 * Centered confirmation shown before resending an AI message, with a check row the user can
 * toggle. The check state starts true and flips with each tap on the row, which also swaps the
 * icon. Confirm stores the current state in MMKV under RESEND_AI_DIALOG before calling onConfirm.
 * Cancel calls onCancel without saving, so only a confirmed choice is persisted. Both buttons
 * close the dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ResendAIMessageDialog extends CenterPopupView {

    ConfirmListener listener;

    public ResendAIMessageDialog(@NonNull Context context, ConfirmListener listener) {
        super(context);
        this.listener = listener;
    }

    BLTextView tvCancel;
    BLTextView tvConfirm;
    ImageView ivCheck;
    LinearLayout llCheck;
    /**
     * Starts checked. For example, two taps on the row bring it back to true, and confirm would
     * then save true.
     */
    boolean isChoose = true;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_resend_aimessage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);
        ivCheck = getPopupImplView().findViewById(R.id.iv_check);
        llCheck = getPopupImplView().findViewById(R.id.ll_check);
        llCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isChoose = !isChoose;
                if (isChoose) {
                    ivCheck.setImageResource(R.drawable.ic_chat_checked);
                } else {
                    ivCheck.setImageResource(R.drawable.ic_chat_unckeck);
                }

            }
        });
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is saved before the listener runs, so code reacting to onConfirm
                // already sees it.
                MMKVUtils.INSTANCE.save("RESEND_AI_DIALOG", isChoose);
                listener.onConfirm();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                dismiss();
            }
        });
    }
}
