/*
 * Abstract binding for one report reason row, keeping final references to its ImageView and
 * TextView. A subclass constructor sets them once and forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_report: the reason and its check mark.
 */
public abstract class ItemReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView name;

  protected ItemReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.name = name;
  }
}
