/*
 * Binding for fragment_home_v4 that holds eleven final view references: four ImageViews, two
 * LinearLayouts, a BLLinearLayout, a RecyclerView, a title RelativeLayout, a TabLayout and a
 * ViewPager2. It adds no logic of its own. A subclass looks the views up and passes them through
 * the protected constructor, and the static bind and inflate overloads are the ways to get an
 * instance. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads then call
 * ViewDataBinding with this layout's id.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class FragmentHomeV4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLLinearLayout blLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Eleven views arrive in a fixed order. The four ImageViews share a type, and so do the two
   * plain LinearLayouts, so a caller that swaps two of them still compiles but binds the wrong
   * view.
   */
  protected FragmentHomeV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      LinearLayout topLayout, LinearLayout bottomLayout, BLLinearLayout blLayout,
      RecyclerView recyclerView, RelativeLayout titleLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.blLayout = blLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public static FragmentHomeV4Binding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, so callers need not supply
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attachToRoot through unchanged, adding only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV4Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result for the fragment_home_v4 layout id to this type; the view passed
    // in must come from that layout.
    return (FragmentHomeV4Binding)bind(component, view, R.layout.fragment_home_v4);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant below, each naming
    // fragment_home_v4 as the layout to inflate.
    return (FragmentHomeV4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller receives a standalone root to
    // place itself.
    return (FragmentHomeV4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_v4, null, false, component);
  }
}
