/*
 * Declares handles for the activity_order layout: the ConstraintLayout root itself, the included
 * title binding and a RecyclerView, plus the static inflate and bind methods. The root view is
 * also a public field, rootView, so callers can reach it without getRoot(). Every inflate path
 * ends in ViewDataBinding.inflateInternal with this layout id, using DataBindingUtil's default
 * component unless one is given.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belrofen.ailover.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount arrives as 1 from ActivityOrderBindingImpl, reserving field 0 for titleView.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, LayoutTitleViewBinding titleView, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titleView = titleView;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach, leaving placement in a container to the
    // caller.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_order layout.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
