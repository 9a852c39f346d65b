/*
 * Holds the five views of one choosable image cell as final fields: the GlideImageView image, the
 * ImageViews ivCheck and ivLoading, and the llError container with its tvError text. A concrete
 * subclass casts each from its mapped view array and passes them in this constructor's parameter
 * order, so the two lists must stay aligned.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.image.GlideImageView;

/**
 * Binding for R.layout.item_aiimage_choose: one generated image to choose, with its loading and error states.
 */
public abstract class ItemAiimageChooseBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final TextView tvError;

  protected ItemAiimageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView image, ImageView ivCheck, ImageView ivLoading, LinearLayout llError, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCheck = ivCheck;
    this.ivLoading = ivLoading;
    this.llError = llError;
    this.tvError = tvError;
  }
}
