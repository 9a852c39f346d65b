/*
 * Gives typed access to nineteen views of the item_dress_prop layout, plus the static factories
 * that produce a binding. inflate creates a new tree from the layout resource and bind wraps one
 * that already exists. Both end in a ViewDataBinding helper that returns the concrete subclass,
 * which sets every final field once in its constructor. The deprecated overloads take an explicit
 * component; the others pass DataBindingUtil's default.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.CountTimerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.belrofen.ailover.R;

public abstract class ItemDressPropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final GlideImageView ivProp;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * llRoot is not the root of the layout; the root is a separate RelativeLayout that the concrete
   * class keeps privately.
   */
  @NonNull
  public final BLLinearLayout llRoot;

  /**
   * Bound to the view with id mCountDownView; the field name drops the m prefix.
   */
  @NonNull
  public final CountTimerView countDownView;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlOr;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvDis;

  @NonNull
  public final TextView tvDisPrice;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewChoosed;

  @NonNull
  public final BLView viewLine;

  /**
   * Parameters follow the alphabetical order of the view ids, so countDownView (id mCountDownView)
   * falls between llRoot and rlDiscount. Eight TextViews, three RelativeLayouts and two
   * LinearLayouts share types, so a misplaced argument among them compiles but binds the wrong
   * view.
   */
  protected ItemDressPropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiamond, GlideImageView ivProp, LinearLayout llOriginal, LinearLayout llPrice,
      BLLinearLayout llRoot, CountTimerView countDownView, RelativeLayout rlDiscount,
      RelativeLayout rlOr, RelativeLayout rlTime, TextView tvDis, TextView tvDisPrice,
      TextView tvExtra, TextView tvLeft, TextView tvLevel, TextView tvOrPrice, TextView tvPrice,
      TextView tvTitle, View viewChoosed, BLView viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiamond = ivDiamond;
    this.ivProp = ivProp;
    this.llOriginal = llOriginal;
    this.llPrice = llPrice;
    this.llRoot = llRoot;
    this.countDownView = countDownView;
    this.rlDiscount = rlDiscount;
    this.rlOr = rlOr;
    this.rlTime = rlTime;
    this.tvDis = tvDis;
    this.tvDisPrice = tvDisPrice;
    this.tvExtra = tvExtra;
    this.tvLeft = tvLeft;
    this.tvLevel = tvLevel;
    this.tvOrPrice = tvOrPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.viewChoosed = viewChoosed;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is the item_dress_prop resource; root gives layout parameters and receives
    // the view only when attachToRoot is true.
    return ViewDataBinding.<ItemDressPropBinding>inflateInternal(inflater, R.layout.item_dress_prop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDressPropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDressPropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDressPropBinding>inflateInternal(inflater, R.layout.item_dress_prop, null, false, component);
  }

  public static ItemDressPropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDressPropBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is created for the given view.
    return (ItemDressPropBinding)bind(component, view, R.layout.item_dress_prop);
  }
}
