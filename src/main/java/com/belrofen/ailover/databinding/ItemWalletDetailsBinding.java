/*
 * Abstract binding for one wallet record row that keeps final references to eight views: an
 * ImageView, a LinearLayout and six TextViews. Its constructor, called by a subclass, sets each
 * once and forwards the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_wallet_details: one wallet record: icon, title, time, amount and unit, with the opened package line.
 */
public abstract class ItemWalletDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView unitText;

  /**
   * Six of the parameters are TextViews. A caller that swaps two of them, such as numberText and
   * unitText, compiles but shows values in the wrong place.
   */
  protected ItemWalletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView numberText, LinearLayout openLayout, TextView timeText, TextView titleText, TextView tvType, TextView tvUserName, TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.numberText = numberText;
    this.openLayout = openLayout;
    this.timeText = timeText;
    this.titleText = titleText;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.unitText = unitText;
  }
}
