/*
 * Binding for activity_quick_bind, whose only field is the root RelativeLayout. The public bind
 * and inflate overloads add the library's default component and call the deprecated versions.
 * Those give ViewDataBinding the layout id so it builds the matching binding and returns it as
 * this type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityQuickBindBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The int is the number of observed fields, and the layout is the root taken from the
     * subclass's slot 0.
     */
    protected ActivityQuickBindBinding(Object obj, View view, int i, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.root = relativeLayout;
    }

    public static ActivityQuickBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is attachToParent: true attaches the new root to viewGroup, and false only
        // borrows viewGroup for layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickBindBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the library which registered binding to build for this view.
        return (ActivityQuickBindBinding) ViewDataBinding.bind(obj, view, R.layout.activity_quick_bind);
    }

    @Deprecated
    @NonNull
    public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityQuickBindBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_bind, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuickBindBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ActivityQuickBindBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_bind, null, false, obj);
    }
}
