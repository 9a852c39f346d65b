/*
 * Keeps the tag-choose fragment's single RecyclerView in a final field, assigned once by the
 * protected constructor from a view the subclass has already found.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the view of fragment_a_i_tag_choose: the flow of tags of one category.
 */
public abstract class FragmentAITagChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView flowRecyclerView;

  protected FragmentAITagChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView flowRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowRecyclerView = flowRecyclerView;
  }
}
