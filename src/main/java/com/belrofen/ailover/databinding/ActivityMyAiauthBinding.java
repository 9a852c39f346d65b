/*
 * Holds typed handles for the activity_my_aiauth screen: a title bar and an edit button. It also
 * holds name, face and voice rows, each with a label, a type text, a divider and go, in-progress
 * and success views, plus an info row with only a label, a type text and a divider. The protected
 * constructor takes the views in one fixed order and stores several under names unlike their
 * parameters. The static inflate and bind methods reach it through ViewDataBinding with this
 * layout's id.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityMyAiauthBinding extends ViewDataBinding {
    /**
     * Set from the constructor's view2. The four dividers come from view1 to view4 in the order
     * name, face, voice, info.
     */
    @NonNull
    public final View faceDivider;
    @NonNull
    public final TextView faceGoButton;
    @NonNull
    public final TextView faceIngText;
    @NonNull
    public final TextView faceLabel;
    @NonNull
    public final TextView faceSuccessText;
    @NonNull
    public final TextView faceTypeText;
    @NonNull
    public final TextView infoLabel;
    @NonNull
    public final View infoDivider;
    @NonNull
    public final TextView infoTypeText;
    @NonNull
    public final ImageView titleLeftIcon;
    @NonNull
    public final ImageView titleRightIcon;
    /**
     * nameGoButton and tvAuthVoiceGo are BLTextView, but faceGoButton is a plain TextView. Each
     * cast in the Impl must use the same type, or construction throws a ClassCastException.
     */
    @NonNull
    public final BLTextView nameGoButton;
    @NonNull
    public final TextView nameIngText;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final View nameDivider;
    @NonNull
    public final TextView nameSuccessText;
    @NonNull
    public final TextView nameTypeText;
    /**
     * Comes from the tvGoEdit parameter.
     */
    @NonNull
    public final BLTextView editButton;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View voiceDivider;
    /**
     * The voice row's go, in-progress and success fields keep their parameter names, while the
     * matching fields of the name and face rows were renamed.
     */
    @NonNull
    public final BLTextView tvAuthVoiceGo;
    @NonNull
    public final TextView tvAuthVoiceIng;
    @NonNull
    public final TextView voiceLabel;
    @NonNull
    public final TextView tvAuthVoiceSuccess;
    @NonNull
    public final TextView voiceTypeText;
    /**
     * Takes 27 views, one per field, and a parameter's name is not always its field's:
     * tvAuthNameSuceess fills nameSuccessText and rlTitleTop fills titleLayout. A subclass must
     * pass them in exactly this order. Many neighbours are TextViews, so two of them swapped
     * compile and run but land in the wrong fields without any error.
     */
    protected ActivityMyAiauthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView titleLeftIcon, ImageView titleRightIcon, RelativeLayout rootLayout,
        RelativeLayout rlTitleTop, TextView tvAuthFace, TextView tvAuthFaceGo, TextView tvAuthFaceIng,
        TextView tvAuthFaceSuccess, TextView tvAuthFaceType, TextView tvAuthInfo, TextView tvAuthInfoType,
        TextView tvAuthName, BLTextView tvAuthNameGo, TextView tvAuthNameIng, TextView tvAuthNameSuceess,
        TextView tvAuthNameType, TextView tvAuthVoice, BLTextView tvAuthVoiceGo, TextView tvAuthVoiceIng,
        TextView tvAuthVoiceSuccess, TextView tvAuthVoiceType, BLTextView tvGoEdit, TextView tvTitleText,
        View view1, View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLeftIcon = titleLeftIcon;
        this.titleRightIcon = titleRightIcon;
        this.rootLayout = rootLayout;
        this.titleLayout = rlTitleTop;
        this.faceLabel = tvAuthFace;
        this.faceGoButton = tvAuthFaceGo;
        this.faceIngText = tvAuthFaceIng;
        this.faceSuccessText = tvAuthFaceSuccess;
        this.faceTypeText = tvAuthFaceType;
        this.infoLabel = tvAuthInfo;
        this.infoTypeText = tvAuthInfoType;
        this.nameLabel = tvAuthName;
        this.nameGoButton = tvAuthNameGo;
        this.nameIngText = tvAuthNameIng;
        this.nameSuccessText = tvAuthNameSuceess;
        this.nameTypeText = tvAuthNameType;
        this.voiceLabel = tvAuthVoice;
        this.tvAuthVoiceGo = tvAuthVoiceGo;
        this.tvAuthVoiceIng = tvAuthVoiceIng;
        this.tvAuthVoiceSuccess = tvAuthVoiceSuccess;
        this.voiceTypeText = tvAuthVoiceType;
        this.editButton = tvGoEdit;
        this.titleText = tvTitleText;
        this.nameDivider = view1;
        this.faceDivider = view2;
        this.voiceDivider = view3;
        this.infoDivider = view4;
    }
    /**
     * Uses the default component, while root and attachToRoot pass through unchanged.
     */
    @NonNull
    public static ActivityMyAiauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAiauthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAiauthBinding>inflateInternal(inflater, R.layout.activity_my_aiauth, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMyAiauthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent until
     * the caller adds it.
     */
    @NonNull
    @Deprecated
    public static ActivityMyAiauthBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAiauthBinding>inflateInternal(inflater, R.layout.activity_my_aiauth, null, false, component);
    }
    /**
     * The view must come from activity_my_aiauth, and the result is cast to this type.
     */
    public static ActivityMyAiauthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAiauthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAiauthBinding)bind(component, view, R.layout.activity_my_aiauth);
    }
}
