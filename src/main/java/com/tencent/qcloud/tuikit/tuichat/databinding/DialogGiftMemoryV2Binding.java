/*
 * Base binding for the dialog_gift_memory_v2 layout that exposes its background and dismiss image
 * views as fields. The static inflate methods build the view tree from that layout and return the
 * concrete binding. bind wraps a view already inflated from the same layout.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogGiftMemoryV2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDismiss;

    protected DialogGiftMemoryV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg,
            ImageView ivDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivDismiss = ivDismiss;
    }

    @NonNull
    public static DialogGiftMemoryV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root, and root may be null. The
        // overload below with no parent passes null and false.
        return ViewDataBinding.<DialogGiftMemoryV2Binding>inflateInternal(inflater, R.layout.dialog_gift_memory_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGiftMemoryV2Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogGiftMemoryV2Binding>inflateInternal(inflater, R.layout.dialog_gift_memory_v2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogGiftMemoryV2Binding bind(@NonNull View view) {
        return (DialogGiftMemoryV2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_memory_v2);
    }
}
