/*
 * Declares twenty-seven public final view references for layout_middle_rank, each set once in the
 * constructor, plus static inflate and bind methods. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both keyed by
 * R.layout.layout_middle_rank. Each uses DataBindingUtil.getDefaultComponent() when no component
 * is passed. LayoutMiddleRankBindingImpl supplies the views by casting slots of its mapped array
 * in this constructor's parameter order. The field and parameter order here and the cast order
 * there must therefore stay aligned.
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

import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

/**
 * Binding for layout_middle_rank. It holds three ranked entries plus the hot, up and new labels,
 * the detail row and the side images. Suffix 1, 2 and 3 fields match ids ending in _1, _2 and _3
 * (or bg1 to bg3), grouped with firstDetailView, secondDetailView and thirdDetailView.
 */
public abstract class LayoutMiddleRankBinding extends ViewDataBinding {
  /**
   * The three tag lists hold the views with ids frv_tag_1, frv_tag_2 and frv_tag_3, mapped at
   * slots 18, 12 and 24.
   */
  @NonNull
  public final FlowRecyclerView firstTagList;

  @NonNull
  public final FlowRecyclerView secondTagList;

  @NonNull
  public final FlowRecyclerView thirdTagList;

  /**
   * The three avatars hold iv_head_1, iv_head_2 and iv_head_3, at slots 20, 14 and 26.
   */
  @NonNull
  public final GlideImageView firstAvatar;

  @NonNull
  public final GlideImageView secondAvatar;

  @NonNull
  public final GlideImageView thirdAvatar;

  /**
   * Holds the view with id iv_right, slot 8.
   */
  @NonNull
  public final ImageView rankArrowIcon;

  /**
   * Holds the view with id iv_right_top, slot 1.
   */
  @NonNull
  public final ImageView rankEntryButton;

  /**
   * Holds the view with id ll_airank_detail, slot 6.
   */
  @NonNull
  public final LinearLayout rankEntryLayout;

  /**
   * Holds the view with id ll_bang, slot 2.
   */
  @NonNull
  public final BLLinearLayout bangLayout;

  /**
   * The three card layouts hold ll_bg1, ll_bg2 and ll_bg3, at slots 16, 10 and 22.
   */
  @NonNull
  public final BLLinearLayout firstCardLayout;

  @NonNull
  public final BLLinearLayout secondCardLayout;

  @NonNull
  public final BLLinearLayout thirdCardLayout;

  /**
   * The three detail views hold rl_first, rl_second and rl_third, at slots 15, 9 and 21.
   */
  @NonNull
  public final RelativeLayout firstDetailView;

  /**
   * Filled from slot 0, which is not in the Impl's id table; its tag is cleared right after
   * mapping.
   */
  @NonNull
  public final RelativeLayout rlRankContent;

  @NonNull
  public final RelativeLayout secondDetailView;

  @NonNull
  public final RelativeLayout thirdDetailView;

  /**
   * The three hello buttons hold tv_call_1, tv_call_2 and tv_call_3, at slots 19, 13 and 25.
   */
  @NonNull
  public final BLTextView firstHelloButton;

  @NonNull
  public final BLTextView secondHelloButton;

  @NonNull
  public final BLTextView thirdHelloButton;

  /**
   * Holds the view with id tv_detail, slot 7.
   */
  @NonNull
  public final TextView rankEntryText;

  /**
   * The three names hold tv_name_1, tv_name_2 and tv_name_3, at slots 17, 11 and 23.
   */
  @NonNull
  public final TextView firstName;

  @NonNull
  public final TextView secondName;

  @NonNull
  public final TextView thirdName;

  /**
   * Holds tv_rank_hot, slot 3.
   */
  @NonNull
  public final BLTextView hotTab;

  /**
   * Holds tv_rank_new, slot 5.
   */
  @NonNull
  public final BLTextView newTab;

  /**
   * Holds tv_rank_up, slot 4, so its field name and its view id differ.
   */
  @NonNull
  public final BLTextView soaringTab;

  /**
   * Many parameters share a type, for example all four RelativeLayouts. Swapping two of them still
   * compiles, but binds the wrong views without any error.
   */
  protected LayoutMiddleRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowRecyclerView firstTagList, FlowRecyclerView secondTagList,
      FlowRecyclerView thirdTagList, GlideImageView firstAvatar, GlideImageView secondAvatar,
      GlideImageView thirdAvatar, ImageView rankArrowIcon, ImageView rankEntryButton,
      LinearLayout rankEntryLayout, BLLinearLayout bangLayout, BLLinearLayout firstCardLayout,
      BLLinearLayout secondCardLayout, BLLinearLayout thirdCardLayout, RelativeLayout firstDetailView,
      RelativeLayout rlRankContent, RelativeLayout secondDetailView, RelativeLayout thirdDetailView,
      BLTextView firstHelloButton, BLTextView secondHelloButton, BLTextView thirdHelloButton, TextView rankEntryText,
      TextView firstName, TextView secondName, TextView thirdName, BLTextView hotTab,
      BLTextView newTab, BLTextView soaringTab) {
    // The Impl passes 0 for the local field count, which matches its onFieldChange observing
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTagList = firstTagList;
    this.secondTagList = secondTagList;
    this.thirdTagList = thirdTagList;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.thirdAvatar = thirdAvatar;
    this.rankArrowIcon = rankArrowIcon;
    this.rankEntryButton = rankEntryButton;
    this.rankEntryLayout = rankEntryLayout;
    this.bangLayout = bangLayout;
    this.firstCardLayout = firstCardLayout;
    this.secondCardLayout = secondCardLayout;
    this.thirdCardLayout = thirdCardLayout;
    this.firstDetailView = firstDetailView;
    this.rlRankContent = rlRankContent;
    this.secondDetailView = secondDetailView;
    this.thirdDetailView = thirdDetailView;
    this.firstHelloButton = firstHelloButton;
    this.secondHelloButton = secondHelloButton;
    this.thirdHelloButton = thirdHelloButton;
    this.rankEntryText = rankEntryText;
    this.firstName = firstName;
    this.secondName = secondName;
    this.thirdName = thirdName;
    this.hotTab = hotTab;
    this.newTab = newTab;
    this.soaringTab = soaringTab;
  }

  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with no parent and attachToRoot false, so the caller
    // attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMiddleRankBinding>inflateInternal(inflater, R.layout.layout_middle_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMiddleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiddleRankBinding>inflateInternal(inflater, R.layout.layout_middle_rank, null, false, component);
  }

  public static LayoutMiddleRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiddleRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_middle_rank.
    return (LayoutMiddleRankBinding)bind(component, view, R.layout.layout_middle_rank);
  }
}
