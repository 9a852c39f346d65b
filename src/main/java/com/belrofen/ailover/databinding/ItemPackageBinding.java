/*
 * Abstract binding for a package card that keeps final references to its RelativeLayout and four
 * TextViews, set once by a subclass constructor. That constructor also forwards the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of item_package: the package card, its name, description, price and corner label.
 */
public abstract class ItemPackageBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvExtra;

  /**
   * Four parameters share the TextView type, so a caller swapping any two would compile but fill
   * the wrong text.
   */
  protected ItemPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description,
      RelativeLayout mainLayout,
      TextView price,
      TextView time,
      TextView tvExtra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.mainLayout = mainLayout;
    this.price = price;
    this.time = time;
    this.tvExtra = tvExtra;
  }
}
