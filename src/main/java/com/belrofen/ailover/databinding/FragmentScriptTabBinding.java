/*
 * Holds a script tab's refresh layout and list as final fields. The protected constructor sets
 * each once, so callers use them without lookups.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_script_tab: the refresh layout and its script list.
 */
public abstract class FragmentScriptTabBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout smRefresh;

  @NonNull
  public final ListRecyclerView recyclerView;

  /**
   * The field count passes unchanged to ViewDataBinding.
   */
  protected FragmentScriptTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout smRefresh, ListRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smRefresh = smRefresh;
    this.recyclerView = recyclerView;
  }
}
