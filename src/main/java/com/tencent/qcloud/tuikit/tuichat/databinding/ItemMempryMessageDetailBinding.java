/*
 * Holds typed references to the views of the item_mempry_message_detail layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. It resembles
 * ItemMempryMessageBinding, but adds audio views (ivAudio, ivAudioOther, tvAudio, rlAudio,
 * rlOtherAudio) and drops the audioTimeTv and rlMain fields. Several fields also differ in type:
 * audioOtherTimeTv is a plain TextView here. Overloads without a component argument forward with
 * DataBindingUtil's default component, so every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_mempry_message_detail. A subclass fills the final fields
 * through the protected constructor. The root view is not exposed as a field and is reached
 * through getRoot.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Abstract, and its views are only set by the protected constructor, so instances come from the
 * inflate and bind factories below.
 */
public abstract class ItemMempryMessageDetailBinding extends ViewDataBinding {
  /**
   * A plain TextView, unlike the BLTextView field of the same name in ItemMempryMessageBinding.
   * Code that handles both bindings therefore cannot treat this field as a single type.
   */
  @NonNull
  public final android.widget.TextView audioOtherTimeTv;

  @NonNull
  public final BLTextView audioTimeTvGroup;

  /**
   * Filled from slot 9 of the mapped views; its counterpart ivAudioOther is filled from slot 4.
   */
  @NonNull
  public final android.widget.ImageView ivAudio;

  @NonNull
  public final android.widget.ImageView ivAudioOther;

  @NonNull
  public final SVGAImageView ivHeadDress;

  @NonNull
  public final SVGAImageView ivHeadDressGroup;

  @NonNull
  public final GlideImageView ivMe;

  @NonNull
  public final GlideImageView ivMeGroup;

  @NonNull
  public final GlideImageView ivOther;

  /**
   * Declared as BLRelativeLayout, while rlHead, rlMe and the other containers are plain
   * RelativeLayout. rlOtherAudio uses the same type as this one.
   */
  @NonNull
  public final com.noober.background.view.BLRelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadGroup;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlMeGroup;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final com.noober.background.view.BLRelativeLayout rlOtherAudio;

  /**
   * A plain TextView, while the content fields below are BLTextView.
   */
  @NonNull
  public final android.widget.TextView tvAudio;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final BLTextView tvContentGroup;

  @NonNull
  public final BLTextView tvOtherContent;

  /**
   * The view parameters follow alphabetical field order, 20 in all. Their order must match the
   * casts in the subclass's super call, where a mismatch would assign a view to the wrong field or
   * fail the cast. _localFieldCount is 0 from the subclass.
   */
  protected ItemMempryMessageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView audioOtherTimeTv,
      BLTextView audioTimeTvGroup, android.widget.ImageView ivAudio,
      android.widget.ImageView ivAudioOther, SVGAImageView ivHeadDress,
      SVGAImageView ivHeadDressGroup, GlideImageView ivMe, GlideImageView ivMeGroup,
      GlideImageView ivOther, com.noober.background.view.BLRelativeLayout rlAudio,
      RelativeLayout rlHead, RelativeLayout rlHeadGroup, RelativeLayout rlMe,
      RelativeLayout rlMeGroup, RelativeLayout rlOther,
      com.noober.background.view.BLRelativeLayout rlOtherAudio, android.widget.TextView tvAudio,
      BLTextView tvContent, BLTextView tvContentGroup, BLTextView tvOtherContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioOtherTimeTv = audioOtherTimeTv;
    this.audioTimeTvGroup = audioTimeTvGroup;
    this.ivAudio = ivAudio;
    this.ivAudioOther = ivAudioOther;
    this.ivHeadDress = ivHeadDress;
    this.ivHeadDressGroup = ivHeadDressGroup;
    this.ivMe = ivMe;
    this.ivMeGroup = ivMeGroup;
    this.ivOther = ivOther;
    this.rlAudio = rlAudio;
    this.rlHead = rlHead;
    this.rlHeadGroup = rlHeadGroup;
    this.rlMe = rlMe;
    this.rlMeGroup = rlMeGroup;
    this.rlOther = rlOther;
    this.rlOtherAudio = rlOtherAudio;
    this.tvAudio = tvAudio;
    this.tvContent = tvContent;
    this.tvContentGroup = tvContentGroup;
    this.tvOtherContent = tvOtherContent;
  }

  /**
   * Inflates with no parent and without attaching, so parent-dependent layout parameters of the
   * root are not resolved.
   */
  @NonNull
  public static ItemMempryMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMempryMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the root to null and attachToRoot to false before delegating to inflateInternal.
    return ViewDataBinding.<ItemMempryMessageDetailBinding>inflateInternal(inflater, R.layout.item_mempry_message_detail, null, false, component);
  }

  /**
   * Supplying the parent lets the root's layout attributes resolve against it. attachToRoot
   * controls whether the view is also added to that parent right away.
   */
  @NonNull
  public static ItemMempryMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMempryMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMempryMessageDetailBinding>inflateInternal(inflater, R.layout.item_mempry_message_detail, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree inflated from item_mempry_message_detail rather than inflating
   * again.
   */
  public static ItemMempryMessageDetailBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMempryMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.item_mempry_message_detail,
    // the layout id passed to ViewDataBinding.bind.
    return (ItemMempryMessageDetailBinding)bind(component, view, R.layout.item_mempry_message_detail);
  }
}
