/*
 * Holds the three views of one style cell as final fields: the ivCheck ImageView, the ivStyle
 * GlideImageView and the tvName label. The concrete subclass supplies them once, at construction,
 * from its mapped view array in this constructor's order.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.image.GlideImageView;

/**
 * Binding for R.layout.item_aiimage_style: one image style: picture, name and check mark.
 */
public abstract class ItemAiimageStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final GlideImageView ivStyle;

  @NonNull
  public final TextView tvName;

  protected ItemAiimageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, GlideImageView ivStyle, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivStyle = ivStyle;
    this.tvName = tvName;
  }
}
