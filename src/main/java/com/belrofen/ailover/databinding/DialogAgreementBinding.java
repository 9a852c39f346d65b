/*
 * Exposes the views of the dialog_agreement layout, a styled linear container and four text views,
 * one of them styled. It also provides the inflate and bind factories, which defer to
 * ViewDataBinding with R.layout.dialog_agreement. The default-component overloads forward to the
 * deprecated ones that take an explicit component.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogAgreementBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final BLLinearLayout rl;

  @NonNull
  public final TextView tvDialogCon;

  @NonNull
  public final BLTextView tvDialogConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field order, which differs from the slot order the subclass reads them from.
   */
  protected DialogAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, BLLinearLayout rl, TextView tvDialogCon, BLTextView tvDialogConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rl = rl;
    this.tvDialogCon = tvDialogCon;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgreementBinding>inflateInternal(inflater, R.layout.dialog_agreement, null, false, component);
  }

  @Deprecated
  public static DialogAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type; bind(View) above fills
    // in the default component.
    return (DialogAgreementBinding)bind(component, view, R.layout.dialog_agreement);
  }
}
