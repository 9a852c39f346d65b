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

/**
 * Typed holder for the views of R.layout.item_dressup. Every field is assigned once in the
 * constructor and never changes.
 */
public abstract class ItemDressupBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView mainImage;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final GlideImageView secondImage;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final BLLinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final View divider;

  /**
   * Views are matched by position. mainImage and secondImage are both GlideImageView, and mainIcon
   * and secondIcon are both ImageView. The three TextViews share a type too, so swapping any pair
   * compiles but binds the wrong view.
   */
  protected ItemDressupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView mainImage, ImageView mainIcon, GlideImageView secondImage,
      ImageView secondIcon, BLLinearLayout bottomLayout, LinearLayout contentLayout,
      TextView titleText, TextView subtitleText, TextView priceText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainImage = mainImage;
    this.mainIcon = mainIcon;
    this.secondImage = secondImage;
    this.secondIcon = secondIcon;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.divider = divider;
  }

  @NonNull
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<ItemDressupBinding>inflateInternal(inflater, R.layout.item_dressup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes.
    return ViewDataBinding.<ItemDressupBinding>inflateInternal(inflater, R.layout.item_dressup, null, false, component);
  }

  public static ItemDressupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_dressup.
    return (ItemDressupBinding)bind(component, view, R.layout.item_dressup);
  }
}
