/*
 * Gives typed access to the views of R.layout.activity_auth_name: front and back card images with
 * their labels, a title, a tip, a next button, the root layout and the included title bar. The
 * constructor only stores them. Each static bind and inflate method ends in the base class's bind
 * or inflateInternal with that layout id and casts the result. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAuthNameBinding extends ViewDataBinding {

  /**
   * 证件照，反面
   */
  @NonNull
  public final ImageView ivCardBack;

  /**
   * 证件照，正面
   */
  @NonNull
  public final ImageView ivCardFront;

  /**
   * 根布局
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * 标:证件照反面
   */
  @NonNull
  public final TextView cardBackText;

  /**
   * 标:证件照正面
   */
  @NonNull
  public final TextView cardFrontText;

  /**
   * 点击下一步
   */
  @NonNull
  public final BLTextView tvNext;

  /**
   * 认证提示
   */
  @NonNull
  public final TextView tipText;

  /**
   * 标题文字
   */
  @NonNull
  public final TextView titleText;

  /**
   * 标题
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  /**
   * Parameter order is not slot order: ActivityAuthNameBindingImpl passes slot 6 first as
   * ivCardBack and slot 2 as titleText. A change to either the parameters or the slot table means
   * rechecking each cast there.
   */
  protected ActivityAuthNameBinding(
      Object bindingComponent, View view, int localFieldCount,
      ImageView ivCardBack, ImageView ivCardFront, RelativeLayout rootLayout,
      TextView cardBackText, TextView cardFrontText, BLTextView tvNext, TextView tipText,
      TextView titleText, LayoutTitleViewBinding layoutTitleView) {
    super(bindingComponent, view, localFieldCount);
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.rootLayout = rootLayout;
    this.cardBackText = cardBackText;
    this.cardFrontText = cardFrontText;
    this.tvNext = tvNext;
    this.tipText = tipText;
    this.titleText = titleText;
    this.layoutTitleView = layoutTitleView;
  }



  /**
   * Wraps a view tree already inflated from activity_auth_name.
   */
  public static ActivityAuthNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ActivityAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityAuthNameBinding) bind(bindingComponent, view, R.layout.activity_auth_name);
  }

  @Deprecated
  @NonNull
  public static ActivityAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAuthNameBinding) inflateInternal(inflater, R.layout.activity_auth_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attaching leave the returned root view detached, with no parent
    // layout params.
    return (ActivityAuthNameBinding) inflateInternal(inflater, R.layout.activity_auth_name, null, false, component);
  }
}
