package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.belrofen.ailover.R;

/**
 * Inflated binding class for <code>activity_auth_center.xml</code>.
 */
abstract public class ActivityAuthCenterBinding extends androidx.databinding.ViewDataBinding {


    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleLeftIcon;
    /**
     * The four rows (Name, Face, Voice, Pact) each have a label, a Type, a Go, an Ing and a
     * success view. Their Go views differ in type, so check each field before assuming a
     * BLTextView.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleRightIcon;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFace;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFaceGo;
    /**
     * tvAuthFaceGo is a plain TextView, while the Name, Voice and Pact Go views are BLTextView.
     * Changing its type means changing the matching cast in the Impl too.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFaceIng;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFaceSuccess;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFaceType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthInfo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthName;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvAuthNameGo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthNameIng;
    /**
     * The field name follows the layout id tv_auth_name_suceess as written. Renaming one without
     * the other breaks the binding.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthNameSuceess;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthNameType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthPact;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvAuthPactGo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthPactIng;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthPactSuccess;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthPactType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthVoice;
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvAuthVoiceGo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthVoiceIng;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthVoiceSuccess;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthVoiceType;
    /**
     * tvGoEdit is a BLTextView sitting in slot 26, the last mapped slot.
     */
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView tvGoEdit;
    /**
     * titleText is declared last even though it maps to slot 3. Constructor parameter order
     * decides what each field receives, not slot order.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, like the other overloads without a
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. When it is false, root only
        // supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityAuthCenterBinding>inflateInternal(inflater, R.layout.activity_auth_center, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent, so no layout params come from a container.
        return androidx.databinding.ViewDataBinding.<ActivityAuthCenterBinding>inflateInternal(inflater, R.layout.activity_auth_center, null, false, component);
    }
    /**
     * Binds the incoming View to the layout.
     */
    public static ActivityAuthCenterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout.
     */
    @Deprecated public static ActivityAuthCenterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of activity_auth_center.
        return (ActivityAuthCenterBinding)bind(component, view, R.layout.activity_auth_center);
    }

    /**
     * The Impl passes 29 views positionally and in this exact order. Most are TextView, so
     * swapping two of them still compiles and silently binds the wrong view. Add or move
     * parameters here and in the Impl together.
     */
    protected ActivityAuthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView titleLeftIcon, android.widget.ImageView titleRightIcon, android.widget.RelativeLayout titleLayout, android.widget.TextView tvAuthFace, android.widget.TextView tvAuthFaceGo, android.widget.TextView tvAuthFaceIng, android.widget.TextView tvAuthFaceSuccess, android.widget.TextView tvAuthFaceType, android.widget.TextView tvAuthInfo, android.widget.TextView tvAuthName, com.noober.background.view.BLTextView tvAuthNameGo, android.widget.TextView tvAuthNameIng, android.widget.TextView tvAuthNameSuceess, android.widget.TextView tvAuthNameType, android.widget.TextView tvAuthPact, com.noober.background.view.BLTextView tvAuthPactGo, android.widget.TextView tvAuthPactIng, android.widget.TextView tvAuthPactSuccess, android.widget.TextView tvAuthPactType, android.widget.TextView tvAuthVoice, com.noober.background.view.BLTextView tvAuthVoiceGo, android.widget.TextView tvAuthVoiceIng, android.widget.TextView tvAuthVoiceSuccess, android.widget.TextView tvAuthVoiceType, com.noober.background.view.BLTextView tvGoEdit, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleLayout = titleLayout;
        this.tvAuthFace = tvAuthFace;
        this.tvAuthFaceGo = tvAuthFaceGo;
        this.tvAuthFaceIng = tvAuthFaceIng;
        this.tvAuthFaceSuccess = tvAuthFaceSuccess;
        this.tvAuthFaceType = tvAuthFaceType;
        this.tvAuthInfo = tvAuthInfo;
        this.tvAuthName = tvAuthName;
        this.tvAuthNameGo = tvAuthNameGo;
        this.tvAuthNameIng = tvAuthNameIng;
        this.tvAuthNameSuceess = tvAuthNameSuceess;
        this.tvAuthNameType = tvAuthNameType;
        this.tvAuthPact = tvAuthPact;
        this.tvAuthPactGo = tvAuthPactGo;
        this.tvAuthPactIng = tvAuthPactIng;
        this.tvAuthPactSuccess = tvAuthPactSuccess;
        this.tvAuthPactType = tvAuthPactType;
        this.tvAuthVoice = tvAuthVoice;
        this.tvAuthVoiceGo = tvAuthVoiceGo;
        this.tvAuthVoiceIng = tvAuthVoiceIng;
        this.tvAuthVoiceSuccess = tvAuthVoiceSuccess;
        this.tvAuthVoiceType = tvAuthVoiceType;
        this.tvGoEdit = tvGoEdit;
        this.titleText = titleText;
    }
}
