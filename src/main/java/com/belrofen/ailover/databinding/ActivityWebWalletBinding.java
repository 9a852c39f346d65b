/*
 * Declares the title binding and the WebView of the activity_web_wallet layout as final fields,
 * and offers static inflate and bind entry points. Component-less overloads supply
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

public abstract class ActivityWebWalletBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleViewBinding layoutTitle;

  @NonNull
  public final WebView webWallet;

  /**
   * Positional parameters: layoutTitle comes before webWallet. A subclass passing them swapped fails
   * its cast.
   */
  protected ActivityWebWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding layoutTitle, WebView webWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.webWallet = webWallet;
  }

  @NonNull
  public static ActivityWebWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is attached only when attachToParent is true. A null parent returns the view
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_wallet, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: the parent is null and attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_wallet, null, false, component);
  }

  public static ActivityWebWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for the activity_web_wallet layout id
    // passed here.
    return (ActivityWebWalletBinding)bind(component, view, R.layout.activity_web_wallet);
  }
}
