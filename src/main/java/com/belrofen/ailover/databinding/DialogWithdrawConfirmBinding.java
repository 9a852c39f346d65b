/*
 * Holds typed references to the views of the dialog_withdraw_confirm layout and offers static
 * factories that either inflate that layout or bind an existing view to it. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component on to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.dialog_withdraw_confirm. A concrete subclass supplies every view through the protected
 * constructor, and each field is final, so it is set once there and never replaced.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogWithdrawConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLLinearLayout llInfo;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BLTextView tvDialogCancel;

  @NonNull
  public final BLTextView tvDialogConfirm;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  /**
   * The outer BLRelativeLayout of the dialog; the Impl subclass fills it from slot 0, the root of
   * the inflated tree, while the other thirteen fields come from id lookups.
   */
  @NonNull
  public final BLRelativeLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawTitle;

  /**
   * Arguments are stored in the order they arrive, and nine of them share the TextView type, so
   * swapping two at the call site still compiles but wires the wrong views; the parameter order
   * must match the subclass casts exactly.
   */
  protected DialogWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, BLLinearLayout llInfo, TextView tvAccount, TextView tvAccountTitle,
      TextView tvCount, BLTextView tvDialogCancel, BLTextView tvDialogConfirm, TextView tvMoney,
      TextView tvName, TextView tvNameTitle, BLRelativeLayout rootLayout, TextView tvTitle,
      TextView tvWithdraw, TextView tvWithdrawTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llInfo = llInfo;
    this.tvAccount = tvAccount;
    this.tvAccountTitle = tvAccountTitle;
    this.tvCount = tvCount;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogConfirm = tvDialogConfirm;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  /**
   * The view must be the root of a dialog_withdraw_confirm layout, because the component-taking
   * overload binds it by that layout id.
   */
  public static DialogWithdrawConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the tree comes back detached; passing a parent lets its layout params
    // apply, and attachToRoot true also adds the tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller must add
    // getRoot() to a window or parent itself.
    return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawConfirmBinding>inflateInternal(inflater, R.layout.dialog_withdraw_confirm, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogWithdrawConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for
    // R.layout.dialog_withdraw_confirm.
    return (DialogWithdrawConfirmBinding)bind(component, view, R.layout.dialog_withdraw_confirm);
  }
}
