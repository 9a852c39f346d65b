/*
 * Declares the typed view fields for the phone-number login layout and the static entry points
 * that create them. The inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * inflate R.layout.activity_login_phone through ViewDataBinding.inflateInternal, and bind does the
 * same for a view tree that already exists. The concrete subclass supplies the views through the
 * protected constructor, so each field is assigned once and stays final.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityLoginPhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox loginXieyiCheckBox;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivLoginQq;
    @NonNull
    public final ImageView ivLoginTourist;
    @NonNull
    public final ImageView ivLoginWechat;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView loginXieyiTextView;

    @NonNull
    public final com.noober.background.view.BLTextView tvSendCode;

    /**
     * Some parameter names differ from the fields they fill: phoneEditText fills etPhone,
     * backImageView fills ivBack, and sendCodeTextView fills tvSendCode. The subclass passes views
     * by position, so with five ImageView parameters in a row, the argument order, not the names,
     * decides which view lands in which field.
     */
    protected ActivityLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            android.widget.CheckBox loginXieyiCheckBox, android.widget.EditText phoneEditText, 
            ImageView backImageView, ImageView clearImageView, ImageView qqLoginImageView, 
            ImageView touristLoginImageView, ImageView wechatLoginImageView, 
            LinearLayout bottomLayout, LinearLayout editLayout, RelativeLayout rootLayout, 
            android.widget.TextView loginXieyiTextView, 
            com.noober.background.view.BLTextView sendCodeTextView) {
        // _localFieldCount is the number of observable objects this binding tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginXieyiCheckBox = loginXieyiCheckBox;
        this.etPhone = phoneEditText;
        this.ivBack = backImageView;
        this.ivClear = clearImageView;
        this.ivLoginQq = qqLoginImageView;
        this.ivLoginTourist = touristLoginImageView;
        this.ivLoginWechat = wechatLoginImageView;
        this.bottomLayout = bottomLayout;
        this.editLayout = editLayout;
        this.rootLayout = rootLayout;
        this.loginXieyiTextView = loginXieyiTextView;
        this.tvSendCode = sendCodeTextView;
    }


    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching, because the component overload
        // below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater rules: with attachToRoot false, root only supplies layout
        // parameters; with true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return (ActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityLoginPhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginPhoneBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from activity_login_phone, because the
        // overload below maps it against that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Hands the view and the layout id to ViewDataBinding.bind, which maps the existing tree
        // as activity_login_phone instead of inflating a new one.
        return (ActivityLoginPhoneBinding)bind(bindingComponent, view, R.layout.activity_login_phone);
    }
}
