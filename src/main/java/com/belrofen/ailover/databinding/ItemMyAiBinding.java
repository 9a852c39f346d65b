/*
 * Gives typed access to the views of the item_my_ai layout and provides factories that inflate it
 * or attach to an existing view. Subclasses pass the ten views through the constructor, whose
 * parameter order differs from the slot numbers used by the implementation. The overloads without
 * a component argument forward with DataBindingUtil's default component, then reach
 * ViewDataBinding's inflateInternal or bind with R.layout.item_my_ai. No bindable variable is
 * declared.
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

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.StrokeTextView;

public abstract class ItemMyAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout cpLayout;

  /**
   * A BLTextView, so its extra methods can be used without a cast.
   */
  @NonNull
  public final BLTextView aiTypeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvOpenState;

  /**
   * Typed as the app's own StrokeTextView, so its methods can be called directly.
   */
  @NonNull
  public final StrokeTextView tvState;

  /**
   * Views arrive by position in this order, which subclasses must match. For example, bgBottom
   * comes first and tvState last.
   */
  protected ItemMyAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgBottom, ImageView ivDelete, ImageView ivHeart, ImageView ivMain,
      LinearLayout bottomLayout, LinearLayout cpLayout, BLTextView aiTypeText, TextView nameText,
      TextView tvOpenState, StrokeTextView tvState) {
    // The super call runs before the fields are assigned, as Java requires, and receives the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.ivDelete = ivDelete;
    this.ivHeart = ivHeart;
    this.ivMain = ivMain;
    this.bottomLayout = bottomLayout;
    this.cpLayout = cpLayout;
    this.aiTypeText = aiTypeText;
    this.nameText = nameText;
    this.tvOpenState = tvOpenState;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemMyAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the view unattached, and no parent layout params are
    // applied.
    return ViewDataBinding.<ItemMyAiBinding>inflateInternal(inflater, R.layout.item_my_ai, null, false, component);
  }

  @NonNull
  public static ItemMyAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the default component is added; the parent and attach flag pass through unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Here the parent can give the inflated root its layout params, even when attachToParent is
    // false.
    return ViewDataBinding.<ItemMyAiBinding>inflateInternal(inflater, R.layout.item_my_ai, parent, attachToParent, component);
  }

  public static ItemMyAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAiBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_my_ai, because bind matches on that layout id.
    return (ItemMyAiBinding)bind(component, view, R.layout.item_my_ai);
  }
}
