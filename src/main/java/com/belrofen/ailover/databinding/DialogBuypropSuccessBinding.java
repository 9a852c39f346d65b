/*
 * Declares the binding for the dialog_buyprop_success layout, exposing four text views: cancel,
 * confirm, content and title, with the confirm one typed as BLTextView. The constructor stores the
 * views in the order the concrete binding passes them. The inflate and bind overloads default the
 * binding component, then call the base inflateInternal or bind with this layout's id.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogBuypropSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final BLTextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order; the concrete
   * constructor passes slots 4 down to 1 to match.
   */
  protected DialogBuypropSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, BLTextView confirmText, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogBuypropSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBuypropSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here the parent only supplies layout params when attachToRoot is false; the root is then
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuypropSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuypropSuccessBinding>inflateInternal(inflater, R.layout.dialog_buyprop_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBuypropSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBuypropSuccessBinding>inflateInternal(inflater, R.layout.dialog_buyprop_success, null, false, component);
  }

  public static DialogBuypropSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuypropSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base binding for this layout id, narrowed to this type.
    return (DialogBuypropSuccessBinding)bind(component, view, R.layout.dialog_buyprop_success);
  }
}
