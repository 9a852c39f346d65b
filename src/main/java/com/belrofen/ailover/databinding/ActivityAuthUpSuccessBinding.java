/*
 * Holds the typed views for the activity_auth_up_success layout: a back text view and the included
 * title bar binding, both fixed once by a subclass constructor. Every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_auth_up_success. The overloads without a component argument fill in
 * DataBindingUtil's default component before delegating.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAuthUpSuccessBinding extends ViewDataBinding {

  @NonNull
  public final BLTextView tvBack;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Only a subclass builds this, passing views it has already resolved; localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected ActivityAuthUpSuccessBinding(Object root, View view, int localFieldCount,
      BLTextView tvBack, LayoutTitleViewBinding titleView) {
    super(root, view, localFieldCount);
    this.tvBack = tvBack;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAuthUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller adds the returned root view
    // itself; the second argument of the delegate goes through as the binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object root) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_up_success, null, false, root);
  }

  @NonNull
  public static ActivityAuthUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthUpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_auth_up_success, root, attachToRoot,
        bindingComponent);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one; the cast assumes that
   * view came from activity_auth_up_success.
   */
  public static ActivityAuthUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthUpSuccessBinding bind(@NonNull View view, @Nullable Object root) {
    return (ActivityAuthUpSuccessBinding)ViewDataBinding.bind(root, view, R.layout.activity_auth_up_success);
  }
}
