/*
 * Exposes the two views of the dialog_aiimage_style layout, a GridRecyclerView and a BLTextView,
 * as public final fields, together with static inflate and bind entry points for that layout.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * ones that take it. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_aiimage_style. A subclass passes the found views to the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogAiimageStyleBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView gridRecyclerView;

  @NonNull
  public final BLTextView actionButton;

  /**
   * Takes the grid list first and the button second. The root view has no field here and is
   * reached through the base class's getRoot().
   */
  protected DialogAiimageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView gridRecyclerView, BLTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridRecyclerView = gridRecyclerView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static DialogAiimageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiimageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and defaults only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiimageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_style, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiimageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_style, null, false, component);
  }

  public static DialogAiimageStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiimageStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (DialogAiimageStyleBinding)bind(component, view, R.layout.dialog_aiimage_style);
  }
}
