/*
 * Declares typed access to a home-screen AI card item: a card with a video player over a cover
 * image, a play control, a bottom info section with name, adoption count, id, tag flow and "more"
 * text, like and voice buttons, and an adopt area with its state text. Besides views, it carries
 * one bindable NoticeBean variable. A subclass supplies the views and implements setNotice, and
 * getNotice returns what was stored. Static inflate and bind overloads create or attach a binding
 * for the item_home_ai layout, forwarding to deprecated overloads with DataBindingUtil's default
 * component when none is given.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.NoticeBean;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.RadiusCardView;
import com.belrofen.ailover.view.flow.TagFlowLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemHomeAiBinding extends ViewDataBinding {
  /**
   * The root content card, a RadiusCardView.
   */
  @NonNull
  public final RadiusCardView cardView;

  @NonNull
  public final GlideImageView ivCover;

  @NonNull
  public final BLImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final BLImageView ivVoice;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Holds the video player.
   */
  @NonNull
  public final FrameLayout playerContainer;

  /**
   * The adopt area is a RelativeLayout; its state label is tvAdoptState.
   */
  @NonNull
  public final RelativeLayout rlAdopt;

  /**
   * A TagFlowLayout, so tags are laid out by that view and not set as text here.
   */
  @NonNull
  public final TagFlowLayout tflTable;

  @NonNull
  public final TextView tvAdoptState;

  @NonNull
  public final TextView tvAdoptions;

  @NonNull
  public final TextView tvId;

  /**
   * A BLTextView, which sets its background from layout attributes; likewise the BLImageView
   * fields.
   */
  @NonNull
  public final BLTextView tvInfoMore;

  @NonNull
  public final TextView tvName;

  /**
   * The VideoView instance from the layout, held here for callers to drive playback.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * A plain View used for positioning in the layout, with no typed widget behaviour.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Written only by the subclass's setNotice; it stays null until a notice is set.
   */
  @Bindable
  protected NoticeBean mNotice;

  /**
   * Sixteen views are passed in alphabetical field order, which is not their layout order, so
   * subclasses must map each by name.
   */
  protected ItemHomeAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, GlideImageView ivCover, BLImageView ivLike, ImageView ivPlay,
      BLImageView ivVoice, LinearLayout llBottom, FrameLayout playerContainer,
      RelativeLayout rlAdopt, TagFlowLayout tflTable, TextView tvAdoptState, TextView tvAdoptions,
      TextView tvId, BLTextView tvInfoMore, TextView tvName, VideoView videoView, View viewCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
    this.llBottom = llBottom;
    this.playerContainer = playerContainer;
    this.rlAdopt = rlAdopt;
    this.tflTable = tflTable;
    this.tvAdoptState = tvAdoptState;
    this.tvAdoptions = tvAdoptions;
    this.tvId = tvId;
    this.tvInfoMore = tvInfoMore;
    this.tvName = tvName;
    this.videoView = videoView;
    this.viewCenter = viewCenter;
  }

  /**
   * Each subclass decides how a new notice is stored and whether views refresh.
   */
  public abstract void setNotice(@Nullable NoticeBean notice);

  @Nullable
  public NoticeBean getNotice() {
    // Returns the last notice given to setNotice, or null if none was set.
    return mNotice;
  }

  @NonNull
  public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters for the inflated card.
    return ViewDataBinding.<ItemHomeAiBinding>inflateInternal(inflater, R.layout.item_home_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns a detached card view.
    return ViewDataBinding.<ItemHomeAiBinding>inflateInternal(inflater, R.layout.item_home_ai, null, false, component);
  }

  public static ItemHomeAiBinding bind(@NonNull View view) {
    // Wraps an already inflated item_home_ai view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete binding before this cast.
    return (ItemHomeAiBinding)bind(component, view, R.layout.item_home_ai);
  }
}
