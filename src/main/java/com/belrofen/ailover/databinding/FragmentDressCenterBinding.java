/*
 * Gives typed access to the seven views of the fragment_dress_center layout as final fields, among
 * them a SmartRefreshLayout, a GridRecyclerView and several text and image views. The static bind
 * and inflate overloads pass that layout id to the ViewDataBinding helpers, and the forms without
 * a component use DataBindingUtil's default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class FragmentDressCenterBinding extends ViewDataBinding {
  /**
   * Each field is assigned once by the protected constructor. tvSet is a plain TextView here,
   * while the otherwise matching prop binding types it as BLTextView.
   */
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final GridRecyclerView recyclerViewDress;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final BLRelativeLayout rlSet;

  @NonNull
  public final BLTextView tvDel;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvSet;

  /**
   * The views arrive in declared field order; a subclass that swaps two TextView arguments still
   * compiles.
   */
  protected FragmentDressCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, GridRecyclerView recyclerViewDress, SmartRefreshLayout refreshlayout,
      BLRelativeLayout rlSet, BLTextView tvDel, TextView tvRight, TextView tvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.recyclerViewDress = recyclerViewDress;
    this.refreshlayout = refreshlayout;
    this.rlSet = rlSet;
    this.tvDel = tvDel;
    this.tvRight = tvRight;
    this.tvSet = tvSet;
  }

  public static FragmentDressCenterBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_dress_center.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDressCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id and then narrowed to this type.
    return (FragmentDressCenterBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dress_center);
  }

  @Deprecated
  @NonNull
  public static FragmentDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDressCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the returned root is not attached to any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dress_center, null, false, component);
  }
}
