/*
 * Declares the typed view holder for the item_time_mood layout: one final field per view that
 * carries an id, plus a bindable MoodListBean slot. The library's inflate and bind helpers create
 * the concrete subclass. That subclass passes the mapped views into the protected constructor in
 * its parameter order and supplies setMood. Callers read views directly from the fields, and a
 * MoodListBean reaches the binding through setMood or through the subclass's setVariable path.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.lordalia.baselibrary.bean.other.MoodListBean;
import com.noober.background.view.BLImageView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.FlowImageLayout;

public abstract class ItemTimeMoodBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final FlowImageLayout imgLayout;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final BLImageView ivGood;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final RecyclerView rvHomeComment;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvLikesNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the last bean passed to setMood and is null until one is set. The subclass writes it and
   * getMood reads it.
   */
  @Bindable
  protected MoodListBean mood;

  /**
   * Each view argument must already be the view for its id, because the fields are final and are
   * assigned only here. The concrete subclass decides which mapped index feeds which parameter, so
   * reordering these parameters requires matching changes there.
   */
  protected ItemTimeMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, View dividerBottom, View dividerTop, FlowImageLayout imgLayout,
      ImageView ivComment, ImageView ivDot, BLImageView ivGood, ImageView ivOne, ImageView ivPlay,
      ImageView ivTop, LinearLayout llLikeComment, LinearLayout llRight,
      RelativeLayout rlComment, RelativeLayout rlLeft, RelativeLayout rlOne,
      RelativeLayout rlRight, RelativeLayout rlTip, RecyclerView rvHomeComment, TextView tvComment,
      TextView tvCommentMore, TextView tvContent, TextView tvDay, TextView tvDel,
      TextView tvLikesNum, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imgLayout = imgLayout;
    this.ivComment = ivComment;
    this.ivDot = ivDot;
    this.ivGood = ivGood;
    this.ivOne = ivOne;
    this.ivPlay = ivPlay;
    this.ivTop = ivTop;
    this.llLikeComment = llLikeComment;
    this.llRight = llRight;
    this.rlComment = rlComment;
    this.rlLeft = rlLeft;
    this.rlOne = rlOne;
    this.rlRight = rlRight;
    this.rlTip = rlTip;
    this.rvHomeComment = rvHomeComment;
    this.tvComment = tvComment;
    this.tvCommentMore = tvCommentMore;
    this.tvContent = tvContent;
    this.tvDay = tvDay;
    this.tvDel = tvDel;
    this.tvLikesNum = tvLikesNum;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemTimeMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_time_mood under root. The new view is added to root only when attachToRoot is
    // true; otherwise root only supplies layout params.
    return ViewDataBinding.<ItemTimeMoodBinding>inflateInternal(inflater, R.layout.item_time_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and gets no
    // layout params from a container, so the caller must attach it.
    return ViewDataBinding.<ItemTimeMoodBinding>inflateInternal(inflater, R.layout.item_time_mood, null, false, component);
  }

  public static ItemTimeMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_time_mood view tree instead of inflating a new one. The cast assumes
    // the library returns this binding type for that layout id.
    return (ItemTimeMoodBinding)bind(component, view, R.layout.item_time_mood);
  }

  @Nullable
  public MoodListBean getMood() {
    return mood;
  }

  /**
   * The subclass implements this, and it only stores the value in mood.
   */
  public abstract void setMood(@Nullable MoodListBean mood);

}
