/*
 * Keeps the hot and new tab labels, the pager between them and the create entry as final fields.
 * The protected constructor sets each once from views a subclass has located.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of fragment_user_memory: the hot/new switch, their pager and the create entry.
 */
public abstract class FragmentUserMemoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ViewPager2 vpView;

  @NonNull
  public final RelativeLayout rlCreate;

  /**
   * Arguments arrive in field order. The count goes unchanged to ViewDataBinding.
   */
  protected FragmentUserMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHot, TextView tvNew, ViewPager2 vpView, RelativeLayout rlCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.vpView = vpView;
    this.rlCreate = rlCreate;
  }
}
