/*
 * Exposes the report dialog's thirteen views as public final fields: six RelativeLayout rows, four
 * row labels, a divider, the cancel text and the root LinearLayout. A subclass finds the views and
 * passes them in through the protected constructor, after which the fields never change.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_report: one row per action and the cancel button.
 */
public abstract class DialogReportBinding extends ViewDataBinding {
  /**
   * A plain View, unlike the row layouts; the subclass fills it from the view with id
   * view_divider.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rlBlack;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlPrivate;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelect;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters are in alphabetical order of field name, so a subclass must pass views in exactly
   * this order; swapping two views of the same type would still compile but bind the wrong view.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView,
      RelativeLayout rlBlack,
      RelativeLayout rlDel,
      RelativeLayout rlEdit,
      RelativeLayout rlPrivate,
      RelativeLayout rlReport,
      RelativeLayout rlShare,
      LinearLayout rootLayout,
      TextView tvBlock,
      TextView tvCancel,
      TextView tvDelect,
      TextView tvReport,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.rlBlack = rlBlack;
    this.rlDel = rlDel;
    this.rlEdit = rlEdit;
    this.rlPrivate = rlPrivate;
    this.rlReport = rlReport;
    this.rlShare = rlShare;
    this.rootLayout = rootLayout;
    this.tvBlock = tvBlock;
    this.tvCancel = tvCancel;
    this.tvDelect = tvDelect;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }
}
