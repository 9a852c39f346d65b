/*
 * Gives typed access to the title bar of fragment_home_v2 with its filter and search icons, plus a
 * TabLayout and a ViewPager2, and offers bind and inflate factories. Each factory without a
 * component argument forwards DataBindingUtil.getDefaultComponent() to the overload that takes
 * one. As a result, the component overloads are the only ones that call into the data binding
 * library. All five view fields are final and non-null, and a subclass sets them once in the
 * constructor after it has found the views.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass must pass its casts in this parameter order (filter, search, title, tabs, pager).
   * Swapping the two ImageViews would still compile but would exchange the icons.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, ImageView ivSearch, RelativeLayout titleLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses the fragment_home_v2 layout id so the library returns the binding for that layout,
    // which is then cast to this type.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentHomeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and no attaching, so the returned root is not in any
    // view hierarchy yet.
    return (FragmentHomeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }
}
