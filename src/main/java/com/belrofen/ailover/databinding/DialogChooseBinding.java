/*
 * Declares the binding for the dialog_choose layout, exposing two relative layouts, picLayout and
 * videoLayout, and a cancel text as final fields. The constructor only stores those views. Each
 * static inflate or bind overload falls back to the default binding component and calls the base
 * inflateInternal or bind with this layout's id, so all entry points produce the same binding
 * type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class DialogChooseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout picLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * The concrete binding fills picLayout from the rl_pic slot and videoLayout from the rl_video
   * slot, so the parameter order here decides which slot lands in which field.
   */
  protected DialogChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout picLayout, RelativeLayout videoLayout, TextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picLayout = picLayout;
    this.videoLayout = videoLayout;
    this.cancelText = cancelText;
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseBinding>inflateInternal(inflater, R.layout.dialog_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left detached.
    return ViewDataBinding.<DialogChooseBinding>inflateInternal(inflater, R.layout.dialog_choose, null, false, component);
  }

  public static DialogChooseBinding bind(@NonNull View view) {
    // Uses the default component, then narrows the base result for dialog_choose to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseBinding)bind(component, view, R.layout.dialog_choose);
  }
}
