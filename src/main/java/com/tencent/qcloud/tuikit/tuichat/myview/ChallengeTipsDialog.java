/*
 * Shows a centered confirm/cancel popup that reports the user's choice through a ConfirmListener
 * and then closes itself. On both buttons the listener runs before dismiss is requested. onCreate
 * wires the two BLTextView buttons from the inflated layout.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DebouncingUtils;
import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;

public class ChallengeTipsDialog extends CenterPopupView {
    BLTextView tvCancel, tvConfirm;

    ConfirmListener confirmListener;

    public ChallengeTipsDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        tvCancel = getPopupImplView().findViewById(R.id.tv_cancel);
        tvConfirm = getPopupImplView().findViewById(R.id.tv_confirm);


        // Cancel is not gated by DebouncingUtils.isValid, unlike confirm. confirmListener must be set, and only the
        // two-argument constructor sets it.
        tvCancel.setOnClickListener(v -> {
            confirmListener.onCancel();
            dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            // A repeat confirm tap on the same view within 1000 ms of an accepted one returns
            // early. This means onConfirm and dismiss run once for a quick double tap.
            if (!DebouncingUtils.isValid(v, 1000L)) {
                return;
            }
            confirmListener.onConfirm();
            dismiss();
        });

    }

    public ChallengeTipsDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_cancel and tv_confirm, because onCreate looks both up and
        // attaches listeners without checking.
        return R.layout.dialog_challenge_tips;
    }

}
