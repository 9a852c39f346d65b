/*
 * Provides typed inflate and bind entry points for the activity_wechat_pay layout. The class
 * declares no view fields, so callers get only what ViewDataBinding itself exposes. Component-less
 * overloads supply DataBindingUtil's default component to the overloads that pass the layout id to
 * the library.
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

public abstract class ActivityWechatPayBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding. The subclass supplies the local field count.
   */
  protected ActivityWechatPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached only when attachToParent is true. A null parent returns the view
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wechat_pay, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_wechat_pay, null, false, component);
  }

  public static ActivityWechatPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the activity_wechat_pay layout id
    // passed here.
    return (ActivityWechatPayBinding)bind(component, view, R.layout.activity_wechat_pay);
  }
}
