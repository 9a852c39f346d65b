/*
 * Declares the views of the chat background selection layout as public final fields and the static
 * factories that inflate or bind it. The short overloads add DataBindingUtil's default component
 * and call the deprecated ones, which hand R.layout.activity_chat_bg_select to ViewDataBinding; a
 * subclass supplies the mapped views.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * The title bar views are declared directly here rather than through an included binding, so each
 * is a plain field.
 */
public abstract class ActivityChatBgSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Declared with the GridRecyclerView type from com.lordalia.baselibrary.views, so callers get
     * it without a cast.
     */
    @NonNull
    public final GridRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final BLTextView tvConfirm;

    @NonNull
    public final TextView tvTitle;

    /**
     * View arguments come in field order; _localFieldCount passes straight to ViewDataBinding.
     */
    protected ActivityChatBgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, LinearLayout llContainer, GridRecyclerView recyclerView
        , RelativeLayout rlTitle, BLTextView tvConfirm, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityChatBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached, through the two-argument
        // deprecated overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatBgSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChatBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_bg_select, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChatBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false: the root is returned on its own, not added to any container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_bg_select, null, false, component);
    }

    @Deprecated
    public static ActivityChatBgSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for activity_chat_bg_select, cast back to this
        // type.
        return (ActivityChatBgSelectBinding)bind(component, view, R.layout.activity_chat_bg_select);
    }
}
