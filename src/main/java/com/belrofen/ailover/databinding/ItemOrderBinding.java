/*
 * Declares the six typed views of the item_order layout, a bindable order field, and static entry
 * points that inflate that layout or bind an existing view. Short overloads pass DataBindingUtil's
 * default component to deprecated ones, which call the library and cast the result. setOrder is
 * implemented by the concrete subclass. It stores the order and schedules a pass that copies the
 * order's name and creation time into nameText and timeText.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.OrderBean;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView payPriceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final BLTextView payButton;

  @NonNull
  public final BLTextView typeText;

  /**
   * Written only through setOrder and read by getOrder and the subclass's binding pass. Null is
   * allowed and leaves both texts empty in that pass.
   */
  @Bindable
  protected OrderBean order;

  /**
   * Views are kept as given. _localFieldCount goes to ViewDataBinding, and the subclass passes 0.
   */
  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView nameText, TextView payPriceText, TextView timeText,
      BLTextView payButton, BLTextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.nameText = nameText;
    this.payPriceText = payPriceText;
    this.timeText = timeText;
    this.payButton = payButton;
    this.typeText = typeText;
  }

  /**
   * Binds a view already inflated from item_order.
   */
  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from item_order.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and gets no parent layout params.
    return (ItemOrderBinding)inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  @Nullable
  public OrderBean getOrder() {
    return order;
  }

  /**
   * Implementations must store the value and request a rebind so the views pick it up.
   */
  public abstract void setOrder(@Nullable OrderBean order);
}
