/*
 * Gives typed access to the views of the activity_airank_v2 layout, a collapsing app bar with a
 * toolbar, two TabLayouts and a ViewPager2, through final fields set once by the protected
 * constructor. Unlike the activity_airank binding, it exposes no root field. All inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.activity_airank_v2, and the bind overloads
 * reach ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used when no component is
 * given.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class ActivityAirankV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * tabLayout and tabTopLayout are distinct views from the tab_layout and tab_top_layout ids. Both
   * have the same type, so swapping them is not caught at compile time.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabLayout tabTopLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Stores each found view; the subclass passes 0 for _localFieldCount and keeps the root view in
   * its own field.
   */
  protected ActivityAirankV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, ImageView ivBack,
      ImageView ivBg, ImageView ivTitle, RelativeLayout rlTab, TabLayout tabLayout,
      TabLayout tabTopLayout, MaterialToolbar toolbar, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlTab = rlTab;
    this.tabLayout = tabLayout;
    this.tabTopLayout = tabTopLayout;
    this.toolbar = toolbar;
    this.vpView = vpView;
  }

  @NonNull
  public static ActivityAirankV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the inflated
   * root is added to it as a child.
   */
  @NonNull
  public static ActivityAirankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirankV2Binding>inflateInternal(inflater, R.layout.activity_airank_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAirankV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirankV2Binding>inflateInternal(inflater, R.layout.activity_airank_v2, null, false, component);
  }

  public static ActivityAirankV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base lookup result for R.layout.activity_airank_v2 to this type.
   */
  @Deprecated
  public static ActivityAirankV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirankV2Binding)bind(component, view, R.layout.activity_airank_v2);
  }
}
