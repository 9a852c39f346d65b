/*
 * Declares the typed view handles for activity_my_aiactivity and the static entry points that
 * produce them. Each inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with this layout's id, and the default component is filled in when none is given. A concrete
 * subclass casts the found views and hands them to the protected constructor, which stores each
 * one once in a final field.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

/**
 * Base binding for activity_my_aiactivity. The public fields use readable names, while the
 * constructor parameters keep the layout's id-style names (tvCreate becomes createButton).
 */
public abstract class ActivityMyAiactivityBinding extends ViewDataBinding {
    @NonNull
    public final ListRecyclerView recyclerView;
    @NonNull
    public final BLTextView createButton;
    @NonNull
    public final SmartRefreshLayout smRefresh;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LayoutTitleViewBinding layoutTitleView;
    /**
     * The subclass must pass views in this order: title binding, root, list, refresh layout,
     * create button. _localFieldCount goes to ViewDataBinding, which sizes its observed-field
     * slots from it.
     */
    protected ActivityMyAiactivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutTitleViewBinding layoutTitleView, LinearLayout rootLayout, ListRecyclerView recyclerView
        , SmartRefreshLayout smRefresh, BLTextView tvCreate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitleView = layoutTitleView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.smRefresh = smRefresh;
        this.createButton = tvCreate;
    }
    /**
     * Inflates under the given parent using the default component, and attachToRoot decides
     * whether the new view is added to root.
     */
    @NonNull
    public static ActivityMyAiactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAiactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAiactivityBinding>inflateInternal(inflater, R.layout.activity_my_aiactivity, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned
     * binding's root to a hierarchy itself.
     */
    @NonNull
    public static ActivityMyAiactivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyAiactivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMyAiactivityBinding>inflateInternal(inflater, R.layout.activity_my_aiactivity, null, false, component);
    }
    /**
     * Expects a view inflated from activity_my_aiactivity, and the result is cast to this type.
     */
    public static ActivityMyAiactivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAiactivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMyAiactivityBinding)bind(component, view, R.layout.activity_my_aiactivity);
    }
}
