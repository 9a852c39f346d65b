/*
 * Declares typed handles for the dialog_create_memory layout: a message list, top and bottom bars
 * and two text views. It also provides the factories that create them. The inflate overloads
 * funnel into inflateInternal with that layout id. The bind overloads wrap an existing root, with
 * or without an explicit component. The protected constructor stores the five views passed in by
 * the concrete subclass.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public abstract class DialogCreateMemoryBinding extends ViewDataBinding {
    @NonNull
    public final MessageRecyclerView chatMessageLayout;

    @NonNull
    public final RelativeLayout llBottom;

    @NonNull
    public final BLRelativeLayout llTop;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvNum;

    /**
     * Views come in field-name order; a subclass must reorder its id slots to match, since three
     * of the parameters are RelativeLayout or TextView and could be swapped without a compile
     * error.
     */
    protected DialogCreateMemoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MessageRecyclerView chatMessageLayout,
            RelativeLayout llBottom, BLRelativeLayout llTop, TextView tvCreate, TextView tvNum) {
        // _localFieldCount tells the base class how many observed fields to track;
        // DialogCreateMemoryBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.chatMessageLayout = chatMessageLayout;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.tvCreate = tvCreate;
        this.tvNum = tvNum;
    }

    @NonNull
    public static DialogCreateMemoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, then inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing null as the parent means the root's own layout params from the XML are not
        // applied until it is added somewhere.
        return ViewDataBinding.<DialogCreateMemoryBinding>inflateInternal(inflater, R.layout.dialog_create_memory, null, false, component);
    }

    @NonNull
    public static DialogCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCreateMemoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root, so root must be non-null in
        // that case.
        return ViewDataBinding.<DialogCreateMemoryBinding>inflateInternal(inflater, R.layout.dialog_create_memory, root, attachToRoot, component);
    }

    public static DialogCreateMemoryBinding bind(@NonNull View view) {
        // Wraps a view already inflated from dialog_create_memory, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCreateMemoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view whose binding was registered under
        // dialog_create_memory.
        return (DialogCreateMemoryBinding)bind(component, view, R.layout.dialog_create_memory);
    }
}
