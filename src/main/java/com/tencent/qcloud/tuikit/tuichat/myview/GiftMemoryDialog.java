/*
 * Shows a full-screen popup of a gift memory card. It sizes the background image, loads the
 * background and close-button images from fields of the bean it was given, and closes when the
 * close image is tapped.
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
import com.lordalia.baselibrary.bean.other.MemoryGiftBean;
import com.lordalia.baselibrary.utils.ImageUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.databinding.DialogGiftMemoryV2Binding;

public class GiftMemoryDialog extends FullScreenPopupView {


    private DialogGiftMemoryV2Binding binding;

    private MemoryGiftBean giftBean;


    public GiftMemoryDialog(@NonNull Context context, MemoryGiftBean giftBean) {
        super(context);
        this.giftBean = giftBean;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getPopupImplView());


        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        if (DeviceUtils.isTablet() || RomUtils.isXiaomi()) {
            // On tablets, or on the ROM family that RomUtils checks, the background gets a fixed
            // 440dp height; on a density-3 screen that is 1320 pixels. On other devices it wraps
            // its content.
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 440, getResources().getDisplayMetrics()); // Convert 440dp to pixels
        } else {
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        }
        binding.ivBg.setLayoutParams(layoutParams);

        // The background image goes through dialogImage, while the close button goes through
        // displayImage.
        ImageUtils.INSTANCE.dialogImage(getContext(), giftBean.getGift_memory_card_box(), binding.ivBg);


        ImageUtils.INSTANCE.displayImage(getContext(), giftBean.getGift_memory_card_box_button(), binding.ivDismiss);

        // Closing does nothing more than dismiss the popup, with no callback.
        binding.ivDismiss.setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_gift_memory_v2;
    }


}
