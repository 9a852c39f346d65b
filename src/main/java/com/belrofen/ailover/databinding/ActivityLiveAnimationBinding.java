/*
 * Declares the abstract binding type for R.layout.activity_live_animation, with forty public final
 * view fields, one for each view id the subclass maps. By type they split into 23 ImageViews, 10
 * RelativeLayouts, 6 SVGAImageViews from the svgaplayer library and 1 TextView. The protected
 * constructor is the only place these fields are set. Each static factory ends in inflateInternal
 * or the three-argument bind and casts the concrete subclass it returns to this type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.belrofen.ailover.R;

public abstract class ActivityLiveAnimationBinding extends ViewDataBinding {
  /**
   * Like every field below, this one is public and final: callers read views straight from the
   * binding instead of using findViewById, and nothing can reassign a field after construction.
   */
  @NonNull
  public final ImageView ivBackEnd;

  @NonNull
  public final ImageView ivBackFour;

  @NonNull
  public final ImageView ivBackThree;

  @NonNull
  public final ImageView ivBackTwo;

  @NonNull
  public final ImageView ivEndText;

  @NonNull
  public final ImageView ivFourCp;

  @NonNull
  public final ImageView ivFourText;

  @NonNull
  public final ImageView ivFourWoman;

  @NonNull
  public final ImageView ivMengEnd;

  @NonNull
  public final ImageView ivMengFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivSkipFour;

  @NonNull
  public final ImageView ivSkipThree;

  @NonNull
  public final ImageView ivSkipTwo;

  @NonNull
  public final ImageView ivThreeBg;

  @NonNull
  public final ImageView ivThreePeople;

  @NonNull
  public final ImageView ivThreeText;

  @NonNull
  public final ImageView ivThreeWen;

  @NonNull
  public final ImageView ivTwoBottom;

  @NonNull
  public final ImageView ivTwoLeft;

  @NonNull
  public final ImageView ivTwoRight;

  @NonNull
  public final ImageView ivTwoText;

  @NonNull
  public final ImageView ivTwoTop;

  /**
   * The RelativeLayout fields start here; in the subclass, rlOne, rlTwo, rlThree, rlFour and rlEnd
   * come from ids rl_one, rl_two, rl_three, rl_four and rl_end.
   */
  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTitleEnd;

  @NonNull
  public final RelativeLayout rlTitleFour;

  @NonNull
  public final RelativeLayout rlTitleThree;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTwo;

  /**
   * The SVGAImageView fields start here, so the layout must declare that widget class for these
   * ids or the subclass cast fails.
   */
  @NonNull
  public final SVGAImageView svgEnd;

  @NonNull
  public final SVGAImageView svgFour;

  @NonNull
  public final SVGAImageView svgFourPeople;

  @NonNull
  public final SVGAImageView svgThree;

  @NonNull
  public final SVGAImageView svgTwo;

  @NonNull
  public final SVGAImageView svgUp;

  /**
   * The only TextView field, bound to the view with id tv_progress.
   */
  @NonNull
  public final TextView tvProgress;

  /**
   * Parameters follow the fields' alphabetical order and are assigned one to one. Because 23 of
   * them share the ImageView type, swapping two arguments at the call site still compiles but
   * binds the wrong views, so the subclass must keep this exact order.
   */
  protected ActivityLiveAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackEnd, ImageView ivBackFour, ImageView ivBackThree,
      ImageView ivBackTwo, ImageView ivEndText, ImageView ivFourCp, ImageView ivFourText,
      ImageView ivFourWoman, ImageView ivMengEnd, ImageView ivMengFour, ImageView ivOne,
      ImageView ivSkipFour, ImageView ivSkipThree, ImageView ivSkipTwo, ImageView ivThreeBg,
      ImageView ivThreePeople, ImageView ivThreeText, ImageView ivThreeWen, ImageView ivTwoBottom,
      ImageView ivTwoLeft, ImageView ivTwoRight, ImageView ivTwoText, ImageView ivTwoTop,
      RelativeLayout rlEnd, RelativeLayout rlFour, RelativeLayout rlOne, RelativeLayout rlThree,
      RelativeLayout rlTitleEnd, RelativeLayout rlTitleFour, RelativeLayout rlTitleThree,
      RelativeLayout rlTitleTop, RelativeLayout rlTop, RelativeLayout rlTwo, SVGAImageView svgEnd,
      SVGAImageView svgFour, SVGAImageView svgFourPeople, SVGAImageView svgThree,
      SVGAImageView svgTwo, SVGAImageView svgUp, TextView tvProgress) {
    // Java requires the super call first, so it runs before any field is assigned, and
    // _localFieldCount is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackEnd = ivBackEnd;
    this.ivBackFour = ivBackFour;
    this.ivBackThree = ivBackThree;
    this.ivBackTwo = ivBackTwo;
    this.ivEndText = ivEndText;
    this.ivFourCp = ivFourCp;
    this.ivFourText = ivFourText;
    this.ivFourWoman = ivFourWoman;
    this.ivMengEnd = ivMengEnd;
    this.ivMengFour = ivMengFour;
    this.ivOne = ivOne;
    this.ivSkipFour = ivSkipFour;
    this.ivSkipThree = ivSkipThree;
    this.ivSkipTwo = ivSkipTwo;
    this.ivThreeBg = ivThreeBg;
    this.ivThreePeople = ivThreePeople;
    this.ivThreeText = ivThreeText;
    this.ivThreeWen = ivThreeWen;
    this.ivTwoBottom = ivTwoBottom;
    this.ivTwoLeft = ivTwoLeft;
    this.ivTwoRight = ivTwoRight;
    this.ivTwoText = ivTwoText;
    this.ivTwoTop = ivTwoTop;
    this.rlEnd = rlEnd;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTitleEnd = rlTitleEnd;
    this.rlTitleFour = rlTitleFour;
    this.rlTitleThree = rlTitleThree;
    this.rlTitleTop = rlTitleTop;
    this.rlTop = rlTop;
    this.rlTwo = rlTwo;
    this.svgEnd = svgEnd;
    this.svgFour = svgFour;
    this.svgFourPeople = svgFourPeople;
    this.svgThree = svgThree;
    this.svgTwo = svgTwo;
    this.svgUp = svgUp;
    this.tvProgress = tvProgress;
  }

  /**
   * Binds a view already inflated from activity_live_animation, using the component set through
   * DataBindingUtil.setDefaultComponent, or null if none was set.
   */
  public static ActivityLiveAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ActivityLiveAnimationBinding)bind(component, view, R.layout.activity_live_animation);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLiveAnimationBinding)inflateInternal(inflater, R.layout.activity_live_animation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, with no parent layout params.
    return (ActivityLiveAnimationBinding)inflateInternal(inflater, R.layout.activity_live_animation, null, false, component);
  }
}
