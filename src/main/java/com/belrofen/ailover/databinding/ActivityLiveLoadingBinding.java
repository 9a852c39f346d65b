/*
 * Binding type for the live-loading layout, which exposes no child views; its static inflate and
 * bind methods are how one is created. Variants without a component take
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * inflateInternal or ViewDataBinding.bind with R.layout.activity_live_loading.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityLiveLoadingBinding extends ViewDataBinding {
  /**
   * Only the root view is held, reached through ViewDataBinding's getRoot().
   */
  protected ActivityLiveLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root.
    return ViewDataBinding.<ActivityLiveLoadingBinding>inflateInternal(inflater, R.layout.activity_live_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveLoadingBinding>inflateInternal(inflater, R.layout.activity_live_loading, null, false, component);
  }

  /**
   * The view must come from activity_live_loading; the base result is cast to this type.
   */
  public static ActivityLiveLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveLoadingBinding)bind(component, view, R.layout.activity_live_loading);
  }
}
