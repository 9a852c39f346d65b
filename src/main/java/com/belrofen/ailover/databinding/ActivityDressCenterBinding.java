/*
 * Declares typed references to the views of the activity_dress_center layout and the static
 * factories that create its binding. A subclass finds the views and passes them to the protected
 * constructor, which stores each in a final field for direct use by callers. The factories either
 * inflate the layout or bind a view that is already inflated, always through the data binding base
 * class. Overloads without a component fill in DataBindingUtil's default component and forward to
 * the deprecated ones that take one explicitly.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.belrofen.ailover.R;

public abstract class ActivityDressCenterBinding extends ViewDataBinding {
  /**
   * A nested binding for the included title bar, not a view; its own views are reached through it.
   */
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView ivBubble;

  /**
   * Declared as SVGAImageView, so callers can drive it through that class rather than plain
   * ImageView calls.
   */
  @NonNull
  public final SVGAImageView ivBubbleDynamic;

  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final GlideImageView firstGlideImage;

  @NonNull
  public final GlideImageView secondGlideImage;

  @NonNull
  public final BLLinearLayout bottomBar;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rlProp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView tvDisInfo;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  /**
   * Referenced by full name even though ViewPager2 is imported; both forms name the same class.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The base class takes _localFieldCount to size its table of observed fields. The 22 views are
   * assigned in the order given, and several share a type (eight TextViews, four RelativeLayouts),
   * so a subclass that passes two same-typed views in swapped order compiles but fills the fields
   * crosswise.
   */
  protected ActivityDressCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleViewBinding titleView, ImageView leftImage, ImageView ivBubble,
      SVGAImageView ivBubbleDynamic, SVGAImageView ivHeadDress, GlideImageView firstGlideImage,
      GlideImageView secondGlideImage, BLLinearLayout bottomBar, LinearLayout containerLayout,
      RelativeLayout rlBubble, RelativeLayout rlHeader, RelativeLayout rlProp,
      RelativeLayout rlTop, TabLayout tabLayout, TextView titleText, TextView subtitleText,
      TextView tvDisInfo, TextView priceText, TextView nameText, TextView descriptionText,
      TextView statusText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.leftImage = leftImage;
    this.ivBubble = ivBubble;
    this.ivBubbleDynamic = ivBubbleDynamic;
    this.ivHeadDress = ivHeadDress;
    this.firstGlideImage = firstGlideImage;
    this.secondGlideImage = secondGlideImage;
    this.bottomBar = bottomBar;
    this.containerLayout = containerLayout;
    this.rlBubble = rlBubble;
    this.rlHeader = rlHeader;
    this.rlProp = rlProp;
    this.rlTop = rlTop;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tvDisInfo = tvDisInfo;
    this.priceText = priceText;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.viewPager = viewPager;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityDressCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root; when false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDressCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds, and the cast relies on it matching
    // this class.
    return (ActivityDressCenterBinding)bind(component, view, R.layout.activity_dress_center);
  }

  @Deprecated
  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step through the base class, keyed by the same layout id.
    return (ActivityDressCenterBinding)inflateInternal(inflater, R.layout.activity_dress_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that produces a detached tree with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDressCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is attached nowhere, and the caller must add it
    // to a parent.
    return (ActivityDressCenterBinding)inflateInternal(inflater, R.layout.activity_dress_center, null, false, component);
  }
}
