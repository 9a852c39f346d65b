/*
 * A typed handle over the activity_thirdbind_phone layout: it exposes a phone entry field, a back
 * icon, the title bar container, an area number text and a send-code button. The inflate overloads
 * end in ViewDataBinding.inflateInternal with R.layout.activity_thirdbind_phone, and the bind
 * overloads pass that id to the base bind. Both cast what comes back to this type. Versions
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityThirdbindPhoneBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter phoneEdit, whose name differs from this field's.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Shows the area number beside the phone entry field.
   */
  @NonNull
  public final TextView areaNoText;

  @NonNull
  public final BLTextView sendCodeButton;

  /**
   * The argument order must match the casts in the subclass: phone field, back icon, title bar,
   * area text, send button.
   */
  protected ActivityThirdbindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneEdit, ImageView backIcon, RelativeLayout titleBar,
      TextView areaNoText, BLTextView sendCodeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = phoneEdit;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    this.areaNoText = areaNoText;
    this.sendCodeButton = sendCodeButton;
  }

  @NonNull
  public static ActivityThirdbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirdbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThirdbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thirdbind_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThirdbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return (ActivityThirdbindPhoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thirdbind_phone, null, false, component);
  }

  public static ActivityThirdbindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdbindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree using this layout id and casts the result to this type.
    return (ActivityThirdbindPhoneBinding)bind(component, view, R.layout.activity_thirdbind_phone);
  }
}
