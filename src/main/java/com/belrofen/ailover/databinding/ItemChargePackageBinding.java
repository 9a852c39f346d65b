/*
 * Holds four views of one charge package item as final fields, including packageLayout, which is
 * the layout root rather than a child. The concrete subclass fills them once from its mapped view
 * array, in this constructor's order.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_charge_package: one coin package: amount, price and corner label.
 */
public abstract class ItemChargePackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView countText;

  @NonNull
  public final RelativeLayout packageLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView tvExtra;

  protected ItemChargePackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, RelativeLayout packageLayout, TextView priceText, TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.packageLayout = packageLayout;
    this.priceText = priceText;
    this.tvExtra = tvExtra;
  }
}
