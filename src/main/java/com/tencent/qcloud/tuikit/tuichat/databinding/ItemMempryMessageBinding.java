/*
 * Holds typed references to the views of the item_mempry_message layout and provides static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one. As a result, every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_mempry_message. A subclass supplies the views through
 * the protected constructor, and callers then read the final fields directly instead of looking
 * views up by id.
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
 * Abstract, and its view fields are set only through the protected constructor, so callers get
 * instances from the static inflate and bind methods rather than with new.
 */
public abstract class ItemMempryMessageBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView audioOtherTimeTv;

  @NonNull
  public final BLTextView audioTimeTv;

  @NonNull
  public final BLTextView audioTimeTvGroup;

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

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlHeadGroup;

  /**
   * In the subclass this receives bindings[0], the root of the layout, so it refers to the same
   * view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlMeGroup;

  @NonNull
  public final RelativeLayout rlOther;

  @NonNull
  public final BLTextView tvContent;

  @NonNull
  public final BLTextView tvContentGroup;

  @NonNull
  public final BLTextView tvOtherContent;

  protected ItemMempryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView audioOtherTimeTv, BLTextView audioTimeTv, BLTextView audioTimeTvGroup,
      SVGAImageView ivHeadDress, SVGAImageView ivHeadDressGroup, GlideImageView ivMe,
      GlideImageView ivMeGroup, GlideImageView ivOther, RelativeLayout rlHead,
      RelativeLayout rlHeadGroup, RelativeLayout rlMain, RelativeLayout rlMe,
      RelativeLayout rlMeGroup, RelativeLayout rlOther, BLTextView tvContent,
      BLTextView tvContentGroup, BLTextView tvOtherContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioOtherTimeTv = audioOtherTimeTv;
    this.audioTimeTv = audioTimeTv;
    this.audioTimeTvGroup = audioTimeTvGroup;
    this.ivHeadDress = ivHeadDress;
    this.ivHeadDressGroup = ivHeadDressGroup;
    this.ivMe = ivMe;
    this.ivMeGroup = ivMeGroup;
    this.ivOther = ivOther;
    this.rlHead = rlHead;
    this.rlHeadGroup = rlHeadGroup;
    this.rlMain = rlMain;
    this.rlMe = rlMe;
    this.rlMeGroup = rlMeGroup;
    this.rlOther = rlOther;
    this.tvContent = tvContent;
    this.tvContentGroup = tvContentGroup;
    this.tvOtherContent = tvOtherContent;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters that depend on a parent
   * are not resolved for the root.
   */
  @NonNull
  public static ItemMempryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMempryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the null root and attachToRoot false are fixed here. Use the three- or four-argument
    // overload when the item needs its parent's layout parameters.
    return ViewDataBinding.<ItemMempryMessageBinding>inflateInternal(inflater, R.layout.item_mempry_message, null, false, component);
  }

  /**
   * Passing the parent lets the root's layout attributes resolve against it. attachToRoot decides
   * whether the new view is also added to that parent immediately.
   */
  @NonNull
  public static ItemMempryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMempryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMempryMessageBinding>inflateInternal(inflater, R.layout.item_mempry_message, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view tree inflated from item_mempry_message instead of inflating a new one.
   */
  public static ItemMempryMessageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMempryMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from R.layout.item_mempry_message, which is the layout
    // id handed to ViewDataBinding.bind.
    return (ItemMempryMessageBinding)bind(component, view, R.layout.item_mempry_message);
  }
}
