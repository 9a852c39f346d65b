/*
 * Declares the views of the change phone layout as public final fields, among them the included
 * title bar as a nested binding and several views from com.noober.background, and offers the
 * static factories. The short inflate and bind overloads add DataBindingUtil's default component
 * and call the deprecated overloads, which pass R.layout.activity_change_phone to ViewDataBinding.
 * The Impl subclass maps each tagged view to its field.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * The root RelativeLayout is exposed as the public rootLayout field, so subclasses and callers
 * reach it without a cast.
 */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {

    @NonNull
    public final EditText etCode;

    @NonNull
    public final BLEditText etPhone;

    /**
     * A binding, not a view: the title bar views are reached through it, and the subclass forwards
     * lifecycle and rebind calls to it.
     */
    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final LinearLayout llAreaCode;

    @NonNull
    public final BLLinearLayout llCode;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCurrentPhone;

    @NonNull
    public final BLTextView tvGetCode;

    @NonNull
    public final BLTextView tvNext;

    @NonNull
    public final TextView tvPhone;

    /**
     * The twelve view arguments follow field order; _localFieldCount is passed through to
     * ViewDataBinding unchanged.
     */
    protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, BLEditText etPhone, LayoutTitleViewBinding titleView, LinearLayout llAreaCode
        , BLLinearLayout llCode, RelativeLayout rootLayout, TextView tvAreaCode, TextView tvCode
        , TextView tvCurrentPhone, BLTextView tvGetCode, BLTextView tvNext, TextView tvPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.titleView = titleView;
        this.llAreaCode = llAreaCode;
        this.llCode = llCode;
        this.rootLayout = rootLayout;
        this.tvAreaCode = tvAreaCode;
        this.tvCode = tvCode;
        this.tvCurrentPhone = tvCurrentPhone;
        this.tvGetCode = tvGetCode;
        this.tvNext = tvNext;
        this.tvPhone = tvPhone;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePhoneBinding bind(@NonNull View view) {
        // Uses the default component, so binding adapters come from whatever component is set
        // globally through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_change_phone and returns its binding; attachToRoot
        // decides whether the view joins root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
    }

    @Deprecated
    public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind creates for activity_change_phone back to
        // this type.
        return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
    }
}
