/*
 * Binding for activity_quick_login, exposing just the root RelativeLayout. The non-deprecated bind
 * and inflate overloads supply the default binding component and forward to the deprecated
 * versions. Those give ViewDataBinding the layout id and cast the binding it builds back to this
 * type.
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

public abstract class ActivityQuickLoginBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    /**
     * The int is the observed-field count, and the layout argument is the root mapped into slot 0
     * by the subclass.
     */
    protected ActivityQuickLoginBinding(Object obj, View view, int i, RelativeLayout relativeLayout) {
        super(obj, view, i);
        this.root = relativeLayout;
    }

    public static ActivityQuickLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is attachToParent: true adds the root to viewGroup, while false uses
        // viewGroup only to create layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQuickLoginBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id picks the registered binding for activity_quick_login.
        return (ActivityQuickLoginBinding) ViewDataBinding.bind(obj, view, R.layout.activity_quick_login);
    }

    @Deprecated
    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityQuickLoginBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_login, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the caller attaches the root itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ActivityQuickLoginBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_quick_login, null, false, obj);
    }
}
