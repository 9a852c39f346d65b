/*
 * Declares the abstract binding type for R.layout.activity_live_create, which holds four views: a
 * GLSurfaceView, an ImageView and two TextViews. Static helpers inflate the layout or bind a view
 * that is already inflated. Overloads without a component fill in DataBindingUtil's default one,
 * and the rest end in inflateInternal or the three-argument bind, whose result is cast to this
 * type.
 */
package com.belrofen.ailover.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class ActivityLiveCreateBinding extends ViewDataBinding {
  /**
   * Bound in the subclass to the view with id gls_view, whose name differs from this field's.
   */
  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Arguments are stored one to one in declared order. tvContent and tvNext share a type, so
   * swapping them at the call site compiles but binds each field to the other's view.
   */
  protected ActivityLiveCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GLSurfaceView glView, ImageView ivTitleLeft, TextView tvContent, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glView = glView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
  }

  /**
   * Expects a view already inflated from activity_live_create and uses the default component.
   */
  public static ActivityLiveCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveCreateBinding)bind(component, view, R.layout.activity_live_create);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent for layout params, and the tree is added to it only when
    // attachToRoot is true.
    return (ActivityLiveCreateBinding)inflateInternal(inflater, R.layout.activity_live_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout params.
    return (ActivityLiveCreateBinding)inflateInternal(inflater, R.layout.activity_live_create, null, false, component);
  }
}
