/*
 * Shows a full-screen popup once the gift memory cards are used up, offering a buy button and a
 * cancel button whose images come from the bean. Buy closes the popup and reports true to the
 * caller. Cancel waits until the popup has finished dismissing, then sends a report event and
 * reports false. Both callback paths are skipped when the callback is null, and on cancel the
 * report is skipped too.
 */
package com.tencent.qcloud.tuikit.tuichat.myview;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.belrofen.ailover.util.DarkUtil;
import com.lordalia.baselibrary.bean.other.MemoryGiftUsedBean;
import com.lordalia.baselibrary.callback.BooleanCallback;
import com.lordalia.baselibrary.utils.ImageUtils;
import com.lordalia.baselibrary.web.LJWeb;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGiftMemoryUsedUpBinding;

public class GiftMemoryUsedUpDialog extends FullScreenPopupView {


    private DialogGiftMemoryUsedUpBinding binding;

    private BooleanCallback callback;

    private MemoryGiftUsedBean bean;


    public GiftMemoryUsedUpDialog(@NonNull Context context, BooleanCallback callback, MemoryGiftUsedBean bean) {
        super(context);
        this.callback = callback;
        this.bean = bean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        DarkUtil.init(getContext());

        binding = DataBindingUtil.bind(getPopupImplView());


        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        // A fixed 440dp height applies on tablets or the ROM family RomUtils checks; otherwise the
        // height wraps its content.
        if (DeviceUtils.isTablet() || RomUtils.isXiaomi()) {
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440, getResources().getDisplayMetrics()); // Convert 440dp to pixels
        } else {
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }

        ImageUtils.INSTANCE.dialogImage(getContext(), bean.getGift_memory_card_end_box(), binding.ivBg);

        ImageUtils.INSTANCE.displayImage(getContext(), bean.getGift_memory_card_end_box_buy_button(), binding.ivBuy);
        ImageUtils.INSTANCE.displayImage(getContext(), bean.getGift_memory_card_end_box_cancel_button(), binding.ivDismiss);

        binding.ivBuy.setOnClickListener(view -> {
            // Dismissal only starts here, so the caller receives true while the popup may still be
            // closing.
            dismiss();

            if (callback != null) {
                callback.onResult(true);
            }

        });

        binding.ivDismiss.setOnClickListener(view -> {

            // dismissWith runs the block after the popup has closed. The "end_cancel" report is
            // sent only when a callback exists, and false follows it.
            dismissWith(() -> {
                if (callback != null) {
                    LJWeb.INSTANCE.sendRequest(LJWeb.INSTANCE.getService().reportedData("gift_memory_card", "end_cancel", ""));
                    callback.onResult(false);
                }
            });

        });

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_gift_memory_used_up;
    }


}
