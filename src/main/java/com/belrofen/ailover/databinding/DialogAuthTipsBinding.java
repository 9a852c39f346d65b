/*
 * Declares the binding type for the dialog_auth_tips layout, whose only exposed view is a text
 * field. Each inflate and bind overload fills in the default binding component when none is given.
 * Each then calls the base inflateInternal or bind with this layout's resource id, so every entry
 * point yields a binding tied to the same layout.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogAuthTipsBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView tipsText;

  protected DialogAuthTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned; in the concrete binding this same view is also the
    // layout's root.
    this.tipsText = tipsText;
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthTipsBinding>inflateInternal(inflater, R.layout.dialog_auth_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAuthTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the returned root view is not attached
    // anywhere and the caller must add it.
    return ViewDataBinding.<DialogAuthTipsBinding>inflateInternal(inflater, R.layout.dialog_auth_tips, null, false, component);
  }

  public static DialogAuthTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuthTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for R.layout.dialog_auth_tips, and the cast narrows that
    // result to this type.
    return (DialogAuthTipsBinding)bind(component, view, R.layout.dialog_auth_tips);
  }
}
