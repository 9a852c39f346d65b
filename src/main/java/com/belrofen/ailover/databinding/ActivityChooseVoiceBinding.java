/*
 * Declares the typed views of the choose-voice layout (an included title bar, two seek bars, the
 * try and tone layouts, a confirm button and a content text) and static factories that either
 * inflate R.layout.activity_choose_voice or bind an already inflated view. The concrete subclass
 * comes back from inflateInternal or bind. The protected constructor only stores the views that
 * the subclass cast from the mapped binding array. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityChooseVoiceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LayoutTitleViewBinding titleView;
    @NonNull
    public final LinearLayout tryLayout;
    @NonNull
    public final RelativeLayout toneLayout;
    @NonNull
    public final SeekBar speedSeekBar;
    @NonNull
    public final SeekBar toneSeekBar;
    @NonNull
    public final BLTextView confirmView;
    @NonNull
    public final TextView contentText;

    /**
     * Argument order differs from field declaration order, and the subclass passes each view by
     * its slot, so any reordering must change both places together.
     */
    protected ActivityChooseVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding titleView
        , LinearLayout tryLayout
        , RelativeLayout toneLayout
        , SeekBar speedSeekBar
        , SeekBar toneSeekBar
        , BLTextView confirmView
        , TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.tryLayout = tryLayout;
        this.toneLayout = toneLayout;
        this.speedSeekBar = speedSeekBar;
        this.toneSeekBar = toneSeekBar;
        this.confirmView = confirmView;
        this.contentText = contentText;
    }

    @NonNull
    public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChooseVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned root carries no layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_voice, null, false, component);
    }

    public static ActivityChooseVoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChooseVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_choose_voice layout.
        return (ActivityChooseVoiceBinding)bind(component, view, R.layout.activity_choose_voice);
    }
}
