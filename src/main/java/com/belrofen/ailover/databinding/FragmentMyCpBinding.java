/*
 * Holds the refresh layout and the list inside it as final fields. The protected constructor sets
 * each once, so callers reach both views directly.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_my_cp: the refresh layout and its AI list.
 */
public abstract class FragmentMyCpBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ListRecyclerView cpList;

  /**
   * The local field count is passed on to ViewDataBinding unchanged.
   */
  protected FragmentMyCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, ListRecyclerView cpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.cpList = cpList;
  }
}
