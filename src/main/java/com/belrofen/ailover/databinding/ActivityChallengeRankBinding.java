/*
 * Declares the views of the challenge rank layout as public final fields and the static ways to
 * obtain the binding. inflate and bind without a component use DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass R.layout.activity_challenge_rank to
 * ViewDataBinding; the Impl subclass decides which mapped view fills which field.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

/**
 * Holds no variables; each field is set once in the constructor and never reassigned.
 */
public abstract class ActivityChallengeRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTitleLeft;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RelativeLayout rlTab;

    @NonNull
    public final RelativeLayout rlTitleTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvRightText;

    @NonNull
    public final ViewPager2 vpView;

    /**
     * Arguments arrive in field order from the subclass, which casts them out of the mapped
     * bindings array; _localFieldCount goes to ViewDataBinding.
     */
    protected ActivityChallengeRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTitleLeft, ImageView ivTop, RelativeLayout rlTab, RelativeLayout rlTitleTop
        , TabLayout tabLayout, TextView tvRightText, ViewPager2 vpView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleLeft = ivTitleLeft;
        this.ivTop = ivTop;
        this.rlTab = rlTab;
        this.rlTitleTop = rlTitleTop;
        this.tabLayout = tabLayout;
        this.tvRightText = tvRightText;
        this.vpView = vpView;
    }

    @NonNull
    public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChallengeRankBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_rank, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the root gets no layout parameters from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_rank, null, false, component);
    }

    @Deprecated
    public static ActivityChallengeRankBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding registered for this layout id, so the cast back
        // to this type holds for a view of that layout.
        return (ActivityChallengeRankBinding)bind(component, view, R.layout.activity_challenge_rank);
    }
}
