/*
 * Exposes the two views of one voice row as final public fields. They are set once by the
 * constructor, which a concrete subclass calls after pulling each view from its mapped view array.
 * Callers then read ivSelected and tvName directly.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_ai_voice: the voice name and its selected mark.
 */
public abstract class ItemAiVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  protected ItemAiVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelected, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }
}
