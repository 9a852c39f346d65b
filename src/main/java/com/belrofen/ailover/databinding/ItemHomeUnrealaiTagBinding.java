/*
 * Holds the single styled text view of the item_home_unrealai_tag layout, plus static inflate and
 * bind entry points. Each overload reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.item_home_unrealai_tag. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemHomeUnrealaiTagBinding extends ViewDataBinding {

    /**
     * The layout's only id-mapped view; its root container is not exposed by this class.
     */
    @NonNull
    public final BLTextView contentView;

    /**
     * Subclasses pass the text view found by id together with their watched-field count.
     */
    protected ItemHomeUnrealaiTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealaiTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealaiTagBinding>inflateInternal(inflater, R.layout.item_home_unrealai_tag, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeUnrealaiTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, so the view is inflated with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealaiTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealaiTagBinding>inflateInternal(inflater, R.layout.item_home_unrealai_tag, null, false, component);
    }

    @NonNull
    public static ItemHomeUnrealaiTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnrealaiTagBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast assumes it was inflated from item_home_unrealai_tag.
        return (ItemHomeUnrealaiTagBinding)bind(component, view, R.layout.item_home_unrealai_tag);
    }

    public static ItemHomeUnrealaiTagBinding bind(@NonNull View view) {
        // Uses the default component, like the non-deprecated inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
