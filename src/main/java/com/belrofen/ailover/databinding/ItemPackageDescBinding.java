package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_package_desc: one line of a package's contents, text and picture.
 */
public abstract class ItemPackageDescBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  protected ItemPackageDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.image = image;
  }
}
