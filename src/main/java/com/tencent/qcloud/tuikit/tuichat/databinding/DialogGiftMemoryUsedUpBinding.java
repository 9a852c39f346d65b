/*
 * Declares typed handles for the three image views of the dialog_gift_memory_used_up layout, along
 * with the static inflate and bind factories. Every path ends in inflateInternal or bind with that
 * layout id. Variants without a component argument use DataBindingUtil's default component. A
 * concrete subclass supplies the three views through the protected constructor.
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

public abstract class DialogGiftMemoryUsedUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivBuy;

    @NonNull
    public final ImageView ivDismiss;

    /**
     * All three views are ImageView, so the subclass must pass them in exactly this order (ivBg,
     * ivBuy, ivDismiss); a swap would compile and bind the wrong view.
     */
    protected DialogGiftMemoryUsedUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, ImageView ivBuy, ImageView ivDismiss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBuy = ivBuy;
        this.ivDismiss = ivDismiss;
    }

    @NonNull
    public static DialogGiftMemoryUsedUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: default component, no parent, not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftMemoryUsedUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null as the parent and false for attach, so the caller owns placing the returned
        // root.
        return ViewDataBinding.<DialogGiftMemoryUsedUpBinding>inflateInternal(inflater, R.layout.dialog_gift_memory_used_up, null, false, component);
    }

    @NonNull
    public static DialogGiftMemoryUsedUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftMemoryUsedUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null it provides layout params; if attachToRoot is also true the view is
        // added to it.
        return ViewDataBinding.<DialogGiftMemoryUsedUpBinding>inflateInternal(inflater, R.layout.dialog_gift_memory_used_up, root, attachToRoot, component);
    }

    public static DialogGiftMemoryUsedUpBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_gift_memory_used_up, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftMemoryUsedUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so view should come from
        // dialog_gift_memory_used_up for the cast to succeed.
        return (DialogGiftMemoryUsedUpBinding)bind(component, view, R.layout.dialog_gift_memory_used_up);
    }
}
