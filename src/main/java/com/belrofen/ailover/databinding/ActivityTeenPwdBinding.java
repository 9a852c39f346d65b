/*
 * A typed handle over the activity_teen_pwd layout: it exposes the included title bar binding, a
 * password entry view, a next button and two text views as final fields, and gives static entry
 * points to inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_teen_pwd, and the two-argument bind
 * passes that same layout id to the base bind. The result is then cast to this type. Overloads
 * that take no component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityTeenPwdBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleViewBinding layoutTitleView;

  @NonNull
  public final MNPasswordEditText passwordEditText;

  @NonNull
  public final BLTextView nextButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses pass views already found in the inflated tree; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityTeenPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding layoutTitleView, MNPasswordEditText passwordEditText,
      BLTextView nextButton, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitleView = layoutTitleView;
    this.passwordEditText = passwordEditText;
    this.nextButton = nextButton;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTeenPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teen_pwd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTeenPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the tree comes back detached and without
    // parent layout parameters.
    return (ActivityTeenPwdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teen_pwd, null, false, component);
  }

  public static ActivityTeenPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for the view; the cast assumes it
    // is this type.
    return (ActivityTeenPwdBinding)bind(component, view, R.layout.activity_teen_pwd);
  }
}
