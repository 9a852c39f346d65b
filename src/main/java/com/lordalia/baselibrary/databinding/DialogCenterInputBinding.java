/*
 * Exposes five views of the dialog_center_input layout as typed fields: a container, an editable
 * text field and three text views. Static factories either inflate that layout or bind to an
 * existing view from it. Both routes end in base class calls with R.layout.dialog_center_input and
 * fall back to DataBindingUtil's default component. The subclass maps the inflated views into the
 * fields.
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
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogCenterInputBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of the mapped array, which is the layout root, so it is
   * the same view as getRoot().
   */
  @NonNull
  public final BLLinearLayout bllInput;

  @NonNull
  public final BLEditText etContent;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the field names, and the subclass must match it slot by slot.
   */
  protected DialogCenterInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout bllInput, BLEditText etContent, BLTextView tvCancel, BLTextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bllInput = bllInput;
    this.etContent = etContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public static DialogCenterInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCenterInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating; the layout id decides which binding type is built.
    return (DialogCenterInputBinding)bind(component, view, R.layout.dialog_center_input);
  }

  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCenterInputBinding)inflateInternal(inflater, R.layout.dialog_center_input, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCenterInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root itself.
    return (DialogCenterInputBinding)inflateInternal(inflater, R.layout.dialog_center_input, null, false, component);
  }
}
