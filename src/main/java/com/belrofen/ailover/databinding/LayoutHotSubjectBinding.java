/*
 * Exposes the root LinearLayout and the RecyclerView of layout_hot_subject as fields, which the
 * generated subclass passes in once from its constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of layout_hot_subject: the hot-topic strip and its grid of topics.
 */
public abstract class LayoutHotSubjectBinding extends ViewDataBinding {
  /**
   * The subclass fills this from bindings[0], the layout's root, so the root is reachable under a
   * name.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  protected LayoutHotSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerView = recyclerView;
  }
}
