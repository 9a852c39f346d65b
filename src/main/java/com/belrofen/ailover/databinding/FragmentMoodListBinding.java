/*
 * Keeps four views of the mood list screen as public final fields so callers reach them without
 * lookups. A subclass locates the views and passes them once through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_mood_list: the refresh layout, the mood list, the post button and the back-to-top icon.
 */
public abstract class FragmentMoodListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final ImageView upIcon;

  /**
   * The local field count goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable fields. The views are stored exactly as given.
   */
  protected FragmentMoodListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend,
      RecyclerView rvMood,
      SmartRefreshLayout smRefresh,
      ImageView upIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.rvMood = rvMood;
    this.smRefresh = smRefresh;
    this.upIcon = upIcon;
  }
}
