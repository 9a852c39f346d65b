/*
 * Binding for layout tab_text that exposes no view fields, only static inflate and bind methods
 * and a constructor. Inflation reaches ViewDataBinding.inflateInternal and binding reaches
 * ViewDataBinding.bind with R.layout.tab_text. Both substitute
 * DataBindingUtil.getDefaultComponent() when no component is given. Because the class is abstract,
 * an instance always comes from a concrete subclass.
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

public abstract class TabTextBinding extends ViewDataBinding {
  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabTextBinding>inflateInternal(inflater, R.layout.tab_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TabTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabTextBinding>inflateInternal(inflater, R.layout.tab_text, null, false, component);
  }

  public static TabTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tab_text.
    return (TabTextBinding)bind(component, view, R.layout.tab_text);
  }

  /**
   * Takes no view arguments, because the class declares no view fields.
   */
  protected TabTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
