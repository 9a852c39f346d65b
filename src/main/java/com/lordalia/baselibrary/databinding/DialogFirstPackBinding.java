/*
 * Gives typed, final references to the four views of the dialog_first_pack layout: three image
 * views and a frame layout. Static factories either inflate the layout or bind an existing copy of
 * it. Every factory ends in ViewDataBinding's bind or inflateInternal with this layout id and
 * casts the result. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;

public abstract class DialogFirstPackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout rlMain;

  /**
   * rlMain is declared as a FrameLayout and is a child of the root; the root itself is held only
   * by the implementing subclass.
   */
  protected DialogFirstPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivBuy, ImageView ivClose, FrameLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivBuy = ivBuy;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
  }

  public static DialogFirstPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstPackBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a dialog_first_pack layout for a binding of this type to be
    // returned.
    return (DialogFirstPackBinding)bind(component, view, R.layout.dialog_first_pack);
  }

  @Deprecated
  @NonNull
  public static DialogFirstPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFirstPackBinding)inflateInternal(inflater, R.layout.dialog_first_pack, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFirstPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFirstPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogFirstPackBinding)inflateInternal(inflater, R.layout.dialog_first_pack, null, false, component);
  }
}
