package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Holds one final reference for each view with an id in R.layout.item_mempry_message. Each field's
 * type must match that view's class in the layout, because the subclass casts the mapped views to
 * these exact types before passing them in.
 */
public abstract class ItemMempryMessageBinding extends ViewDataBinding {
  @o0_2
  public final BLTextView audioOtherTimeTv;

  @o0_2
  public final BLTextView audioTimeTv;

  @o0_2
  public final BLTextView audioTimeTvGroup;

  @o0_2
  public final SVGAImageView ivHeadDress;

  @o0_2
  public final SVGAImageView ivHeadDressGroup;

  @o0_2
  public final GlideImageView ivMe;

  @o0_2
  public final GlideImageView ivMeGroup;

  @o0_2
  public final GlideImageView ivOther;

  @o0_2
  public final RelativeLayout rlHead;

  @o0_2
  public final RelativeLayout rlHeadGroup;

  @o0_2
  public final RelativeLayout rlMain;

  @o0_2
  public final RelativeLayout rlMe;

  @o0_2
  public final RelativeLayout rlMeGroup;

  @o0_2
  public final RelativeLayout rlOther;

  @o0_2
  public final BLTextView tvContent;

  @o0_2
  public final BLTextView tvContentGroup;

  @o0_2
  public final BLTextView tvOtherContent;

  /**
   * The subclass supplies the arguments in this order. Reordering the parameters without
   * reordering its casts either assigns same-typed views to the wrong fields or throws
   * ClassCastException.
   */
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

  @o0_2
  public static ItemMempryMessageBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the item view has no layout params from a
    // container until one adds it.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMempryMessageBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return ViewDataBinding.<ItemMempryMessageBinding>inflateInternal(inflater, R.layout.item_mempry_message, null, false, component);
  }

  /**
   * Pass attachToRoot false when an adapter or container adds the view itself. A view that already
   * has a parent cannot be added again.
   */
  @o0_2
  public static ItemMempryMessageBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMempryMessageBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return ViewDataBinding.<ItemMempryMessageBinding>inflateInternal(inflater, R.layout.item_mempry_message, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an item_mempry_message layout, or the cast below fails.
   */
  public static ItemMempryMessageBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ItemMempryMessageBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ItemMempryMessageBinding)bind(component, view, R.layout.item_mempry_message);
  }
}
