/*
 * Holds the eight views of one image-creation cell as final fields: five ImageViews (ivAnime,
 * ivCheck, ivChoosed, ivDefault, ivError), the llError container, the rlSuccess layout and the
 * tvError text. The concrete subclass casts each from its mapped view array in this constructor's
 * parameter order. That order is alphabetical by field name and must match the casts there;
 * callers then read the fields directly.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_aiimage_create: one image being generated: the card, its scan animation, success check and error state.
 */
public abstract class ItemAiimageCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnime;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivChoosed;

  @NonNull
  public final ImageView ivDefault;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView tvError;

  protected ItemAiimageCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnime, ImageView ivCheck, ImageView ivChoosed, ImageView ivDefault, ImageView ivError, LinearLayout llError, RelativeLayout rlSuccess, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnime = ivAnime;
    this.ivCheck = ivCheck;
    this.ivChoosed = ivChoosed;
    this.ivDefault = ivDefault;
    this.ivError = ivError;
    this.llError = llError;
    this.rlSuccess = rlSuccess;
    this.tvError = tvError;
  }
}
