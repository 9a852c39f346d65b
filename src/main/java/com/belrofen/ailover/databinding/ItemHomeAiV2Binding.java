/*
 * Declares typed access to the views of the item_home_ai_v2 card layout: a card with video view,
 * cover, play icon and center marker, like and voice icons, two extra images, five linear
 * sections, a tag flow layout and three labels. It declares no bindable variable, so the binding
 * is a holder of view references. Static inflate and bind overloads create or attach it,
 * forwarding to deprecated overloads with DataBindingUtil's default component when none is given.
 * A subclass passes the resolved views through the protected constructor.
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
import com.noober.background.view.BLImageView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.RadiusCardView;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemHomeAiV2Binding extends ViewDataBinding {
  /**
   * Outer card container, a RadiusCardView as in ItemHomeAiBinding.
   */
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final GlideImageView ivCover;

  /**
   * Only the like icon is a BLImageView; the voice and extra icons here are plain ImageViews.
   */
  @NonNull
  public final BLImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVoice;

  /**
   * The two extra icons are plain ImageViews whose role is set by the layout.
   */
  @NonNull
  public final ImageView ivExtraOne;

  @NonNull
  public final ImageView ivExtraTwo;

  /**
   * Five sibling LinearLayout sections, numbered in the order they are passed in.
   */
  @NonNull
  public final LinearLayout llSectionOne;

  @NonNull
  public final LinearLayout llSectionTwo;

  @NonNull
  public final LinearLayout llSectionThree;

  @NonNull
  public final LinearLayout llSectionFour;

  @NonNull
  public final LinearLayout llSectionFive;

  /**
   * The tags container, a TagFlowLayout.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  /**
   * Three label TextViews numbered one to three.
   */
  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  /**
   * The VideoView instance from the layout, exposed for callers to control.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewCenter;

  /**
   * Eighteen views are passed, and each is assigned to the field of the same name.
   */
  protected ItemHomeAiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, GlideImageView ivCover, BLImageView ivLike, ImageView ivPlay,
      ImageView ivVoice, ImageView ivExtraOne, ImageView ivExtraTwo, LinearLayout llSectionOne,
      LinearLayout llSectionTwo, LinearLayout llSectionThree, LinearLayout llSectionFour,
      LinearLayout llSectionFive, TagFlowLayout tagFlowLayout, TextView tvLabelOne,
      TextView tvLabelTwo, TextView tvLabelThree, VideoView videoView, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.ivExtraOne = ivExtraOne;
    this.ivExtraTwo = ivExtraTwo;
    this.llSectionOne = llSectionOne;
    this.llSectionTwo = llSectionTwo;
    this.llSectionThree = llSectionThree;
    this.llSectionFour = llSectionFour;
    this.llSectionFive = llSectionFive;
    this.tagFlowLayout = tagFlowLayout;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.videoView = videoView;
    this.viewCenter = viewCenter;
  }

  @NonNull
  public static ItemHomeAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated card is also added to root.
    return ViewDataBinding.<ItemHomeAiV2Binding>inflateInternal(inflater, R.layout.item_home_ai_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached view, with no parent layout parameters.
    return ViewDataBinding.<ItemHomeAiV2Binding>inflateInternal(inflater, R.layout.item_home_ai_v2, null, false, component);
  }

  public static ItemHomeAiV2Binding bind(@NonNull View view) {
    // Wraps an already inflated item_home_ai_v2 view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the view's layout for the cast to this type to hold.
    return (ItemHomeAiV2Binding)bind(component, view, R.layout.item_home_ai_v2);
  }
}
