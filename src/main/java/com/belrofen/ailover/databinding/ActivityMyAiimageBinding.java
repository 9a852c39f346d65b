/*
 * Declares the typed handle to the activity_my_aiimage layout. It exposes a TabLayout, the
 * included title view binding and a ViewPager2 as public final fields that a subclass sets once in
 * the constructor. The static bind and inflate helpers supply DataBindingUtil's default component
 * when none is given. They then pass this layout's id to ViewDataBinding's bind or inflateInternal
 * and cast the result.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belrofen.ailover.R;

public abstract class ActivityMyAiimageBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * A child binding for the included title layout, not a view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Only stores the references passed in by the subclass that mapped the view tree.
   */
  protected ActivityMyAiimageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LayoutTitleViewBinding layoutTitleView, ViewPager2 vpView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.layoutTitleView = layoutTitleView;
    this.vpView = vpView;
  }

  public static ActivityMyAiimageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAiimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAiimageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from activity_my_aiimage, since that is the layout id handed to
    // ViewDataBinding.bind.
    return (ActivityMyAiimageBinding)bind(bindingComponent, view, R.layout.activity_my_aiimage);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyAiimageBinding)inflateInternal(inflater, R.layout.activity_my_aiimage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyAiimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the inflated root is detached and has no parent-derived layout
    // parameters.
    return (ActivityMyAiimageBinding)inflateInternal(inflater, R.layout.activity_my_aiimage, null, false, component);
  }
}
