/*
 * Holds typed references to three views of the item_buyprop_category layout: a CountTimerView, a
 * BLTextView and a TextView. Static entry points inflate the layout or attach to an existing
 * hierarchy. They end in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_buyprop_category, and DataBindingUtil.getDefaultComponent() is used when no
 * component is passed. The root view has no field here.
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

import com.lordalia.baselibrary.views.CountTimerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemBuypropCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CountTimerView countDown;

  @NonNull
  public final BLTextView content;

  @NonNull
  public final TextView tvExtra;

  /**
   * Each view parameter goes into the field of the same name; a subclass must pass them in this
   * order.
   */
  protected ItemBuypropCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountTimerView countDown, BLTextView content, TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.content = content;
    this.tvExtra = tvExtra;
  }

  /**
   * Attaches to an already inflated item_buyprop_category view with the default component.
   */
  public static ItemBuypropCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuypropCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_buyprop_category, the layout id given to the base
    // helper.
    return (ItemBuypropCategoryBinding)bind(component, view, R.layout.item_buyprop_category);
  }

  @NonNull
  public static ItemBuypropCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuypropCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuypropCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is detached and its parent layout
    // params are not applied.
    return (ItemBuypropCategoryBinding)inflateInternal(inflater, R.layout.item_buyprop_category, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBuypropCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout params; with true, the
    // new view is added to it.
    return (ItemBuypropCategoryBinding)inflateInternal(inflater, R.layout.item_buyprop_category, root, attachToRoot, component);
  }
}
