/*
 * Declares the main screen binding: a CommonTabLayout and a NoSlidingViewPager as final fields,
 * plus the static entry points. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants. Those variants inflate or map
 * R.layout.activity_main through ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.NoSlidingViewPager;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final CommonTabLayout tabLayout;

    @NonNull
    public final NoSlidingViewPager viewPager;

    /**
     * The subclass supplies both views after mapping the inflated tree; each is assigned once
     * here.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            CommonTabLayout tabLayout, NoSlidingViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }


    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, because the component overload passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because R.layout.activity_main maps to this binding type.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_main; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Maps the existing tree under the activity_main id rather than inflating.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
