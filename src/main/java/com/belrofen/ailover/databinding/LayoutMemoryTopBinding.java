/*
 * Exposes the single view of layout_memory_top as rootLayout, plus static inflate and bind methods
 * that return the binding. The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_memory_top. The bind overloads go through ViewDataBinding.bind. Each fills in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 * LayoutMemoryTopBindingImpl is the concrete subclass, and it supplies the view through the
 * constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLRelativeLayout;
import com.belrofen.ailover.R;

public abstract class LayoutMemoryTopBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the Impl passes slot 0 of its mapped view array here.
   */
  @NonNull
  public final BLRelativeLayout rootLayout;

  protected LayoutMemoryTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static LayoutMemoryTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMemoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMemoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMemoryTopBinding>inflateInternal(inflater, R.layout.layout_memory_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMemoryTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMemoryTopBinding>inflateInternal(inflater, R.layout.layout_memory_top, null, false, component);
  }

  public static LayoutMemoryTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMemoryTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_memory_top.
    return (LayoutMemoryTopBinding)bind(component, view, R.layout.layout_memory_top);
  }
}
