/*
 * Exposes the seven views of a withdrawal row as public final fields. The generated subclass fills
 * them once, from its constructor, so callers read them directly. _localFieldCount is passed on to
 * ViewDataBinding; the subclass passes 0.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_withdraw_details: one withdrawal record: amount, state and time.
 */
public abstract class ItemWithdrawDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView withdrawText;

  protected ItemWithdrawDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView moneyText, TextView numberText, ImageView stateIcon, TextView stateText, TextView timeText, TextView withdrawText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.moneyText = moneyText;
    this.numberText = numberText;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.timeText = timeText;
    this.withdrawText = withdrawText;
  }
}
