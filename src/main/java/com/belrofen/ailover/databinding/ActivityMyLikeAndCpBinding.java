/*
 * Exposes the two handles of the activity_my_like_and_cp layout, a FrameLayout content area and
 * the included title binding, along with the static inflate and bind methods. Overloads without a
 * component argument pass DataBindingUtil's default component, while the deprecated ones take it
 * explicitly. Every inflate path finishes in ViewDataBinding.inflateInternal with this layout id.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityMyLikeAndCpBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  protected ActivityMyLikeAndCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMyLikeAndCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikeAndCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLikeAndCpBinding>inflateInternal(inflater, R.layout.activity_my_like_and_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyLikeAndCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikeAndCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds getRoot()
    // to a container itself.
    return ViewDataBinding.<ActivityMyLikeAndCpBinding>inflateInternal(inflater, R.layout.activity_my_like_and_cp, null, false, component);
  }

  public static ActivityMyLikeAndCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyLikeAndCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_my_like_and_cp layout for the lookup to
    // yield this type.
    return (ActivityMyLikeAndCpBinding)bind(component, view, R.layout.activity_my_like_and_cp);
  }
}
