/*
 * Abstract holder for the live-history layout with three view fields, plus static factories: each
 * inflate variant ends in inflateInternal with R.layout.activity_live_history, and each bind
 * variant maps an existing view against that same layout id. Overloads without a component take it
 * from DataBindingUtil.getDefaultComponent().
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.LiveMessageRecyclerView;

public abstract class ActivityLiveHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the chat library's LiveMessageRecyclerView, so the layout must declare that class at
   * this id or the cast in the subclass constructor throws.
   */
  @NonNull
  public final LiveMessageRecyclerView chatMessageLayout;

  @NonNull
  public final RelativeLayout rlTitleTop;

  protected ActivityLiveHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LiveMessageRecyclerView chatMessageLayout, RelativeLayout rlTitleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.chatMessageLayout = chatMessageLayout;
    this.rlTitleTop = rlTitleTop;
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false lets the parent's layout params apply to the root without
    // adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveHistoryBinding>inflateInternal(inflater, R.layout.activity_live_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout params from any container.
    return ViewDataBinding.<ActivityLiveHistoryBinding>inflateInternal(inflater, R.layout.activity_live_history, null, false, component);
  }

  public static ActivityLiveHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which looks up the binding for this layout id.
    return (ActivityLiveHistoryBinding)bind(component, view, R.layout.activity_live_history);
  }
}
