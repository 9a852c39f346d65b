/*
 * Holds typed references to the image list and the switch text view of the dialog_switch_profile
 * layout. It provides static methods that inflate that layout or bind an existing view. The
 * non-deprecated overloads pass the default data binding component to the deprecated ones. Those
 * call the base class's inflate or bind and cast the result to this type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class DialogSwitchProfileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvSwitch;

  /**
   * The subclass passes the list and text view found in the inflated tree, and they are stored in
   * that order.
   */
  protected DialogSwitchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.tvSwitch = tvSwitch;
  }

  public static DialogSwitchProfileBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already contains dialog_switch_profile; the binding is chosen by that
    // layout id and cast to this type.
    return (DialogSwitchProfileBinding)bind(component, view, R.layout.dialog_switch_profile);
  }

  @Deprecated
  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may provide layout params, and the new view is attached to root only when attachToRoot
    // is true.
    return (DialogSwitchProfileBinding)inflateInternal(inflater, R.layout.dialog_switch_profile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwitchProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root to a hierarchy.
    return (DialogSwitchProfileBinding)inflateInternal(inflater, R.layout.dialog_switch_profile, null, false, component);
  }
}
