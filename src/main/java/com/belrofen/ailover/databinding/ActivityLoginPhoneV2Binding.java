/*
 * Declares the typed view fields for the second phone login layout and the static entry points
 * that create them. The public inflate and bind overloads fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated variants. Those variants inflate
 * or map R.layout.activity_login_phone_v2 through ViewDataBinding. The concrete subclass passes
 * thirteen views to the protected constructor, which assigns each final field once. Compared with
 * the first phone layout, this one adds an area text, a quick-login text and a tips layout, and
 * has no back or tourist image.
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

public abstract class ActivityLoginPhoneV2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox loginXieyiCheckBox;

    @NonNull
    public final android.widget.EditText etPhone;

    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivLoginQq;
    @NonNull
    public final ImageView ivLoginWechat;

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout tipsLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView loginXieyiTextView;

    @NonNull
    public final com.noober.background.view.BLTextView tvQuick;
    @NonNull
    public final com.noober.background.view.BLTextView tvSendCode;

    /**
     * Argument order decides which view fills which field, and several parameters share a type:
     * three ImageViews, three LinearLayouts and two BLTextViews. Swapping quickLoginTextView and
     * sendCodeTextView would compile and run with the two views exchanged. Parameter names also
     * differ from fields: editLayout fills llEdit, areaTextView fills tvArea, and
     * quickLoginTextView fills tvQuick.
     */
    protected ActivityLoginPhoneV2Binding(Object _bindingComponent, View _root, int _localFieldCount, 
            android.widget.CheckBox loginXieyiCheckBox, android.widget.EditText phoneEditText, 
            ImageView clearImageView, ImageView qqLoginImageView, ImageView wechatLoginImageView, 
            LinearLayout bottomLayout, LinearLayout editLayout, LinearLayout tipsLayout, 
            RelativeLayout rootLayout, android.widget.TextView areaTextView, 
            android.widget.TextView loginXieyiTextView, 
            com.noober.background.view.BLTextView quickLoginTextView, 
            com.noober.background.view.BLTextView sendCodeTextView) {
        // The subclass passes 0 for _localFieldCount because no observable objects are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.loginXieyiCheckBox = loginXieyiCheckBox;
        this.etPhone = phoneEditText;
        this.ivClear = clearImageView;
        this.ivLoginQq = qqLoginImageView;
        this.ivLoginWechat = wechatLoginImageView;
        this.bottomLayout = bottomLayout;
        this.llEdit = editLayout;
        this.tipsLayout = tipsLayout;
        this.rootLayout = rootLayout;
        this.tvArea = areaTextView;
        this.loginXieyiTextView = loginXieyiTextView;
        this.tvQuick = quickLoginTextView;
        this.tvSendCode = sendCodeTextView;
    }


    @NonNull
    public static ActivityLoginPhoneV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, because the component overload passes
        // null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginPhoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent leaves the inflated root without container layout parameters.
        return (ActivityLoginPhoneV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone_v2, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginPhoneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casting is safe here only because R.layout.activity_login_phone_v2 maps to this binding
        // type.
        return (ActivityLoginPhoneV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_phone_v2, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginPhoneV2Binding bind(@NonNull View view) {
        // Use this for a view tree already inflated from activity_login_phone_v2; no new views are
        // created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginPhoneV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps the existing tree under the v2 layout id; passing a view from another layout does
        // not yield a binding of this type.
        return (ActivityLoginPhoneV2Binding)bind(bindingComponent, view, R.layout.activity_login_phone_v2);
    }
}
