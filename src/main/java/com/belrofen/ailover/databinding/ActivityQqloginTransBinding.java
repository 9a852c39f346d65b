/*
 * Binding for activity_qqlogin_trans, whose only field is the root LinearLayout. The static bind
 * and inflate overloads fill in the library's default component and delegate to the deprecated
 * versions. Those pass the layout id to ViewDataBinding, which builds the registered binding and
 * returns it cast to this type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityQqloginTransBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * The int is the observed-field count, and the layout is the view mapped into slot 0 by the
     * subclass.
     */
    protected ActivityQqloginTransBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.root = linearLayout;
    }

    public static ActivityQqloginTransBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityQqloginTransBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is attachToParent: true adds the root to viewGroup, and false only uses
        // viewGroup for layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityQqloginTransBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id selects the binding registered for activity_qqlogin_trans.
        return (ActivityQqloginTransBinding) ViewDataBinding.bind(obj, view,
                R.layout.activity_qqlogin_trans);
    }

    @Deprecated
    @NonNull
    public static ActivityQqloginTransBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityQqloginTransBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_qqlogin_trans, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityQqloginTransBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller places the root itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQqloginTransBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ActivityQqloginTransBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_qqlogin_trans, null, false, obj);
    }
}
