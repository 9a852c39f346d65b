/*
 * Holds typed references to the five views of the dialog_withdraw_success layout: an image, a
 * title, the content text, a confirm button and the BLLinearLayout root. Static factories either
 * inflate that layout or wrap an existing view. The overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads reach
 * ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_withdraw_success.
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
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWithdraw;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvDialogConfirm;

  /**
   * The outermost view; the Impl subclass takes it from slot 0 instead of from an id.
   */
  @NonNull
  public final BLLinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are kept in argument order, and tvContent and tvTitle are both TextViews, so
   * exchanging them compiles silently; callers must match this order.
   */
  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWithdraw, TextView tvContent, BLTextView tvDialogConfirm,
      BLLinearLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdraw = ivWithdraw;
    this.tvContent = tvContent;
    this.tvDialogConfirm = tvDialogConfirm;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of dialog_withdraw_success, since the delegate binds it against that
   * layout id.
   */
  public static DialogWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding for
    // R.layout.dialog_withdraw_success.
    return (DialogWithdrawSuccessBinding)bind(component, view, R.layout.dialog_withdraw_success);
  }
}
