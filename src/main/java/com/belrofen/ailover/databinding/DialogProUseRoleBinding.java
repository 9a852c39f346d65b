/*
 * Gives callers typed, final references to the dialog's views; a subclass looks them up once and
 * passes them in through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.image.GlideImageView;

/**
 * Binding for R.layout.dialog_pro_use_role: a prop's image, title and rule text with the buy button.
 */
public abstract class DialogProUseRoleBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivProp;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called once per binding: _localFieldCount goes to the base class, and each view argument is
   * expected to be non-null to honour the field annotations.
   */
  protected DialogProUseRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivProp, RelativeLayout rootLayout, TextView tvBuy, TextView tvRule, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProp = ivProp;
    this.rootLayout = rootLayout;
    this.tvBuy = tvBuy;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
  }
}
