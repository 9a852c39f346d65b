/*
 * Exposes typed handles to the ten views of the activity_intimate_space layout: a banner, a
 * fragment container, a recycler list, background and title images, the title bar with its icon,
 * and three text views. It also provides static inflate and bind factories. A caller gets a
 * binding either by inflating the layout through inflateInternal or by wrapping a view already
 * inflated from it. In both cases the concrete instance fills the final fields through the
 * protected constructor, and overloads without a component use DataBindingUtil's default one.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ActivityIntimateSpaceBinding extends ViewDataBinding {
    @NonNull
    public final XBanner banner;

    @NonNull
    public final FrameLayout flFragment;

    @NonNull
    public final GlideImageView ivBg;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView pageTitleLeftIcon;

    @NonNull
    public final RelativeLayout rlTitleTop;

    @NonNull
    public final RecyclerView rvView;

    @NonNull
    public final TextView tvLast;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvRule;

    /**
     * Parameters arrive in the same alphabetical order as the fields. The subclass must therefore
     * reorder its id slots to match, because several parameters share a type and a swap would
     * still compile.
     */
    protected ActivityIntimateSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XBanner banner, FrameLayout flFragment, GlideImageView ivBg, ImageView ivTitle,
            ImageView pageTitleLeftIcon, RelativeLayout rlTitleTop, RecyclerView rvView,
            TextView tvLast, TextView tvNext, TextView tvRule) {
        // The ten views are stored as they come, with no null check, so the @NonNull promise rests
        // on the subclass passing resolved views.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flFragment = flFragment;
        this.ivBg = ivBg;
        this.ivTitle = ivTitle;
        this.pageTitleLeftIcon = pageTitleLeftIcon;
        this.rlTitleTop = rlTitleTop;
        this.rvView = rvView;
        this.tvLast = tvLast;
        this.tvNext = tvNext;
        this.tvRule = tvRule;
    }

    @NonNull
    public static ActivityIntimateSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the result is a detached root ready for setContentView or for
        // adding to a container.
        return ViewDataBinding.<ActivityIntimateSpaceBinding>inflateInternal(inflater, R.layout.activity_intimate_space, null, false, component);
    }

    @NonNull
    public static ActivityIntimateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityIntimateSpaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root only lends layout params unless attachToRoot is true, in which case the
        // inflated view is also added to it.
        return ViewDataBinding.<ActivityIntimateSpaceBinding>inflateInternal(inflater, R.layout.activity_intimate_space, root, attachToRoot, component);
    }

    public static ActivityIntimateSpaceBinding bind(@NonNull View view) {
        // Convenience form of the deprecated overload below, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityIntimateSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build, so view should be the root of an
        // activity_intimate_space inflation for the cast to hold.
        return (ActivityIntimateSpaceBinding)bind(component, view, R.layout.activity_intimate_space);
    }
}
