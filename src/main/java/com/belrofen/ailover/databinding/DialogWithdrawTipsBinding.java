/*
 * Holds typed references to the dialog_withdraw_tips layout: a close icon, a title, the content
 * text and the BLRelativeLayout root. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads inflate
 * R.layout.dialog_withdraw_tips through ViewDataBinding.inflateInternal or bind an existing root
 * against that layout. The subclass constructor supplies all four views, and none of the final
 * fields changes afterward.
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

import com.noober.background.view.BLRelativeLayout;
import com.belrofen.ailover.R;

public abstract class DialogWithdrawTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  /**
   * Root of the dialog, taken from slot 0 by the Impl subclass.
   */
  @NonNull
  public final BLRelativeLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvContent and tvTitle share the TextView type, so this order must match the subclass casts or
   * the two views silently switch.
   */
  protected DialogWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, BLRelativeLayout rootLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of a dialog_withdraw_tips layout.
   */
  public static DialogWithdrawTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Null root returns the tree detached; a parent contributes layout params and, if attachToRoot
    // is true, receives the tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tips, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogWithdrawTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind producing a binding for R.layout.dialog_withdraw_tips.
    return (DialogWithdrawTipsBinding)bind(component, view, R.layout.dialog_withdraw_tips);
  }
}
