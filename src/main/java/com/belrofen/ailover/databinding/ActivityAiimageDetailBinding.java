/*
 * Holds typed, final references to the nine views of the activity_aiimage_detail layout that carry
 * ids: one GlideImageView, seven ImageViews and one BLTextView. The static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the data
 * binding library picks the concrete subclass that fills the fields. The fields are set once in
 * the constructor and never reassigned.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityAiimageDetailBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivSetbg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final BLTextView tvHide;

  /**
   * Called only by the subclass, with views it has already found in the tree; _localFieldCount
   * tells the parent how many observable slots to reserve.
   */
  protected ActivityAiimageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView image, ImageView ivClose, ImageView ivDelete, ImageView ivInfo,
      ImageView ivLike, ImageView ivReport, ImageView ivSetbg,
      ImageView ivShare, BLTextView tvHide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivInfo = ivInfo;
    this.ivLike = ivLike;
    this.ivReport = ivReport;
    this.ivSetbg = ivSetbg;
    this.ivShare = ivShare;
    this.tvHide = tvHide;
  }

  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which is null unless
    // one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the inflated root.
    return ViewDataBinding.<ActivityAiimageDetailBinding>inflateInternal(inflater, R.layout.activity_aiimage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityAiimageDetailBinding>inflateInternal(inflater, R.layout.activity_aiimage_detail, null, false, component);
  }

  public static ActivityAiimageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a tree inflated from activity_aiimage_detail.
    return (ActivityAiimageDetailBinding)bind(component, view, R.layout.activity_aiimage_detail);
  }
}
