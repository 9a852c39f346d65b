package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrofen.ailover.R;

/**
 * Inflated binding class for <code>activity_auth_create.xml</code>.
 */
abstract public class ActivityAuthCreateBinding extends androidx.databinding.ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView image;
    /**
     * rootLayout is the layout's root view itself, which is slot 0 in the Impl.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView nextText;
    /**
     * The included title has its own binding object with its own dirty state and lifecycle owner,
     * which the Impl forwards to it.
     */
    @androidx.annotation.NonNull
    public final com.belrofen.ailover.databinding.LayoutTitleViewBinding titleView;

    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCreateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCreateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the tree is added to root. When it is false, root only supplies
        // layout params.
        return androidx.databinding.ViewDataBinding.<ActivityAuthCreateBinding>inflateInternal(inflater, R.layout.activity_auth_create, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCreateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCreateBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so no container layout params apply.
        return androidx.databinding.ViewDataBinding.<ActivityAuthCreateBinding>inflateInternal(inflater, R.layout.activity_auth_create, null, false, component);
    }
    /**
     * Binds the incoming View to the layout.
     */
    public static ActivityAuthCreateBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated public static ActivityAuthCreateBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of activity_auth_create.
        return (ActivityAuthCreateBinding)bind(component, view, R.layout.activity_auth_create);
    }

    /**
     * Parameter order must match the Impl's casts. The Impl passes 1 for _localFieldCount because
     * it observes titleView.
     */
    protected ActivityAuthCreateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.RelativeLayout rootLayout, android.widget.TextView nextText, com.belrofen.ailover.databinding.LayoutTitleViewBinding titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
        this.nextText = nextText;
        this.titleView = titleView;
    }
}
