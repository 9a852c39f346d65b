/*
 * Holds typed references to the six id-bearing views of activity_message_list and offers static
 * factories that inflate that layout or bind an existing view tree. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and then delegate to the
 * versions that take one. Those versions pass the layout id to ViewDataBinding, which returns the
 * generated subclass already cast to this type.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belrofen.ailover.R;

public abstract class ActivityMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final ListRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Only the generated subclass calls this, passing views in parameter order. The count of locally
   * observed fields is handed straight to ViewDataBinding.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleLeft, ListRecyclerView recyclerView, SmartRefreshLayout refreshlayout,
      RelativeLayout rlTitleTop, TextView tvClear, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleLeft = ivTitleLeft;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.rlTitleTop = rlTitleTop;
    this.tvClear = tvClear;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMessageListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_message_list tree; another layout makes
    // the bind fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // window or container.
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }
}
