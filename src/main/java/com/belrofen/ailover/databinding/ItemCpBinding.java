/*
 * Gives typed access to the seven views of the item_cp layout, plus the static ways to get a
 * binding for it. The inflate overloads build a new view tree from R.layout.item_cp, and bind
 * wraps a tree that is already inflated. All of them end in a ViewDataBinding helper that returns
 * the concrete subclass, whose constructor sets the final fields exactly once. Overloads without a
 * component argument pass DataBindingUtil's default component; the variants that take a component
 * are deprecated.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;
import com.belrofen.ailover.view.StrokeTextView;

public abstract class ItemCpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final StrokeTextView tvState;

  /**
   * Arguments must arrive in this order. bgBottom, ivHeart and ivMain are all ImageView, and
   * llBottom and llCp are both LinearLayout, so a misordered call still compiles but binds the
   * wrong views.
   */
  protected ItemCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBottom, ImageView ivHeart, ImageView ivMain, LinearLayout llBottom,
      LinearLayout llCp, TextView tvName, StrokeTextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.ivHeart = ivHeart;
    this.ivMain = ivMain;
    this.llBottom = llBottom;
    this.llCp = llCp;
    this.tvName = tvName;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the new view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCpBinding>inflateInternal(inflater, R.layout.item_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCpBinding>inflateInternal(inflater, R.layout.item_cp, null, false, component);
  }

  public static ItemCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCpBinding)bind(component, view, R.layout.item_cp);
  }
}
