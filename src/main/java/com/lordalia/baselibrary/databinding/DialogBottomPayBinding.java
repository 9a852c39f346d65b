/*
 * Gives typed access to ten views of the dialog_bottom_pay layout: image views, relative layouts
 * and text views. Static factories either inflate that layout or bind to a view already inflated
 * from it. Each inflate overload ends in inflateInternal with R.layout.dialog_bottom_pay, and each
 * bind overload ends in the base bind with the same id. When the caller omits a component,
 * DataBindingUtil's default component is filled in. The root view has no field here; the subclass
 * keeps it privately and chooses which mapped view lands in each field.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

public abstract class DialogBottomPayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCheckAlipay;

  @NonNull
  public final ImageView ivCheckWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BLRelativeLayout rlAlipay;

  @NonNull
  public final BLRelativeLayout rlWechat;

  @NonNull
  public final TextView tvAli;

  @NonNull
  public final BLTextView tvCommit;

  @NonNull
  public final TextView tvWechat;

  /**
   * Parameters follow field-name order, not position in the layout. A subclass passing array slots
   * in another order would put views into the wrong fields, and the casts would fail where the
   * types differ.
   */
  protected DialogBottomPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView ivCheckAlipay, ImageView ivCheckWechat,
      ImageView ivClose, BLRelativeLayout rlAlipay, BLRelativeLayout rlWechat, TextView tvAli,
      BLTextView tvCommit, TextView tvWechat) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCheckAlipay = ivCheckAlipay;
    this.ivCheckWechat = ivCheckWechat;
    this.ivClose = ivClose;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvAli = tvAli;
    this.tvCommit = tvCommit;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null parent and no attachment, so the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it. The cast relies on
    // that binding being this class or a subclass.
    return (DialogBottomPayBinding)inflateInternal(inflater, R.layout.dialog_bottom_pay, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogBottomPayBinding)inflateInternal(inflater, R.layout.dialog_bottom_pay, null, false, component);
  }

  public static DialogBottomPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view that was already inflated rather than inflating a new tree.
    return (DialogBottomPayBinding)bind(component, view, R.layout.dialog_bottom_pay);
  }
}
