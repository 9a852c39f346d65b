/*
 * Holds typed references for the activity_aiimage_list layout: a GridRecyclerView, a
 * SmartRefreshLayout and the binding of an included title layout. titleView is itself a
 * LayoutTitleViewBinding, not a View, so callers reach the title's views through that nested
 * binding. The static factories all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_aiimage_list, and the library picks the subclass that fills the fields.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityAiimageListBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  /**
   * Called by the subclass with the views and the nested title binding it already resolved;
   * _localFieldCount sizes the parent's observed-field slots.
   */
  protected ActivityAiimageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      LayoutTitleViewBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityAiimageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivityAiimageListBinding>inflateInternal(inflater, R.layout.activity_aiimage_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiimageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiimageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, since root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityAiimageListBinding>inflateInternal(inflater, R.layout.activity_aiimage_list, null, false, component);
  }

  public static ActivityAiimageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiimageListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when view is the root of a tree inflated from activity_aiimage_list.
    return (ActivityAiimageListBinding)bind(component, view, R.layout.activity_aiimage_list);
  }
}
