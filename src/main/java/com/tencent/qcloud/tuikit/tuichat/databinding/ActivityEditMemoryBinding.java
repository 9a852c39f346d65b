/*
 * Provides final, non-null access to the seven views of the activity_edit_memory layout: a
 * MessageRecyclerView, the title bar views, a count text and a save button. Instances come from
 * the inflate overloads, which inflate that layout and bind it together, or from bind for an
 * already-inflated root. A concrete subclass supplies the views to the protected constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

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

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;

public abstract class ActivityEditMemoryBinding extends ViewDataBinding {
  /**
   * Typed as the project's MessageRecyclerView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final MessageRecyclerView chatMessageLayout;

  @NonNull
  public final ImageView ivTitleLeft;

  /**
   * A BLRelativeLayout despite the ll prefix, so children need RelativeLayout params.
   */
  @NonNull
  public final BLRelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlTitleTop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final BLTextView tvSave;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Each view is stored unchanged in its same-named field. Subclasses must pass arguments in this
   * exact order; the two TextView parameters, tvNum and tvTitleText, could be swapped without a
   * compile error.
   */
  protected ActivityEditMemoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MessageRecyclerView chatMessageLayout, ImageView ivTitleLeft, BLRelativeLayout llTop,
      RelativeLayout rlTitleTop, TextView tvNum, BLTextView tvSave, TextView tvTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessageLayout = chatMessageLayout;
    this.ivTitleLeft = ivTitleLeft;
    this.llTop = llTop;
    this.rlTitleTop = rlTitleTop;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.tvTitleText = tvTitleText;
  }

  @NonNull
  public static ActivityEditMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_memory into root when attachToRoot is true, and otherwise returns the
    // tree unattached.
    return ViewDataBinding.<ActivityEditMemoryBinding>inflateInternal(inflater, R.layout.activity_edit_memory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller receives a detached tree and must attach binding.getRoot()
    // itself.
    return ViewDataBinding.<ActivityEditMemoryBinding>inflateInternal(inflater, R.layout.activity_edit_memory, null, false, component);
  }

  public static ActivityEditMemoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMemoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_edit_memory tree, since the cast relies on that
    // layout id resolving to this type.
    return (ActivityEditMemoryBinding)bind(component, view, R.layout.activity_edit_memory);
  }
}
