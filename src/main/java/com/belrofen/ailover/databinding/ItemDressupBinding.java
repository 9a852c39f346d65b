/*
 * Gives typed access to ten views of the item_dressup layout, plus the static factories that
 * create a binding. inflate builds a new tree from R.layout.item_dressup and bind wraps an
 * existing one. Both go through ViewDataBinding, which returns a concrete subclass that sets these
 * final fields once from its constructor. The overloads that take a component are deprecated, and
 * the rest pass DataBindingUtil's default component.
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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public abstract class ItemDressupBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivBubble;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final ImageView ivWear;

  @NonNull
  public final BLLinearLayout bottomLayout;

  @NonNull
  public final LinearLayout rlType;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewChoosed;

  /**
   * Views are matched by position. ivBubble and ivHead are both GlideImageView, and ivDiamond
   * and ivWear are both ImageView. The three TextViews share a type too, so swapping any pair
   * compiles but binds the wrong view.
   */
  protected ItemDressupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivBubble, ImageView ivDiamond, GlideImageView ivHead,
      ImageView ivWear, BLLinearLayout bottomLayout, LinearLayout rlType,
      TextView titleText, TextView subtitleText, TextView tvState, View viewChoosed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBubble = ivBubble;
    this.ivDiamond = ivDiamond;
    this.ivHead = ivHead;
    this.ivWear = ivWear;
    this.bottomLayout = bottomLayout;
    this.rlType = rlType;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvState = tvState;
    this.viewChoosed = viewChoosed;
  }

  /**
   * root supplies layout parameters; the view is added to it only when attachToRoot is true, and
   * otherwise the caller attaches it.
   */
  @NonNull
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDressupBinding>inflateInternal(inflater, R.layout.item_dressup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root element are not turned into
    // layout parameters, and the view comes back detached.
    return ViewDataBinding.<ItemDressupBinding>inflateInternal(inflater, R.layout.item_dressup, null, false, component);
  }

  public static ItemDressupBinding bind(@NonNull View view) {
    // Use on a view already inflated from item_dressup; the layout id passed to the library picks
    // the binding class to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressupBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id; the cast narrows it to this
    // type.
    return (ItemDressupBinding)bind(component, view, R.layout.item_dressup);
  }
}
