/*
 * Declares the view fields of the challenge list layout and the static entry points that inflate
 * it or wrap an inflated view. The short inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding with
 * R.layout.activity_challenge_list; the Impl subclass supplies the constructor arguments.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityChallengeListBinding extends ViewDataBinding {

    /**
     * Binding of the included title layout, not a view; the title bar's own views are reached
     * through it.
     */
    @NonNull
    public final LayoutTitleViewBinding titleView;

    @NonNull
    public final ListRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshlayout;

    /**
     * _localFieldCount tells the base class how many observable fields subclasses track; the views
     * arrive already cast from the mapped bindings array.
     */
    protected ActivityChallengeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding titleView, ListRecyclerView recyclerView, SmartRefreshLayout refreshlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshlayout = refreshlayout;
    }

    @NonNull
    public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChallengeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityChallengeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is not attached to any ViewGroup.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_list, null, false, component);
    }

    @Deprecated
    public static ActivityChallengeListBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for activity_challenge_list, so the result is
        // cast back to this type.
        return (ActivityChallengeListBinding)bind(component, view, R.layout.activity_challenge_list);
    }
}
