/*
 * Abstract holder for the privacy confirm dialog's four text views, each handed once to the
 * protected constructor by a subclass and kept in a final public field.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_privicy_confirm: the two agreement links and the cancel and agree buttons.
 */
public abstract class DialogPrivicyConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrivicy;

  @NonNull
  public final TextView tvService;

  /**
   * Arguments follow the alphabetical order of the field names, so callers must pass the views in
   * that order.
   */
  protected DialogPrivicyConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvPrivicy, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrivicy = tvPrivicy;
    this.tvService = tvService;
  }
}
