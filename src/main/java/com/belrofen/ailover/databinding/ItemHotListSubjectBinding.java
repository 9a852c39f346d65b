/*
 * Abstract binding for a hot list topic row that keeps final references to two TextViews and an
 * ImageView. A subclass constructor sets them once and passes the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_hot_list_subject: the rank icon, the topic name and its memory count.
 */
public abstract class ItemHotListSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  protected ItemHotListSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ImageView imageView,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.imageView = imageView;
    this.infoText = infoText;
  }
}
