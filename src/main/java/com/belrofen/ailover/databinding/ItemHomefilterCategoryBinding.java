/*
 * Holds the single BLTextView of the item_homefilter_category layout, plus static inflate and bind
 * entry points. Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_homefilter_category, so the returned object is the concrete binding for that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemHomefilterCategoryBinding extends ViewDataBinding {

    /**
     * The only view this class exposes; it is assigned once in the constructor.
     */
    @NonNull
    public final BLTextView categoryView;

    /**
     * Subclasses pass the category text view and how many observables they watch.
     */
    protected ItemHomefilterCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BLTextView categoryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryView = categoryView;
    }

    @Deprecated
    @NonNull
    public static ItemHomefilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ItemHomefilterCategoryBinding>inflateInternal(inflater, R.layout.item_homefilter_category, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomefilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the view has no parent and is not
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomefilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, using the given component.
        return androidx.databinding.ViewDataBinding.<ItemHomefilterCategoryBinding>inflateInternal(inflater, R.layout.item_homefilter_category, null, false, component);
    }

    @NonNull
    public static ItemHomefilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomefilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes it came from item_homefilter_category.
        return (ItemHomefilterCategoryBinding)bind(component, view, R.layout.item_homefilter_category);
    }

    public static ItemHomefilterCategoryBinding bind(@NonNull View view) {
        // Uses the default component, matching the non-deprecated inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
