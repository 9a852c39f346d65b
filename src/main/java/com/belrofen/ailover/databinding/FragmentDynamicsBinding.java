/*
 * Gives typed access to six views of the fragment_dynamics layout, including a TabLayout and a
 * ViewPager2, through final fields. The static bind overloads wrap an already inflated tree, and
 * the inflate overloads create a new one; all of them pass fragment_dynamics to the
 * ViewDataBinding helpers. The forms without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class FragmentDynamicsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the protected constructor.
   */
  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDynamics;

  @NonNull
  public final BLTextView tvFilter;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Views arrive in declared field order. tabLayout and vp are separate fields, and this class
   * does not link them, so any pairing of tabs to pages has to be done by the caller.
   */
  protected FragmentDynamicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPost, RelativeLayout rlBar, TabLayout tabLayout, TextView tvDynamics,
      BLTextView tvFilter, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPost = ivPost;
    this.rlBar = rlBar;
    this.tabLayout = tabLayout;
    this.tvDynamics = tvDynamics;
    this.tvFilter = tvFilter;
    this.vp = vp;
  }

  public static FragmentDynamicsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_dynamics.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id and cast to this type.
    return (FragmentDynamicsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dynamics);
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, like the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dynamics, null, false, component);
  }
}
