/*
 * Gives typed access to the activity_teen_desc layout: four text views plus titleView, the nested
 * binding of an included layout_title_view. Each field is set once by the constructor. The inflate
 * overloads end in inflateInternal with R.layout.activity_teen_desc, using DataBindingUtil's
 * default component when none is given. bind wraps an existing view tree, and
 * ActivityTeenDescBindingImpl builds the instance.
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

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityTeenDescBinding extends ViewDataBinding {
  /**
   * A binding object, not a view, so the title bar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final TextView tvChangePwd;

  /**
   * Filled from tv_open, and typed as a BLTextView rather than a plain TextView.
   */
  @NonNull
  public final BLTextView openText;

  /**
   * Filled from the view with id tv_privicy.
   */
  @NonNull
  public final TextView tvPrivicy;

  /**
   * Filled from the view with id tv_teen_model.
   */
  @NonNull
  public final TextView teenModelText;

  /**
   * The Impl passes views in this exact order, and the three plain TextView parameters could be
   * swapped without a compile error.
   */
  protected ActivityTeenDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding titleView, TextView tvChangePwd, BLTextView openText,
      TextView tvPrivicy, TextView teenModelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvChangePwd = tvChangePwd;
    this.openText = openText;
    this.tvPrivicy = tvPrivicy;
    this.teenModelText = teenModelText;
  }

  @NonNull
  public static ActivityTeenDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTeenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_teen_desc layout id.
    return ViewDataBinding.<ActivityTeenDescBinding>inflateInternal(inflater, R.layout.activity_teen_desc, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTeenDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenDescBinding>inflateInternal(inflater, R.layout.activity_teen_desc, null, false, component);
  }

  public static ActivityTeenDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeenDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_teen_desc layout.
    return (ActivityTeenDescBinding)bind(component, view, R.layout.activity_teen_desc);
  }
}
