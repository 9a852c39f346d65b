/*
 * Holds typed references to the views of the dkplayer_layout_prepare_view layout: a thumbnail, a
 * start-play icon, a loading ProgressBar and a network-warning FrameLayout with its message and
 * status text. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads inflate
 * R.layout.dkplayer_layout_prepare_view or bind an existing root to it. The root view gets no
 * public field here; the subclass keeps it privately.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public abstract class DkplayerLayoutPrepareViewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView tvMessage;

  /**
   * Container that holds tvMessage and tvStatusBtn; its id is net_warning_layout, while the two
   * text views map from the ids message and status_btn.
   */
  @NonNull
  public final FrameLayout netWarningLayout;

  @NonNull
  public final ImageView ivStartPlay;

  @NonNull
  public final TextView tvStatusBtn;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Fields are assigned in parameter order, and the two ImageViews and two TextViews can be
   * swapped without a compile error, so the subclass casts must follow this order.
   */
  protected DkplayerLayoutPrepareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loadingProgress, TextView tvMessage,
      FrameLayout netWarningLayout, ImageView ivStartPlay, TextView tvStatusBtn,
      ImageView ivThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.tvMessage = tvMessage;
    this.netWarningLayout = netWarningLayout;
    this.ivStartPlay = ivStartPlay;
    this.tvStatusBtn = tvStatusBtn;
    this.ivThumb = ivThumb;
  }

  /**
   * The view must be the root of a dkplayer_layout_prepare_view layout.
   */
  public static DkplayerLayoutPrepareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller attaches getRoot().
    return ViewDataBinding.<DkplayerLayoutPrepareViewBinding>inflateInternal(inflater, R.layout.dkplayer_layout_prepare_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DkplayerLayoutPrepareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DkplayerLayoutPrepareViewBinding>inflateInternal(inflater, R.layout.dkplayer_layout_prepare_view, root, attachToRoot, component);
  }

  @Deprecated
  public static DkplayerLayoutPrepareViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind yields a binding for
    // R.layout.dkplayer_layout_prepare_view.
    return (DkplayerLayoutPrepareViewBinding)bind(component, view, R.layout.dkplayer_layout_prepare_view);
  }
}
