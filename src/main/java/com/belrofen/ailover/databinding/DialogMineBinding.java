/*
 * Holds final references to the six option rows and the logout text of the dialog_mine layout, and
 * provides static inflate and bind entry points. The short overloads add the default binding
 * component and forward to the deprecated overloads. Those overloads hand R.layout.dialog_mine to
 * the base class, which returns the concrete binding. The subclass passes the seven views through
 * the protected constructor in parameter order. The root view has no field here.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogMineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout aiAuthLayout;

  @NonNull
  public final RelativeLayout attireLayout;

  @NonNull
  public final RelativeLayout secureLayout;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout walletLayout;

  @NonNull
  public final RelativeLayout withdrawalLayout;

  @NonNull
  public final BLTextView logoutText;

  /**
   * The parameters are in alphabetical order, not layout order, so the subclass must match this
   * order when it passes its slots.
   */
  protected DialogMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aiAuthLayout, RelativeLayout attireLayout, RelativeLayout secureLayout,
      RelativeLayout serviceLayout, RelativeLayout walletLayout, RelativeLayout withdrawalLayout,
      BLTextView logoutText) {
    // The base constructor runs first; the fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAuthLayout = aiAuthLayout;
    this.attireLayout = attireLayout;
    this.secureLayout = secureLayout;
    this.serviceLayout = serviceLayout;
    this.walletLayout = walletLayout;
    this.withdrawalLayout = withdrawalLayout;
    this.logoutText = logoutText;
  }

  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMineBinding bind(@NonNull View view) {
    // Maps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout resource id is what lets the base class build the matching binding
    // subclass.
    return ViewDataBinding.<DialogMineBinding>inflateInternal(inflater, R.layout.dialog_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogMineBinding>inflateInternal(inflater, R.layout.dialog_mine, null, false, component);
  }

  @Deprecated
  public static DialogMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from dialog_mine.
    return (DialogMineBinding)bind(component, view, R.layout.dialog_mine);
  }
}
