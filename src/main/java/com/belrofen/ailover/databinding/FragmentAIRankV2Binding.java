/*
 * Holds the rank fragment's one list view in a final field, set once through the protected
 * constructor by a subclass that has already found it.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.lordalia.baselibrary.views.ListRecyclerView;

/**
 * Holds the views of fragment_a_i_rank_v2: the rank list.
 */
public abstract class FragmentAIRankV2Binding extends ViewDataBinding {
  @NonNull
  public final ListRecyclerView recyclerview;

  protected FragmentAIRankV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ListRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }
}
