/*
 * Keeps the post button, mood list and refresh layout as final fields so callers reach them
 * directly. The protected constructor assigns each once from views a subclass has located.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_my_mood: the refresh layout, the mood list and the post button.
 */
public abstract class FragmentMyMoodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvMood;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * The count goes unchanged to ViewDataBinding.
   */
  protected FragmentMyMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSend,
      RecyclerView rvMood,
      SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.rvMood = rvMood;
    this.smRefresh = smRefresh;
  }
}
