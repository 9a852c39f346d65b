/*
 * Binds the item_mood layout to twenty typed view references. They mix platform views with library
 * views (a RealtimeBlurView, a BLImageView and a CircleImageView), a RecyclerView and the app's
 * own FlowImageLayout. A concrete subclass finds the views and hands them to the protected
 * constructor, which stores them in final fields. No data variables are declared, so callers drive
 * content through those fields. The static bind and inflate methods resolve to R.layout.item_mood,
 * and the shorter overloads supply the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.mmin18.widget.RealtimeBlurView;
import com.noober.background.view.BLImageView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.FlowImageLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMoodBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FlowImageLayout flowImageLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final BLImageView ivGood;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores twenty views with no checks. The subclass chooses the slot for each argument, and many
   * parameters share a type, such as the six TextViews and the four RelativeLayouts. A reordering
   * would therefore swap views silently rather than fail a cast.
   */
  protected ItemMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, FlowImageLayout flowImageLayout, ImageView ivTop,
      ImageView ivDot, BLImageView ivGood, CircleImageView ivHead, ImageView ivOne,
      ImageView ivPlay, LinearLayout llAddComment, RelativeLayout rlFirst, RelativeLayout rlSecond,
      RelativeLayout rlThird, RelativeLayout rlOne, RecyclerView rvComment, TextView tvName,
      TextView tvMore, TextView tvContent, TextView tvLike, TextView tvNickname, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flowImageLayout = flowImageLayout;
    this.ivTop = ivTop;
    this.ivDot = ivDot;
    this.ivGood = ivGood;
    this.ivHead = ivHead;
    this.ivOne = ivOne;
    this.ivPlay = ivPlay;
    this.llAddComment = llAddComment;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.rlOne = rlOne;
    this.rvComment = rvComment;
    this.tvName = tvName;
    this.tvMore = tvMore;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  /**
   * Expects a view inflated from item_mood, because the two-argument form casts its result to this
   * type.
   */
  public static ItemMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate path ends in inflateInternal with the item_mood layout id, and each casts the
    // result to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMoodBinding)bind(_bindingComponent, view, R.layout.item_mood);
  }

  @Deprecated
  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemMoodBinding)inflateInternal(inflater, R.layout.item_mood, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates a detached tree with no parent, so the caller attaches the returned root view
    // itself.
    return (ItemMoodBinding)inflateInternal(inflater, R.layout.item_mood, null, false, _bindingComponent);
  }
}
