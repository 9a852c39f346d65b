/*
 * Holds typed references to the views of the account-info layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.activity_account_info. The overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass walks the
 * view tree and feeds this class's protected constructor, which only stores the references.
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
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

/**
 * Abstract so that callers depend only on the view fields; the subclass supplies the rebind logic
 * that the base class requires.
 */
public abstract class ActivityAccountInfoBinding extends ViewDataBinding {
  /**
   * This field holds the binding object of the included title layout rather than a plain view, so
   * the subclass must run and invalidate that binding together with its own.
   */
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final ImageView ivRight1;

  @NonNull
  public final ImageView ivRight2;

  @NonNull
  public final ImageView ivRight3;

  @NonNull
  public final ImageView ivRight4;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQqBind;

  @NonNull
  public final TextView tvQqName;

  @NonNull
  public final TextView tvWxBind;

  @NonNull
  public final TextView tvWxName;

  /**
   * _localFieldCount tells the base class how many observed objects to make room for; the subclass
   * passes 1, reserved for the included title binding.
   */
  protected ActivityAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleViewBinding layoutTitleView, ImageView ivRight1,
      ImageView ivRight2, ImageView ivRight3, ImageView ivRight4, RelativeLayout rootLayout,
      TextView tvBindPhone, TextView tvPhone, TextView tvQqBind, TextView tvQqName,
      TextView tvWxBind, TextView tvWxName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleView = layoutTitleView;
    this.ivRight1 = ivRight1;
    this.ivRight2 = ivRight2;
    this.ivRight3 = ivRight3;
    this.ivRight4 = ivRight4;
    this.rootLayout = rootLayout;
    this.tvBindPhone = tvBindPhone;
    this.tvPhone = tvPhone;
    this.tvQqBind = tvQqBind;
    this.tvQqName = tvQqName;
    this.tvWxBind = tvWxBind;
    this.tvWxName = tvWxName;
  }

  /**
   * Attaches to an existing view tree instead of inflating a new one, using the default binding
   * component.
   */
  public static ActivityAccountInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout params for the
   * new root view, and with attachToRoot true it also becomes its parent.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component; the non-deprecated ones reach them by
   * passing the default component.
   */
  @Deprecated
  public static ActivityAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountInfoBinding)bind(component, view, R.layout.activity_account_info);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument inflate with a null root and attachToRoot false, so the returned
   * root gets no layout params from a parent and the caller must add it to the hierarchy itself.
   */
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAccountInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_info, null, false, component);
  }
}
