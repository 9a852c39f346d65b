/*
 * Gives typed access to the three views of the dialog_aiimage_choose layout: an ImageView and two
 * BLLinearLayout containers. It also supplies the static inflate and bind entry points for that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * ViewDataBinding.inflateInternal with R.layout.dialog_aiimage_choose, and the bind overloads use
 * ViewDataBinding.bind with the same id. DialogAiimageChooseBindingImpl supplies the views and
 * keeps the root.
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

import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class DialogAiimageChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLLinearLayout llAuto;

  @NonNull
  public final BLLinearLayout llLocal;

  /**
   * Parameters run ivClose, llAuto, llLocal. Both containers share a type, so a swapped call would
   * still compile and bind the wrong view.
   */
  protected DialogAiimageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, BLLinearLayout llAuto, BLLinearLayout llLocal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAuto = llAuto;
    this.llLocal = llLocal;
  }

  @NonNull
  public static DialogAiimageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAiimageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the component; parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiimageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAiimageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_aiimage_choose, null, false, component);
  }

  public static DialogAiimageChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiimageChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (DialogAiimageChooseBinding)bind(component, view, R.layout.dialog_aiimage_choose);
  }
}
