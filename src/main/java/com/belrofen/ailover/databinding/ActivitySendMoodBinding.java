/*
 * Gives typed access to the views of the send-mood layout: a title bar with back and right-hand
 * actions, a text field with a count label, a sortable photo grid, and a video area with play and
 * delete icons. Static factories inflate R.layout.activity_send_mood or attach to an existing
 * view. The short forms pass the default binding component to the deprecated component-taking
 * overloads, which call the ViewDataBinding helpers. A concrete subclass supplies the views
 * through the protected constructor after locating them.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import com.noober.background.view.BLTextView;
import com.belrofen.ailover.view.MyBGASortableNinePhotoLayout;
import com.belrofen.ailover.R;

public abstract class ActivitySendMoodBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout titleTopLayout;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final ImageView ivTitleBack;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivVideoDelete;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final RelativeLayout videoLayout;

    @NonNull
    public final MyBGASortableNinePhotoLayout snplMomentAddPhotos;

    @NonNull
    public final TextView countText;

    @NonNull
    public final BLTextView tvTitleRight;

    @NonNull
    public final TextView titleText;

    /**
     * Eleven views are stored in the order given. Four of them are ImageViews and two are
     * TextViews, so a caller that reorders same-typed arguments compiles but attaches views to the
     * wrong fields.
     */
    protected ActivitySendMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout titleTopLayout, EditText etContent, ImageView ivTitleBack,
        ImageView ivVideo, ImageView ivVideoDelete, ImageView ivVideoPlay,
        RelativeLayout videoLayout, MyBGASortableNinePhotoLayout snplMomentAddPhotos, TextView countText,
        BLTextView tvTitleRight, TextView titleText) {
        // _localFieldCount tells the base class how many observable slots to reserve. The subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTopLayout = titleTopLayout;
        this.etContent = etContent;
        this.ivTitleBack = ivTitleBack;
        this.ivVideo = ivVideo;
        this.ivVideoDelete = ivVideoDelete;
        this.ivVideoPlay = ivVideoPlay;
        this.videoLayout = videoLayout;
        this.snplMomentAddPhotos = snplMomentAddPhotos;
        this.countText = countText;
        this.tvTitleRight = tvTitleRight;
        this.titleText = titleText;
    }

    @NonNull
    public static ActivitySendMoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the given parent and attaches to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySendMoodBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the delegate passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySendMoodBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendMoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here, with the layout id fixed to activity_send_mood.
        return ViewDataBinding.<ActivitySendMoodBinding>inflateInternal(inflater, R.layout.activity_send_mood, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySendMoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with no parent and no attachment.
        return ViewDataBinding.<ActivitySendMoodBinding>inflateInternal(inflater, R.layout.activity_send_mood, null, false, component);
    }

    @Deprecated
    public static ActivitySendMoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind builds the binding for activity_send_mood over the view, and the result is
        // cast to this type.
        return (ActivitySendMoodBinding)bind(component, view, R.layout.activity_send_mood);
    }
}
