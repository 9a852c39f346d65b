/*
 * Gives typed, final references to the four views of the dialog_edit_sex layout: a styled linear
 * layout, two text views and a WheelView. Static factories either inflate the layout or bind an
 * existing copy of it. Each factory ends in ViewDataBinding's bind or inflateInternal with this
 * layout id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component. The protected constructor sets the fields once.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;
import com.lordalia.baselibrary.views.wheel.WheelView;
import com.noober.background.view.BLLinearLayout;

public abstract class DialogEditSexBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout llDialogSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelview;

  /**
   * llDialogSex is a child view here, not the root; the implementing subclass keeps the root in
   * its own field.
   */
  protected DialogEditSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout llDialogSex, TextView tvCancel, TextView tvConfirm, WheelView wheelview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDialogSex = llDialogSex;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelview = wheelview;
  }

  public static DialogEditSexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditSexBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_edit_sex layout; the binding found for it is cast to this
    // type.
    return (DialogEditSexBinding)bind(component, view, R.layout.dialog_edit_sex);
  }

  @Deprecated
  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogEditSexBinding)inflateInternal(inflater, R.layout.dialog_edit_sex, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEditSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogEditSexBinding)inflateInternal(inflater, R.layout.dialog_edit_sex, null, false, component);
  }
}
