/*
 * Holds typed references to the three views of item_about, an ImageView and two TextViews, plus
 * the bindable ListBean that drives their text. Callers store the bean through the abstract
 * setAbout and read it back through getAbout; both go through the protected mData field. The
 * inflate and bind factories follow the same pattern as the other bindings: short overloads supply
 * the default component, and the deprecated ones do the work.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.ListBean;
import com.belrofen.ailover.R;

public abstract class ItemAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemValue;

  /**
   * Backs getAbout and setAbout. Only the subclass setter writes it, so getAbout returns null
   * until setAbout has been called.
   */
  @Bindable
  protected ListBean mData;

  protected ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconMore, TextView itemName, TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMore = iconMore;
    this.itemName = itemName;
    this.itemValue = itemValue;
  }

  /**
   * The subclass implementation stores the bean, marks it dirty and schedules a rebind. Null is
   * accepted and clears both texts on the next pass.
   */
  public abstract void setAbout(@Nullable ListBean about);

  @Nullable
  public ListBean getAbout() {
    return mData;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_about, null, false, component);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_about, root, attachToRoot, component);
  }

  public static ItemAboutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the item_about implementation; the cast relies on the view coming from
    // that layout.
    return (ItemAboutBinding)bind(component, view, R.layout.item_about);
  }
}
