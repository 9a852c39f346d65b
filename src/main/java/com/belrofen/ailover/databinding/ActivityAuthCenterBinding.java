/*
 * Declares the typed views of activity_auth_center and the static inflate and bind entry points
 * for that layout. The layout has no variables. The views form a title bar, four rows named name,
 * face, voice and pact, each with tvAuth, Type, Go, Ing and Success views, plus an info text and
 * an edit button. The concrete subclass pulls each view out of its slot array and passes it to the
 * protected constructor, which stores it in the matching final field. Each inflate and bind
 * overload ends in a ViewDataBinding call keyed by R.layout.activity_auth_center.
 */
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
     * Slot 4, R.id.iv_title_right.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView titleRightIcon;
    /**
     * Slot 1, R.id.rl_title_top, which contains the title views in slots 2 to 4.
     */
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout titleLayout;
    /**
     * Slot 10, R.id.tv_auth_face; the face views fill slots 10 to 14.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthFace;
    /**
     * Slot 12, R.id.tv_auth_face_go.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView faceGoButton;
    /**
     * faceGoButton is a plain TextView, while the Name, Voice and Pact Go views are BLTextView.
     * Changing its type means changing the matching cast in the Impl too.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView faceIngText;
    /**
     * Slot 14, R.id.tv_auth_face_success.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView faceSuccessText;
    /**
     * Slot 11, R.id.tv_auth_face_type.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView faceTypeText;
    /**
     * Slot 25, R.id.tv_auth_info.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthInfo;
    /**
     * Slot 5, R.id.tv_auth_name; the name views fill slots 5 to 9.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthName;
    /**
     * Slot 7, R.id.tv_auth_name_go; the view in the layout must be a BLTextView or the subclass
     * cast throws.
     */
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView nameGoButton;
    /**
     * Slot 8, R.id.tv_auth_name_ing.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameIngText;
    /**
     * Slot 9, R.id.tv_auth_name_suceess.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameSuccessText;
    /**
     * Slot 6, R.id.tv_auth_name_type.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView nameTypeText;
    /**
     * Slot 20, R.id.tv_auth_pact; the pact views fill slots 20 to 24.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthPact;
    /**
     * Slot 22, R.id.tv_auth_pact_go, cast to BLTextView like the other two BLTextView go buttons.
     */
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView pactGoButton;
    /**
     * Slot 23, R.id.tv_auth_pact_ing.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView pactIngText;
    /**
     * Slot 24, R.id.tv_auth_pact_success.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView pactSuccessText;
    /**
     * Slot 21, R.id.tv_auth_pact_type.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView pactTypeText;
    /**
     * Slot 15, R.id.tv_auth_voice; the voice views fill slots 15 to 19.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAuthVoice;
    /**
     * Slot 17, R.id.tv_auth_voice_go.
     */
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView voiceGoButton;
    /**
     * Slot 18, R.id.tv_auth_voice_ing.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView voiceIngText;
    /**
     * Slot 19, R.id.tv_auth_voice_success.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView voiceSuccessText;
    /**
     * Slot 16, R.id.tv_auth_voice_type.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView voiceTypeText;
    /**
     * goEditButton is a BLTextView sitting in slot 26, the last mapped slot.
     */
    @androidx.annotation.NonNull
    public final com.noober.background.view.BLTextView goEditButton;
    /**
     * Slot 3, R.id.tv_title_text.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;

    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAuthCenterBinding>inflateInternal(inflater, R.layout.activity_auth_center, root, attachToRoot, component);
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates with no parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds a layout from the root and returns the binding.
     */
    @Deprecated @androidx.annotation.NonNull
    public static ActivityAuthCenterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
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
        // The cast holds only when the view was inflated from activity_auth_center.
        return (ActivityAuthCenterBinding)bind(component, view, R.layout.activity_auth_center);
    }

    /**
     * Parameters are matched by position and most share the type TextView, so their order must
     * match the subclass's super call argument for argument; a mismatch still compiles but puts
     * the wrong view in a field. The order is not the slot order: the face views, slots 10 to 14,
     * come before the name views, slots 5 to 9.
     */
    protected ActivityAuthCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView titleLeftIcon, android.widget.ImageView titleRightIcon, android.widget.RelativeLayout titleLayout, android.widget.TextView tvAuthFace, android.widget.TextView faceGoButton, android.widget.TextView faceIngText, android.widget.TextView faceSuccessText, android.widget.TextView faceTypeText, android.widget.TextView tvAuthInfo, android.widget.TextView tvAuthName, com.noober.background.view.BLTextView nameGoButton, android.widget.TextView nameIngText, android.widget.TextView nameSuccessText, android.widget.TextView nameTypeText, android.widget.TextView tvAuthPact, com.noober.background.view.BLTextView pactGoButton, android.widget.TextView pactIngText, android.widget.TextView pactSuccessText, android.widget.TextView pactTypeText, android.widget.TextView tvAuthVoice, com.noober.background.view.BLTextView voiceGoButton, android.widget.TextView voiceIngText, android.widget.TextView voiceSuccessText, android.widget.TextView voiceTypeText, com.noober.background.view.BLTextView goEditButton, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.titleLayout = titleLayout;
        this.tvAuthFace = tvAuthFace;
        this.faceGoButton = faceGoButton;
        this.faceIngText = faceIngText;
        this.faceSuccessText = faceSuccessText;
        this.faceTypeText = faceTypeText;
        this.tvAuthInfo = tvAuthInfo;
        this.tvAuthName = tvAuthName;
        this.nameGoButton = nameGoButton;
        this.nameIngText = nameIngText;
        this.nameSuccessText = nameSuccessText;
        this.nameTypeText = nameTypeText;
        this.tvAuthPact = tvAuthPact;
        this.pactGoButton = pactGoButton;
        this.pactIngText = pactIngText;
        this.pactSuccessText = pactSuccessText;
        this.pactTypeText = pactTypeText;
        this.tvAuthVoice = tvAuthVoice;
        this.voiceGoButton = voiceGoButton;
        this.voiceIngText = voiceIngText;
        this.voiceSuccessText = voiceSuccessText;
        this.voiceTypeText = voiceTypeText;
        this.goEditButton = goEditButton;
        this.titleText = titleText;
    }
}
