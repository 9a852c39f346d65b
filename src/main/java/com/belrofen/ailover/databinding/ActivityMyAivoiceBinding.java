/*
 * Exposes typed, non-null references to the views of the activity_my_aivoice layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * factories go through the data binding base class, which creates the matching implementation
 * subclass. That subclass looks up each view by id and passes the views to the protected
 * constructor in a fixed argument order, and the constructor only stores them. Callers read the
 * fields after inflate or bind returns; nothing in this class changes view content.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.AudioView;

/**
 * Abstract, so instances come from a subclass that supplies the views, such as
 * ActivityMyAivoiceBindingImpl; callers hold references of this type.
 */
public abstract class ActivityMyAivoiceBinding extends ViewDataBinding {
    @NonNull
    public final AudioView audioView;
    @NonNull
    public final CircularProgressBar circularProgressBar;
    @NonNull
    public final ImageView ivFinish;
    @NonNull
    public final BLImageView lastImage;
    @NonNull
    public final ImageView loadingImage;
    @NonNull
    public final BLImageView ivNext;
    @NonNull
    public final ImageView startRecordImage;
    @NonNull
    public final ImageView titleLeftImage;
    /**
     * The layout's top-level view; the implementation fills it from slot 0, which holds the root
     * view rather than the result of an id lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout lastLayout;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    public final LinearLayout nextLayout;
    @NonNull
    public final LinearLayout llTip;
    @NonNull
    public final BLLinearLayout llUploadFailure;
    @NonNull
    public final BLLinearLayout llUploadSuccess;
    @NonNull
    public final BLRelativeLayout readContentLayout;
    @NonNull
    public final RelativeLayout titleTopLayout;
    @NonNull
    public final TextView errorStateText;
    @NonNull
    public final TextView exampleText;
    @NonNull
    public final TextView guideText;
    @NonNull
    public final TextView guideTipText;
    @NonNull
    public final BLTextView lastText;
    @NonNull
    public final BLTextView nextText;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final TextView number2Text;
    @NonNull
    public final TextView play1Text;
    @NonNull
    public final TextView play2Text;
    @NonNull
    public final TextView readContentText;
    @NonNull
    public final TextView recordStateText;
    @NonNull
    public final BLTextView tip1Text;
    @NonNull
    public final BLTextView tip2Text;
    @NonNull
    public final BLTextView tip3Text;
    @NonNull
    public final BLTextView tipStartText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView voiceIngText;
    /**
     * The base-class arguments come first, then one view per field in the field order; the
     * implementation depends on this order when it casts its slots, so adding, removing or
     * reordering a view must change both classes together. _localFieldCount is the number of
     * observed fields handed to the base class, and the implementation shown passes 0.
     */
    protected ActivityMyAivoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AudioView audioView, CircularProgressBar circularProgressBar, ImageView ivFinish,
            BLImageView lastImage, ImageView loadingImage, BLImageView ivNext,
            ImageView startRecordImage, ImageView titleLeftImage, LinearLayout rootLayout,
            RelativeLayout bottomLayout, LinearLayout llContent, LinearLayout lastLayout,
            LinearLayout llLoading, LinearLayout nextLayout, LinearLayout llTip,
            BLLinearLayout llUploadFailure, BLLinearLayout llUploadSuccess,
            BLRelativeLayout readContentLayout, RelativeLayout titleTopLayout,
            TextView errorStateText, TextView exampleText, TextView guideText,
            TextView guideTipText, BLTextView lastText, BLTextView nextText, TextView numberText,
            TextView number2Text, TextView play1Text, TextView play2Text, TextView readContentText,
            TextView recordStateText, BLTextView tip1Text, BLTextView tip2Text,
            BLTextView tip3Text, BLTextView tipStartText, TextView titleText,
            TextView voiceIngText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioView = audioView;
        this.circularProgressBar = circularProgressBar;
        this.ivFinish = ivFinish;
        this.lastImage = lastImage;
        this.loadingImage = loadingImage;
        this.ivNext = ivNext;
        this.startRecordImage = startRecordImage;
        this.titleLeftImage = titleLeftImage;
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.llContent = llContent;
        this.lastLayout = lastLayout;
        this.llLoading = llLoading;
        this.nextLayout = nextLayout;
        this.llTip = llTip;
        this.llUploadFailure = llUploadFailure;
        this.llUploadSuccess = llUploadSuccess;
        this.readContentLayout = readContentLayout;
        this.titleTopLayout = titleTopLayout;
        this.errorStateText = errorStateText;
        this.exampleText = exampleText;
        this.guideText = guideText;
        this.guideTipText = guideTipText;
        this.lastText = lastText;
        this.nextText = nextText;
        this.numberText = numberText;
        this.number2Text = number2Text;
        this.play1Text = play1Text;
        this.play2Text = play2Text;
        this.readContentText = readContentText;
        this.recordStateText = recordStateText;
        this.tip1Text = tip1Text;
        this.tip2Text = tip2Text;
        this.tip3Text = tip3Text;
        this.tipStartText = tipStartText;
        this.titleText = titleText;
        this.voiceIngText = voiceIngText;
    }

    /**
     * Delegates to the two-argument form with DataBindingUtil's current default component, which
     * is null unless the app set one.
     */
    @NonNull
    public static ActivityMyAivoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAivoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns a root with no parent, and layout_ attributes on
        // the XML root are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_aivoice, null, false, component);
    }

    /**
     * Use this form when the layout goes into an existing container: root supplies layout
     * parameters, and attachToRoot decides whether the tree is also added to it.
     */
    @NonNull
    public static ActivityMyAivoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyAivoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same inflation as the parentless form, except that root and attachToRoot are passed
        // through to the inflater.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_aivoice, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_my_aivoice, for example by setContentView,
     * instead of inflating a new tree.
     */
    public static ActivityMyAivoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyAivoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class lookup returns a general binding for the layout id; the cast assumes the
        // binding made for this id is of this type.
        return (ActivityMyAivoiceBinding) ViewDataBinding.bind(component, view, R.layout.activity_my_aivoice);
    }
}
