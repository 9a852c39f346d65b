/*
 * Shows a centered delete confirmation with a checkbox row and forwards the choice to a
 * ConfirmListener. Tapping the row flips isSave and swaps the check icon. A debounced confirm may
 * first persist a flag through MMKVUtils and then calls onConfirm, while cancel only calls
 * onCancel. Both paths then dismiss.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DebouncingUtils;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ChatDeleteDialog extends CenterPopupView {
    BLTextView tvCancel, tvConfirm;

    LinearLayout llCheck;
    ImageView ivCheck;

    /**
     * Starts true, so unless the row is tapped an odd number of times, confirming stores the flag.
     */
    boolean isSave = true;

    ConfirmListener confirmListener;

    public ChatDeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_chat;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);

        llCheck = getPopupImplView().findViewById(R.id.ll_check);
        ivCheck = getPopupImplView().findViewById(R.id.iv_check);

        llCheck.setOnClickListener(v -> {
            // The icon is chosen from the old value before the flag flips. With isSave true, a tap
            // shows the unchecked icon and leaves isSave false.
            if (isSave) {
                ivCheck.setImageResource(R.drawable.ic_chat_unckeck);
            } else {
                ivCheck.setImageResource(R.drawable.ic_chat_checked);
            }
            isSave = !isSave;
        });

        tvCancel.setOnClickListener(v -> {
            confirmListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (!DebouncingUtils.isValid(v, 1000L)) {
                return;
            }
            if (isSave) {
                // Writes false under SHOW_DELETE_CHAT_DIALOG only when the box is left checked.
                // Cancel never writes it, and a false isSave leaves any stored value as it was.
                MMKVUtils.INSTANCE.save("SHOW_DELETE_CHAT_DIALOG", Boolean.FALSE);
            }
            confirmListener.onConfirm();
            dismiss();
        });

    }


    public ChatDeleteDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

}
