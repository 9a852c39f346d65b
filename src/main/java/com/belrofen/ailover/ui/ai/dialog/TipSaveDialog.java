/*
 * Centered popup showing a tip with a toggleable check row and a confirm button. On confirm it
 * saves the current check state under ENTER_SCRIPT_DIALOG, then calls the supplied listener, then
 * closes.
 */
package com.belrofen.ailover.ui.ai.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.lordalia.baselibrary.callback.ConfirmListener;
import com.lordalia.baselibrary.utils.MMKVUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class TipSaveDialog extends CenterPopupView {

    ImageView checkImage;
    LinearLayout checkLayout;
    BLTextView confirmButton;
    /**
     * Starts true, so confirming without touching the row saves true. The icon is only set here on
     * toggles, so its first look comes from the layout.
     */
    boolean checked = true;
    ConfirmListener confirmListener;


    public TipSaveDialog(@NonNull Context context, ConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        confirmButton = getPopupImplView().findViewById(R.id.tv_confirm);
        checkImage = getPopupImplView().findViewById(R.id.iv_check);
        checkLayout = getPopupImplView().findViewById(R.id.ll_check);

        // Each tap flips the flag and swaps the icon to match, so an even number of taps returns
        // to the default of true.
        checkLayout.setOnClickListener(v -> {
            checked = !checked;
            if (checked) {
                checkImage.setImageResource(R.mipmap.ic_normal_checked);
            } else {
                checkImage.setImageResource(R.mipmap.ic_unlock_uncheck);
            }
        });


        confirmButton.setOnClickListener(v -> {
            // The value is saved before the listener runs, so the callback can already read the
            // new choice.
            MMKVUtils.INSTANCE.save("ENTER_SCRIPT_DIALOG", checked);
            confirmListener.onConfirm();
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_save_tip;
    }


}
