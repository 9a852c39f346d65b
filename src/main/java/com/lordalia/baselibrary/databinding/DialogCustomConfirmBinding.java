/*
 * Gives typed, final references to five views of the dialog_custom_confirm layout: a styled linear
 * layout, two styled text buttons and two plain text views. Static factories either inflate the
 * layout or bind an existing copy. Each factory ends in ViewDataBinding's bind or inflateInternal
 * with this layout id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogCustomConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llCustom;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The implementing subclass passes the root view again as llCustom, so both refer to the same
   * object.
   */
  protected DialogCustomConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout llCustom, BLTextView tvCancel, BLTextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCustom = llCustom;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogCustomConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a dialog_custom_confirm layout; the returned binding is cast to
    // this abstract type.
    return (DialogCustomConfirmBinding)bind(component, view, R.layout.dialog_custom_confirm);
  }

  @Deprecated
  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCustomConfirmBinding)inflateInternal(inflater, R.layout.dialog_custom_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without layout params
    // from a parent.
    return (DialogCustomConfirmBinding)inflateInternal(inflater, R.layout.dialog_custom_confirm, null, false, component);
  }
}
