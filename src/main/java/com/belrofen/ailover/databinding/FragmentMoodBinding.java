/*
 * Declares the three typed views of the fragment_mood layout, a tab strip, a title and a
 * ViewPager2, along with the static methods that inflate that layout or bind an existing view to
 * it. A subclass passes the found views to the protected constructor, which stores them in final
 * fields. The overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated overloads, which call inflateInternal or bind with R.layout.fragment_mood.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class FragmentMoodBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * tabLayout and viewPager both have to be given; nothing here links them, so pairing the tabs
     * with pages is left to the caller.
     */
    protected FragmentMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TabLayout tabLayout, TextView titleText, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params, and the view is added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_mood and returns its binding, typed as this class.
        return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentMoodBinding>inflateInternal(inflater, R.layout.fragment_mood, null, false, component);
    }

    public static FragmentMoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoodBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_mood, because the layout id picks
        // the binding class.
        return (FragmentMoodBinding)bind(component, view, R.layout.fragment_mood);
    }
}
