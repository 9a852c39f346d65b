/*
 * Binding for activity_my, exposing a confirm Button and a BLEditText for content, with static
 * factories that inflate the layout or bind a view already inflated from it. The implementation
 * subclass pulls the two views from the tree and passes them to the protected constructor, which
 * stores them in final fields.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.belrofen.ailover.R;

/**
 * Abstract; ActivityMyBindingImpl is the subclass shown that supplies the two views.
 */
public abstract class ActivityMyBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final BLEditText contentEditText;
    /**
     * Argument order must match the implementation's casts: the button first, then the edit text.
     */
    protected ActivityMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, BLEditText contentEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentEditText = contentEditText;
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's current default component, null unless the app set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach return a detached root without its layout_ attributes
        // applied.
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, null, false, component);
    }

    @NonNull
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For inflating into a container: root gives layout parameters, and attachToRoot decides
        // whether the tree is also added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyBinding>inflateInternal(inflater, R.layout.activity_my, root, attachToRoot, component);
    }

    public static ActivityMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base-class lookup for activity_my returns this type.
        return (ActivityMyBinding)bind(component, view, R.layout.activity_my);
    }
}
