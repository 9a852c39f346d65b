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

/**
 * View holder for R.layout.item_mood. Each final field is a view of that layout, assigned once in
 * the constructor and marked non-null. No bindable variable is declared, so nothing is pushed into
 * these views by the binding itself.
 */
public abstract class ItemMoodBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final FlowImageLayout flowImageLayout;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final BLImageView blImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlFirst;

  @NonNull
  public final RelativeLayout rlSecond;

  @NonNull
  public final RelativeLayout rlThird;

  @NonNull
  public final RelativeLayout rlFourth;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters must arrive in exactly field order. The four RelativeLayouts, four plain ImageViews
   * and six TextViews share types, so swapping two compiles but wires a field to the wrong view.
   */
  protected ItemMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, FlowImageLayout flowImageLayout, ImageView ivTop,
      ImageView ivBottom, BLImageView blImage, CircleImageView ivAvatar, ImageView ivBadge,
      ImageView ivMore, LinearLayout llInfo, RelativeLayout rlFirst, RelativeLayout rlSecond,
      RelativeLayout rlThird, RelativeLayout rlFourth, RecyclerView rvImages, TextView tvName,
      TextView tvTime, TextView tvContent, TextView tvLike, TextView tvComment, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.flowImageLayout = flowImageLayout;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.blImage = blImage;
    this.ivAvatar = ivAvatar;
    this.ivBadge = ivBadge;
    this.ivMore = ivMore;
    this.llInfo = llInfo;
    this.rlFirst = rlFirst;
    this.rlSecond = rlSecond;
    this.rlThird = rlThird;
    this.rlFourth = rlFourth;
    this.rvImages = rvImages;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  /**
   * The view must be the root of item_mood. Binding uses the default binding component.
   */
  public static ItemMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, yet the binding, not root, is returned.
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
    // root may be null. In that case attachToRoot has no effect and no layout params are applied.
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
    // No parent is given, so the root's layout_ attributes are not applied until a container adds
    // the view.
    return (ItemMoodBinding)inflateInternal(inflater, R.layout.item_mood, null, false, _bindingComponent);
  }
}
