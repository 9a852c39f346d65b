/*
 * Abstract holder for the first log-off screen: the protected constructor receives each mapped
 * view from a subclass and keeps it in a final public field. The check row is split into its
 * container, icon and text, and the title is a nested binding of the included layout.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.databinding.LayoutTitleViewBinding;

/**
 * Holds the views of activity_log_off1: the title, the notice text, the agreement row and the next button.
 */
public abstract class ActivityLogOff1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters are in alphabetical order of field names, not layout order, so subclasses must pass
   * matching slots.
   */
  protected ActivityLogOff1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, LayoutTitleViewBinding layoutTitleView, LinearLayout llCheck, LinearLayout rootLayout, TextView tvCheck, TextView tvContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.layoutTitleView = layoutTitleView;
    this.llCheck = llCheck;
    this.rootLayout = rootLayout;
    this.tvCheck = tvCheck;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }
}
