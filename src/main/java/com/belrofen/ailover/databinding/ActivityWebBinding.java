/*
 * Exposes the activity_web layout's WebView and its included title binding as final fields, and
 * offers static inflate and bind entry points. Overloads without a component supply
 * DataBindingUtil's default component. The overloads that take a component pass the layout id to
 * the data binding library and return the result as this type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  /**
   * Arguments are positional, with webView first and layoutTitle second. The constructor only
   * stores them.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, LayoutTitleViewBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.layoutTitle = layoutTitle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached only when attachToParent is true. A null parent returns the view
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: there is no parent, and attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for activity_web, the layout id given.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
