/*
 * Abstract binding for one chat background list item, holding final references to five of its
 * views. A subclass finds the views and hands them to the constructor once; the constructor also
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.image.GlideImageView;

/**
 * Holds the views of item_chatbg: the background preview, its "default" label, the check mark
 * and the name.
 */
public abstract class ItemChatbgBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final GlideImageView image;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView nameText;

  /**
   * Parameter order must match the subclass casts. tvDefault and nameText are both TextViews, so
   * swapping them would compile but bind the wrong view.
   */
  protected ItemChatbgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageLayout, GlideImageView image, TextView tvDefault, ImageView checkImage,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLayout = imageLayout;
    this.image = image;
    this.tvDefault = tvDefault;
    this.checkImage = checkImage;
    this.nameText = nameText;
  }
}
