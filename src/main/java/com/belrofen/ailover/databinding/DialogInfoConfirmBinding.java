/*
 * Declares final, typed references to the views of the dialog_info_confirm layout, plus static
 * entry points that inflate or bind that layout. The one- and three-argument inflate calls, and
 * the one-argument bind, add the default binding component and forward to the deprecated
 * overloads. Those overloads pass R.layout.dialog_info_confirm to the base class, which builds the
 * concrete binding. DialogInfoConfirmBindingImpl supplies every view through the protected
 * constructor, so each field is set exactly once.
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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.MaxHeightNestedScrollView;

public abstract class DialogInfoConfirmBinding extends ViewDataBinding {
  @NonNull
  public final BLRelativeLayout rootLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaxHeightNestedScrollView scrollView;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final BLTextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View reference with the id view; no code here changes its behavior.
   */
  @NonNull
  public final View view;

  /**
   * Parameter order is fixed; the subclass passes its cast array slots in this same order.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected DialogInfoConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLRelativeLayout rootLayout, ImageView ivTop, LinearLayout llBottom,
      MaxHeightNestedScrollView scrollView, BLTextView tvCancel, BLTextView tvConfirm,
      TextView tvHint, BLTextView tvInfo, TextView tvTitle, View view) {
    // The base constructor must run first, as Java requires, before any final field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivTop = ivTop;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogInfoConfirmBinding bind(@NonNull View view) {
    // For a view that is already inflated, typically from dialog_info_confirm, so the tree is
    // mapped rather than inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets the base class pick the matching binding class. The generic type
    // argument only sets the static return type.
    return ViewDataBinding.<DialogInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_info_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogInfoConfirmBinding>inflateInternal(inflater, R.layout.dialog_info_confirm, null, false, component);
  }

  @Deprecated
  public static DialogInfoConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_info_confirm.
    return (DialogInfoConfirmBinding)bind(component, view, R.layout.dialog_info_confirm);
  }
}
