/*
 * Holds typed references to three views of the item_callfeedback_type layout: a BLLinearLayout and
 * two BLTextViews. Static entry points inflate the layout or attach to a view already inflated
 * from it. Each one ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_callfeedback_type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor sets every final field exactly
 * once, from views a concrete subclass has already found.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ItemCallfeedbackTypeBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final BLTextView typeOne;

  @NonNull
  public final BLTextView typeTwo;

  /**
   * Parameters go into the fields of the same names, in this order: container, typeOne, typeTwo.
   */
  protected ItemCallfeedbackTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout container, BLTextView typeOne, BLTextView typeTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.typeOne = typeOne;
    this.typeTwo = typeTwo;
  }

  /**
   * Attaches to an existing item_callfeedback_type hierarchy with the default component, without
   * inflating.
   */
  public static ItemCallfeedbackTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallfeedbackTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view from item_callfeedback_type, because that layout id is
    // what the base helper receives.
    return (ItemCallfeedbackTypeBinding)bind(component, view, R.layout.item_callfeedback_type);
  }

  @NonNull
  public static ItemCallfeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallfeedbackTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallfeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root whose parent layout params are not
    // applied.
    return (ItemCallfeedbackTypeBinding)inflateInternal(inflater, R.layout.item_callfeedback_type, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCallfeedbackTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: with a parent and attachToRoot false the parent only supplies layout
    // params, and with true the view is added to the parent.
    return (ItemCallfeedbackTypeBinding)inflateInternal(inflater, R.layout.item_callfeedback_type, root, attachToRoot, component);
  }
}
