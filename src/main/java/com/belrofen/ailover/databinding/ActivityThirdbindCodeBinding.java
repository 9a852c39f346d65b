/*
 * A typed handle over the activity_thirdbind_code layout: it exposes a code entry field, a back
 * icon, the title bar container, a bind button, a get-code button and a phone text view as final
 * fields. Nothing is included from another layout, so every field is a plain view. The inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_thirdbind_code, and the
 * bind overloads hand the same layout id to the base bind, each casting the result. Calls without
 * a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityThirdbindCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final BLTextView bindButton;

  @NonNull
  public final BLTextView getCodeButton;

  @NonNull
  public final TextView phoneText;

  /**
   * Takes the resolved views in a fixed order that the subclass must match when it casts its
   * binding slots.
   */
  protected ActivityThirdbindCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText codeEdit, ImageView backIcon, RelativeLayout titleBar,
      BLTextView bindButton, BLTextView getCodeButton, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEdit = codeEdit;
    this.backIcon = backIcon;
    this.titleBar = titleBar;
    this.bindButton = bindButton;
    this.getCodeButton = getCodeButton;
    this.phoneText = phoneText;
  }

  @NonNull
  public static ActivityThirdbindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false it only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityThirdbindCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdbindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThirdbindCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thirdbind_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityThirdbindCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout parameters from a container.
    return (ActivityThirdbindCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_thirdbind_code, null, false, component);
  }

  public static ActivityThirdbindCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdbindCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this type.
    return (ActivityThirdbindCodeBinding)bind(component, view, R.layout.activity_thirdbind_code);
  }
}
