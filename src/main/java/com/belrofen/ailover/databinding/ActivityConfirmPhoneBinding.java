/*
 * Holds the views of the confirm-phone layout (an included title bar, an edit field, two texts,
 * two buttons, a content container and a root layout) with static inflate and bind methods for
 * R.layout.activity_confirm_phone. The protected constructor only stores the views a subclass
 * hands it. No bindable variables are declared, so view contents are set by the code that holds
 * the binding.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityConfirmPhoneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final BLLinearLayout contentLayout;
    @NonNull
    public final BLTextView firstButton;
    @NonNull
    public final BLTextView secondButton;
    @NonNull
    public final EditText etCode;
    @NonNull
    public final LayoutTitleViewBinding titleView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The first view parameter, phoneEdit, is stored in the field etCode, and the others go to
     * fields of the same name. A subclass must pass the views in this parameter order.
     */
    protected ActivityConfirmPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText phoneEdit
        , LayoutTitleViewBinding titleView
        , BLLinearLayout contentLayout
        , RelativeLayout rootLayout
        , TextView firstText
        , TextView secondText
        , BLTextView firstButton
        , BLTextView secondButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = phoneEdit;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_confirm_phone under root; with attachToRoot false, root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_confirm_phone, null, false, component);
    }

    public static ActivityConfirmPhoneBinding bind(@NonNull View view) {
        // Uses the default component; the view must be the root of an activity_confirm_phone
        // layout for the cast in the other overload to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityConfirmPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConfirmPhoneBinding)bind(component, view, R.layout.activity_confirm_phone);
    }
}
