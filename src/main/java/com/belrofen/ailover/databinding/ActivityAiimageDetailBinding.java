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

/**
 * Holds the views of R.layout.activity_aiimage_detail. Each field is set once in the constructor
 * and is marked non-null, so every listed view must exist in that layout.
 */
public abstract class ActivityAiimageDetailBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView reportButton;

  @NonNull
  public final ImageView setBackgroundButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final BLTextView hideText;

  /**
   * Subclasses pass views by position. Reordering these parameters would silently swap views of
   * the same type, such as any two of the seven ImageViews.
   */
  protected ActivityAiimageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView image, ImageView closeButton, ImageView deleteButton, ImageView infoButton,
      ImageView likeButton, ImageView reportButton, ImageView setBackgroundButton,
      ImageView shareButton, BLTextView hideText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.infoButton = infoButton;
    this.likeButton = likeButton;
    this.reportButton = reportButton;
    this.setBackgroundButton = setBackgroundButton;
    this.shareButton = shareButton;
    this.hideText = hideText;
  }

  /**
   * Passing root lets the inflated view take that parent's layout params, even when attachToRoot
   * is false.
   */
  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiimageDetailBinding>inflateInternal(inflater, R.layout.activity_aiimage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view gets no layout params from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityAiimageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAiimageDetailBinding>inflateInternal(inflater, R.layout.activity_aiimage_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_aiimage_detail, because binding checks it
   * against that layout.
   */
  public static ActivityAiimageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiimageDetailBinding)bind(component, view, R.layout.activity_aiimage_detail);
  }
}
