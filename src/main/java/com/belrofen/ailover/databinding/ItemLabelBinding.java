package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.view.flow.TagFlowLayout;

/**
 * Holds the views of item_label: the group name and the flow of its labels.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView nameText;

  protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout flowLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.nameText = nameText;
  }
}
