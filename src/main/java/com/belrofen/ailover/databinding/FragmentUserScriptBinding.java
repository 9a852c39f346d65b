/*
 * Keeps the hot and new labels, their pager, the create entry and the guide label as final fields.
 * The protected constructor assigns each once, so callers reach them directly.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of fragment_user_script: the hot/new switch, their pager, the create entry and the guide link.
 */
public abstract class FragmentUserScriptBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final ViewPager2 vpView;

  @NonNull
  public final RelativeLayout rlCreate;

  @NonNull
  public final TextView tvPlayGuide;

  /**
   * The five views are stored in parameter order. The count goes to ViewDataBinding.
   */
  protected FragmentUserScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHot, TextView tvNew, ViewPager2 vpView, RelativeLayout rlCreate, TextView tvPlayGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHot = tvHot;
    this.tvNew = tvNew;
    this.vpView = vpView;
    this.rlCreate = rlCreate;
    this.tvPlayGuide = tvPlayGuide;
  }
}
