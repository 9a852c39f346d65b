/*
 * Gives typed access to the two images of the dialog_exprie layout through the usual inflate and
 * bind factories, each of which resolves through R.layout.dialog_exprie to the concrete subclass.
 * The root container is not exposed here. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class DialogExprieBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * The subclass passes its resolved views in argument order. Both parameters are ImageView, so
   * swapping them would go unnoticed at compile time.
   */
  protected DialogExprieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.closeImage = closeImage;
  }

  /**
   * The view must be the root of an inflated dialog_exprie layout.
   */
  public static DialogExprieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExprieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExprieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogExprieBinding)bind(component, view, R.layout.dialog_exprie);
  }

  /**
   * Uses the caller's component. The cast assumes the layout resolves to this binding type.
   */
  @Deprecated
  @NonNull
  public static DialogExprieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogExprieBinding)inflateInternal(inflater, R.layout.dialog_exprie, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExprieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExprieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogExprieBinding)inflateInternal(inflater, R.layout.dialog_exprie, null, false, component);
  }
}
