/*
 * Gives typed, final references to the four views of the dialog_create_live_name layout: an edit
 * field for the name and three text views. Static factories either inflate that layout or bind an
 * existing copy of it. Every factory ends in ViewDataBinding's bind or inflateInternal with the
 * layout id and casts the result to this type. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate. The fields are set once, by the protected
 * constructor, after the implementing subclass has found the views.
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

public abstract class DialogCreateLiveNameBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText edName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass in this
   * document passes 0.
   */
  protected DialogCreateLiveNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText edName, TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edName = edName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Looks up or creates the binding for view, which has to be the root of a
   * dialog_create_live_name layout.
   */
  public static DialogCreateLiveNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCreateLiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateLiveNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogCreateLiveNameBinding)bind(component, view, R.layout.dialog_create_live_name);
  }

  @Deprecated
  @NonNull
  public static DialogCreateLiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCreateLiveNameBinding)inflateInternal(inflater, R.layout.dialog_create_live_name, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateLiveNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCreateLiveNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCreateLiveNameBinding)inflateInternal(inflater, R.layout.dialog_create_live_name, null, false, component);
  }
}
