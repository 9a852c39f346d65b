/*
 * Gives typed access to the views of the activity_airank layout, including a TabLayout and a
 * ViewPager2, through final fields set once by the protected constructor. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.activity_airank, and the bind overloads
 * reach ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAirankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Stores each view the subclass found; _localFieldCount is the number of observed fields the
   * base class tracks.
   */
  protected ActivityAirankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivTop, RelativeLayout rootLayout, RelativeLayout rlTop,
      TabLayout tabLayout, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.rootLayout = rootLayout;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.vpView = vpView;
  }

  @NonNull
  public static ActivityAirankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only provides layout parameters; with true the new root is
   * added to it as a child.
   */
  @NonNull
  public static ActivityAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAirankBinding>inflateInternal(inflater, R.layout.activity_airank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAirankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAirankBinding>inflateInternal(inflater, R.layout.activity_airank, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_airank, cast from the base
   * lookup result.
   */
  public static ActivityAirankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAirankBinding)bind(component, view, R.layout.activity_airank);
  }
}
