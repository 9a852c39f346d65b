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
 * Holds one final field for each view with an id in R.layout.item_mempry_message_detail. Compared
 * with ItemMempryMessageBinding, the other side's time label here is a plain TextView. The layout
 * adds audio rows (rlAudio and rlOtherAudio, with their icon and text), has no audioTimeTv, and
 * exposes no field for the root.
 */
public abstract class ItemMempryMessageDetailBinding extends ViewDataBinding {
  @o0_2
  public final android.widget.TextView audioOtherTimeTv;

  @o0_2
  public final BLTextView audioTimeTvGroup;

  @o0_2
  public final android.widget.ImageView ivAudio;

  @o0_2
  public final android.widget.ImageView ivAudioOther;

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
  public final com.noober.background.view.BLRelativeLayout rlAudio;

  @o0_2
  public final RelativeLayout rlHead;

  @o0_2
  public final RelativeLayout rlHeadGroup;

  @o0_2
  public final RelativeLayout rlMe;

  @o0_2
  public final RelativeLayout rlMeGroup;

  @o0_2
  public final RelativeLayout rlOther;

  @o0_2
  public final com.noober.background.view.BLRelativeLayout rlOtherAudio;

  @o0_2
  public final android.widget.TextView tvAudio;

  @o0_2
  public final BLTextView tvContent;

  @o0_2
  public final BLTextView tvContentGroup;

  @o0_2
  public final BLTextView tvOtherContent;

  /**
   * The argument order must match the casts in ItemMempryMessageDetailBindingImpl exactly. A swap
   * between same-typed views goes unnoticed, and a swap between different types throws
   * ClassCastException.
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

  @o0_2
  public static ItemMempryMessageDetailBinding inflate(@o0_2 LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the view gets layout params only once a
    // container adds it.
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMempryMessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    return ViewDataBinding.<ItemMempryMessageDetailBinding>inflateInternal(inflater, R.layout.item_mempry_message_detail, null, false, component);
  }

  /**
   * Use attachToRoot false when an adapter adds the view later, since a view with a parent cannot
   * be added again.
   */
  @o0_2
  public static ItemMempryMessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMempryMessageDetailBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return ViewDataBinding.<ItemMempryMessageDetailBinding>inflateInternal(inflater, R.layout.item_mempry_message_detail, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an item_mempry_message_detail layout, or the cast below fails.
   */
  public static ItemMempryMessageDetailBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ItemMempryMessageDetailBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ItemMempryMessageDetailBinding)bind(component, view, R.layout.item_mempry_message_detail);
  }
}
