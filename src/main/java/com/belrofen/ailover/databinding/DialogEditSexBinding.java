/*
 * Declares the data binding for the dialog_edit_sex layout, exposing its linear layout, cancel and
 * confirm text views and wheel view as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind passes the same layout id to
 * ViewDataBinding.bind, so the concrete binding class is created by the data binding library. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;
import com.lordalia.baselibrary.views.wheel.WheelView;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class DialogEditSexBinding extends ViewDataBinding  {



    @NonNull
    public final BLLinearLayout llDialogSex;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final WheelView wheelView;

    // Only subclasses construct this; the view arguments are the views found in the inflated
    // layout and are stored as given.
    protected DialogEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLLinearLayout llDialogSex
        , TextView tvCancel
        , TextView tvConfirm
        , WheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDialogSex = llDialogSex;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wheelView = wheelView;
    }








    @NonNull
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup root, boolean
            attachToRoot) {
        // With attachToRoot true the view is added to root at once; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater
            inflater) {
        // Inflates with no parent and without attaching, so the root's layout_ attributes are not
        // applied until the caller places the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable Object component) {
        return ((DialogEditSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_sex, null, false, component));
    }

    @NonNull
    @Deprecated
    public static DialogEditSexBinding inflate(@NonNull LayoutInflater
            inflater, @Nullable ViewGroup root, boolean
            attachToRoot, @Nullable Object component) {
        return ((DialogEditSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_edit_sex, root, attachToRoot, component));
    }

    public static DialogEditSexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditSexBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_edit_sex instead of inflating a new one.
        return (DialogEditSexBinding)bind(component, view, R.layout.dialog_edit_sex);
    }
}
