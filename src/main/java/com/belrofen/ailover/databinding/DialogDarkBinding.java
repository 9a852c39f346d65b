/*
 * Gives typed access to the thirteen views of the dialog_dark layout, through the same inflate and
 * bind factories that every layout binding offers. Each factory resolves to the inherited bind or
 * inflateInternal call with R.layout.dialog_dark, and the concrete subclass then fills the final
 * fields. The overloads without a component pass DataBindingUtil's default component. After
 * construction the fields never change, so callers can keep and reuse them.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogDarkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSystem;

  @NonNull
  public final LinearLayout llDark;

  @NonNull
  public final BLLinearLayout rootLayout;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvDark;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final TextView tvSystemTip;

  /**
   * Declared as a plain View, so the subclass's cast succeeds whatever view class the layout
   * places at R.id.view.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments are positional. Many of them share the type TextView or ImageView, so swapping two
   * of them still compiles but wires the wrong view to a field.
   */
  protected DialogDarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDark, ImageView ivLight, ImageView ivSystem, LinearLayout llDark,
      BLLinearLayout rootLayout, LinearLayout llLight, BLTextView tvCancel, TextView tvDark,
      TextView tvHand, TextView tvLight, TextView tvSystem, TextView tvSystemTip, View divider
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivSystem = ivSystem;
    this.llDark = llDark;
    this.rootLayout = rootLayout;
    this.llLight = llLight;
    this.tvCancel = tvCancel;
    this.tvDark = tvDark;
    this.tvHand = tvHand;
    this.tvLight = tvLight;
    this.tvSystem = tvSystem;
    this.tvSystemTip = tvSystemTip;
    this.divider = divider;
  }

  /**
   * The view must be the root of a dialog_dark layout that is already inflated.
   */
  public static DialogDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogDarkBinding)bind(component, view, R.layout.dialog_dark);
  }

  /**
   * Takes an explicit component. The cast assumes that the inflated layout resolves to this
   * binding type.
   */
  @Deprecated
  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDarkBinding)inflateInternal(inflater, R.layout.dialog_dark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching. Because of this, the root's own layout
   * parameters are not resolved against any container.
   */
  @Deprecated
  @NonNull
  public static DialogDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogDarkBinding)inflateInternal(inflater, R.layout.dialog_dark, null, false, component);
  }
}
