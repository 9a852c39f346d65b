/*
 * Exposes the grid list and its refresh layout as final fields. The protected constructor assigns
 * each once from views a subclass has located.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.GridRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.fragment_my_a_i_image: the paged grid of the user's AI images.
 */
public abstract class FragmentMyAIImageBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * The field count goes unchanged to ViewDataBinding.
   */
  protected FragmentMyAIImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView recyclerView, SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
  }
}
