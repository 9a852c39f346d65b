/*
 * Declares typed handles to the item_home_unreal_ai views and the static ways to obtain them.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_home_unreal_ai, so the returned object is the concrete binding for that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * Each field is set once in the constructor and never reassigned.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemHomeUnrealAiBinding extends ViewDataBinding {

    @NonNull
    public final FlowRecyclerView flowTagLayout;

    @NonNull
    public final ImageView dotView;

    @NonNull
    public final GlideImageView headView;

    @NonNull
    public final ImageView sexView;

    /**
     * This is the layout's root view itself, not a child container; the concrete binding passes
     * slot 0 here.
     */
    @NonNull
    public final BLRelativeLayout rootLayout;

    @NonNull
    public final TextView adoptCountView;

    @NonNull
    public final BLTextView chatView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView wordsView;

    /**
     * Subclasses must pass the views in exactly this parameter order; _localFieldCount tells the
     * base class how many observables the subclass watches.
     */
    protected ItemHomeUnrealAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FlowRecyclerView flowTagLayout, ImageView dotView, GlideImageView headView,
        ImageView sexView, BLRelativeLayout rootLayout, TextView adoptCountView,
        BLTextView chatView, TextView descView, TextView nameView, TextView wordsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flowTagLayout = flowTagLayout;
        this.dotView = dotView;
        this.headView = headView;
        this.sexView = sexView;
        this.rootLayout = rootLayout;
        this.adoptCountView = adoptCountView;
        this.chatView = chatView;
        this.descView = descView;
        this.nameView = nameView;
        this.wordsView = wordsView;
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters and may be null.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealAiBinding>inflateInternal(inflater, R.layout.item_home_unreal_ai, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeUnrealAiBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the deprecated two-argument overload, so the view is inflated with no
        // parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeUnrealAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view's layout parameters are not resolved against
        // any container.
        return androidx.databinding.ViewDataBinding.<ItemHomeUnrealAiBinding>inflateInternal(inflater, R.layout.item_home_unreal_ai, null, false, component);
    }

    @NonNull
    public static ItemHomeUnrealAiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeUnrealAiBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating a new one; the cast assumes the view
        // came from item_home_unreal_ai.
        return (ItemHomeUnrealAiBinding)bind(component, view, R.layout.item_home_unreal_ai);
    }

    public static ItemHomeUnrealAiBinding bind(@NonNull View view) {
        // Uses the default component, matching the non-deprecated inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
