/*
 * Exposes the single FrameLayout of the activity_croppy layout as a typed field, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the base class's inflateInternal or bind with R.layout.activity_croppy. When the
 * caller passes no component, DataBindingUtil's default component is used. The concrete subclass
 * decides which mapped view fills the field.
 */
package com.lordalia.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;

public abstract class ActivityCroppyBinding extends ViewDataBinding {
  /**
   * The subclass fills this from slot 0 of its mapped view array, which is the layout root.
   */
  @NonNull
  public final FrameLayout containerCroppy;

  protected ActivityCroppyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerCroppy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerCroppy = containerCroppy;
  }

  public static ActivityCroppyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCroppyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup build the binding for activity_croppy around an
    // existing view instead of inflating a new tree.
    return (ActivityCroppyBinding)bind(component, view, R.layout.activity_croppy);
  }

  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCroppyBinding)inflateInternal(inflater, R.layout.activity_croppy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCroppyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means layout_ attributes on the XML root are not applied
    // until the caller adds the view somewhere.
    return (ActivityCroppyBinding)inflateInternal(inflater, R.layout.activity_croppy, null, false, component);
  }
}
