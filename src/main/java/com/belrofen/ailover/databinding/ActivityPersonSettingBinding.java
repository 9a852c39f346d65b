/*
 * Holds typed references for the person-setting layout: two check boxes and the binding of the
 * included title bar. The static bind and inflate overloads resolve the binding for
 * R.layout.activity_person_setting. The shorter forms supply the library's default component
 * before delegating to the deprecated versions that call ViewDataBinding directly. The fields are
 * final and filled once by the constructor from the subclass's mapped slots.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityPersonSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNotice;

    @NonNull
    public final CheckBox cbRecommand;

    /**
     * This is an included layout's binding, not a view; the subclass forwards rebinds and the
     * lifecycle owner to it.
     */
    @NonNull
    public final LayoutTitleViewBinding layoutTitleView;

    /**
     * The int is the number of observed fields; the arguments must arrive in the order the
     * subclass casts them from its slot array.
     */
    protected ActivityPersonSettingBinding(Object obj, View view, int i, CheckBox cbNotice,
            CheckBox cbRecommand,
            LayoutTitleViewBinding layoutTitleViewBinding) {
        super(obj, view, i);
        this.cbNotice = cbNotice;
        this.cbRecommand = cbRecommand;
        this.layoutTitleView = layoutTitleViewBinding;
    }

    public static ActivityPersonSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is attachToParent: true attaches the inflated root to viewGroup, and false
        // only borrows viewGroup for layout params.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPersonSettingBinding bind(@NonNull View view, @Nullable Object obj) {
        // The layout id tells the library which registered binding to build for the view; the
        // result is cast to this type.
        return (ActivityPersonSettingBinding) ViewDataBinding.bind(obj, view,
                R.layout.activity_person_setting);
    }

    @Deprecated
    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityPersonSettingBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_person_setting, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPersonSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object obj) {
        return (ActivityPersonSettingBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_person_setting, null, false, obj);
    }
}
