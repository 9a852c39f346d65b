/*
 * Abstract binding for a hot topic card that keeps final references to its two TextViews, its
 * ImageView and its RelativeLayout, all set once by a subclass constructor. That constructor also
 * forwards the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_hot_subject: the card, its icon, the topic name and its memory count.
 */
public abstract class ItemHotSubjectBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final RelativeLayout rootLayout;

  protected ItemHotSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText,
      ImageView image,
      TextView infoText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.image = image;
    this.infoText = infoText;
    this.rootLayout = rootLayout;
  }
}
