/*
 * Declares the abstract binding type for R.layout.activity_line, whose one declared field is the
 * binding of an included title layout. Static helpers either inflate that layout or bind a view
 * that is already inflated. Each overload ends in inflateInternal or the three-argument bind and
 * casts the result to this type, and overloads without a component fill in DataBindingUtil's
 * default one.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityLineBinding extends ViewDataBinding {
  /**
   * The field is final, so this child binding stays the same for the life of the parent.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  protected ActivityLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Expects a view already inflated from activity_line and uses the default component.
   */
  public static ActivityLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLineBinding)bind(component, view, R.layout.activity_line);
  }

  @Deprecated
  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLineBinding)inflateInternal(inflater, R.layout.activity_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout params.
    return (ActivityLineBinding)inflateInternal(inflater, R.layout.activity_line, null, false, component);
  }
}
