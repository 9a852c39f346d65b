/*
 * Gives typed access to each view that has an id in the activity_aidetail_v4 layout. These are the
 * same views and field names as the V3 binding plus a CeilingLayout and an SVGAImageView. Static
 * factories either inflate the layout or bind to a tree already inflated. The overloads without a
 * component fetch DataBindingUtil's default component and forward to deprecated overloads, which
 * call ViewDataBinding's bind or inflateInternal with R.layout.activity_aidetail_v4 and cast the
 * result. ActivityAidetailV4BindingImpl does the id lookup and passes the views to the protected
 * constructor, which only stores them.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.xubo.ceilinglayout.CeilingLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

/**
 * Abstract so callers see only the view fields, while ActivityAidetailV4BindingImpl provides the
 * lookup and the rebind bookkeeping.
 */
public abstract class ActivityAidetailV4Binding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once from the slot the subclass resolved for
   * its id.
   */
  @NonNull
  public final XBanner banner;

  @NonNull
  public final AppBarLayout bottomSheetAppbar;

  @NonNull
  public final BottomSheetCoordinatorLayout bottomSheetLayout;

  /**
   * ceilingLayout is one of the two fields not present in the V3 binding; the subclass fills it
   * from slot 8.
   */
  @NonNull
  public final CeilingLayout ceilingLayout;

  @NonNull
  public final GlideImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GlideImageView ivCreatorAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final BLImageView ivReport;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final BLImageView ivShare;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LottieAnimationView ivVoicePlaying;

  @NonNull
  public final BLLinearLayout llCreator;

  @NonNull
  public final LinearLayout llVoice;

  /**
   * The subclass sets rootLayout from slot 0 of its lookup array, which holds the layout's
   * outermost view rather than an id entry.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlGreetings;

  @NonNull
  public final BLRelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * svgLike is the other field not present in V3; the subclass takes it from slot 18.
   */
  @NonNull
  public final SVGAImageView svgLike;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdaptCount;

  @NonNull
  public final TextView tvAiName;

  @NonNull
  public final BLTextView tvChat;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvGreetingTitle;

  @NonNull
  public final BLTextView tvLabel;

  @NonNull
  public final BLTextView tvView;

  @NonNull
  public final TextView tvVoiceLength;

  @NonNull
  public final ViewPager2 vpView;

  /**
   * Arguments bind by position. Many parameters share a type such as ImageView, TextView or
   * RelativeLayout, so an order change not mirrored in the subclass call still compiles but wires
   * the wrong view.
   */
  protected ActivityAidetailV4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, AppBarLayout bottomSheetAppbar, BottomSheetCoordinatorLayout bottomSheetLayout,
      CeilingLayout ceilingLayout, GlideImageView ivAvatar, ImageView ivBack,
      GlideImageView ivCreatorAvatar, ImageView ivLike, ImageView ivMain, BLImageView ivReport,
      ImageView ivSex, BLImageView ivShare, ImageView ivTopBg, ImageView ivVoicePlay,
      LottieAnimationView ivVoicePlaying, BLLinearLayout llCreator, LinearLayout llVoice,
      RelativeLayout rootLayout, RelativeLayout rlBottom, RelativeLayout rlContent,
      RelativeLayout rlGreetings, BLRelativeLayout rlLike, RelativeLayout rlTitle,
      SVGAImageView svgLike, TabLayout tabLayout, TextView tvAdaptCount, TextView tvAiName,
      BLTextView tvChat, TextView tvCreatorName, TextView tvGreeting, TextView tvGreetingTitle,
      BLTextView tvLabel, BLTextView tvView, TextView tvVoiceLength, ViewPager2 vpView) {
    // _localFieldCount is the number of observable fields the base class should track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomSheetAppbar = bottomSheetAppbar;
    this.bottomSheetLayout = bottomSheetLayout;
    this.ceilingLayout = ceilingLayout;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCreatorAvatar = ivCreatorAvatar;
    this.ivLike = ivLike;
    this.ivMain = ivMain;
    this.ivReport = ivReport;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivTopBg = ivTopBg;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoicePlaying = ivVoicePlaying;
    this.llCreator = llCreator;
    this.llVoice = llVoice;
    this.rootLayout = rootLayout;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlGreetings = rlGreetings;
    this.rlLike = rlLike;
    this.rlTitle = rlTitle;
    // Assigned between rlTitle and tabLayout, following the parameter order rather than any layout
    // order.
    this.svgLike = svgLike;
    this.tabLayout = tabLayout;
    this.tvAdaptCount = tvAdaptCount;
    this.tvAiName = tvAiName;
    this.tvChat = tvChat;
    this.tvCreatorName = tvCreatorName;
    this.tvGreeting = tvGreeting;
    this.tvGreetingTitle = tvGreetingTitle;
    this.tvLabel = tvLabel;
    this.tvView = tvView;
    this.tvVoiceLength = tvVoiceLength;
    this.vpView = vpView;
  }

  /**
   * Binds a tree of this layout that is already inflated, using DataBindingUtil's default
   * component.
   */
  public static ActivityAidetailV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAidetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAidetailV4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Does the work for bind(View): the base class binds view against this layout id, and the cast
    // narrows the result to this type.
    return (ActivityAidetailV4Binding)bind(component, view, R.layout.activity_aidetail_v4);
  }

  @NonNull
  @Deprecated
  public static ActivityAidetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the inflate overloads that take a parent. root provides layout params, and
    // becomes the parent only when attachToRoot is true.
    return (ActivityAidetailV4Binding)inflateInternal(inflater, R.layout.activity_aidetail_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAidetailV4Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, for use where the root view is attached elsewhere afterwards, for
    // example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAidetailV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so parent-based layout params
    // of the root element are not applied.
    return (ActivityAidetailV4Binding)inflateInternal(inflater, R.layout.activity_aidetail_v4, null, false, component);
  }
}
