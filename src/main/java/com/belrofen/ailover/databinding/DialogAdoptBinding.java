/*
 * Exposes the views of the dialog_adopt layout and the inflate and bind factories for it. The
 * views are a linear layout, three styled text views, a banner, a recycler view and a text view.
 * Each default-component overload forwards to a deprecated one, which passes R.layout.dialog_adopt
 * to ViewDataBinding. ViewDataBinding then creates the concrete subclass that fills these final
 * fields.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

public abstract class DialogAdoptBinding extends ViewDataBinding {
  /**
   * The binding declares no variables, so it only hands out references to the banner and the
   * recycler view below and puts no content into them.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvPackage;

  @NonNull
  public final BLTextView tvPacOne;

  @NonNull
  public final BLTextView tvPacThree;

  @NonNull
  public final BLTextView tvPacTwo;

  @NonNull
  public final TextView tvToPay;

  /**
   * The three BLTextView parameters run one, three, two, matching field order, so a subclass must
   * pass them in that order.
   */
  protected DialogAdoptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, LinearLayout llTop, RecyclerView rvPackage, BLTextView tvPacOne,
      BLTextView tvPacThree, BLTextView tvPacTwo, TextView tvToPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llTop = llTop;
    this.rvPackage = rvPackage;
    this.tvPacOne = tvPacOne;
    this.tvPacThree = tvPacThree;
    this.tvPacTwo = tvPacTwo;
    this.tvToPay = tvToPay;
  }

  @NonNull
  public static DialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdoptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogAdoptBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_adopt instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdoptBinding>inflateInternal(inflater, R.layout.dialog_adopt, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogAdoptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdoptBinding>inflateInternal(inflater, R.layout.dialog_adopt, null, false, component);
  }

  @Deprecated
  public static DialogAdoptBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding looked up for this layout id to this type.
    return (DialogAdoptBinding)bind(component, view, R.layout.dialog_adopt);
  }
}
