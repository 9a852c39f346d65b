package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Exposes rvImage and tvSwitch from dialog_switch_profile.
 */
public abstract class DialogSwitchProfileBinding extends ViewDataBinding {
  @o0_2
  public final RecyclerView rvImage;

  @o0_2
  public final TextView tvSwitch;

  protected DialogSwitchProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvImage, TextView tvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvImage = rvImage;
    this.tvSwitch = tvSwitch;
  }

  /**
   * This returns a binding for a view that is already inflated, and inflates nothing.
   */
  public static DialogSwitchProfileBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @o0_2
  public static DialogSwitchProfileBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static DialogSwitchProfileBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (DialogSwitchProfileBinding)bind(component, view, R.layout.dialog_switch_profile);
  }

  @Deprecated
  @o0_2
  public static DialogSwitchProfileBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is returned
    // unattached.
    return (DialogSwitchProfileBinding)inflateInternal(inflater, R.layout.dialog_switch_profile, root, attachToRoot, component);
  }

  @o0_2
  public static DialogSwitchProfileBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static DialogSwitchProfileBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent, the root element's layout parameters are dropped.
    return (DialogSwitchProfileBinding)inflateInternal(inflater, R.layout.dialog_switch_profile, null, false, component);
  }
}
