/*
 * Exposes ten views of the update dialog as public final fields, set once by the protected
 * constructor from views a subclass has already looked up. The root view itself has no field here.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_update: the version title, the release notes, the download progress and the two buttons.
 */
public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llUpdateProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ProgressBar updateProgressBar;

  @NonNull
  public final TextView versionContentText;

  @NonNull
  public final TextView versionNameText;

  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Parameters run alphabetically by field name, not in layout order, so the subclass passes slots
   * 8, 5, 7, 1, 9, 10, 6, 4, 2 and 3; swapping two TextViews would still compile but bind the
   * wrong view.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButton, LinearLayout llUpdateProgress, TextView loadingText, RelativeLayout topLayout, TextView tvCancel, TextView tvUpdate, ProgressBar updateProgressBar, TextView versionContentText, TextView versionNameText, LinearLayout viewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButton = llButton;
    this.llUpdateProgress = llUpdateProgress;
    this.loadingText = loadingText;
    this.topLayout = topLayout;
    this.tvCancel = tvCancel;
    this.tvUpdate = tvUpdate;
    this.updateProgressBar = updateProgressBar;
    this.versionContentText = versionContentText;
    this.versionNameText = versionNameText;
    this.viewLayout = viewLayout;
  }
}
