/*
 * Keeps the memory list and its refresh layout as final fields. The protected constructor assigns
 * each once from views a subclass has found.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_my_memory: the refresh layout around the memory list.
 */
public abstract class FragmentMyMemoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMemory;

  @NonNull
  public final SmartRefreshLayout smRefresh;

  /**
   * The parameters take the list first, then the refresh layout. The count goes on to
   * ViewDataBinding.
   */
  protected FragmentMyMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMemory,
      SmartRefreshLayout smRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMemory = rvMemory;
    this.smRefresh = smRefresh;
  }
}
