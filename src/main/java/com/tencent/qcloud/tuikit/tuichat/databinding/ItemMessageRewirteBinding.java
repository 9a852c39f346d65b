/*
 * Holds typed references to the four named views of the item_message_rewirte layout and provides
 * static factories that inflate the layout or wrap an already inflated view. Each overload lacking
 * a component argument fetches DataBindingUtil's default component and delegates, so all paths
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_message_rewirte. A subclass fills the final fields through the protected
 * constructor.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Abstract, and fields are assigned only in the protected constructor, so obtain instances through
 * inflate or bind.
 */
public abstract class ItemMessageRewirteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final BLImageView ivSelected;

  /**
   * Despite the name, this is slot 1 of the mapped views, not the layout root. The root is a
   * separate RelativeLayout kept privately by the subclass.
   */
  @NonNull
  public final BLRelativeLayout llRoot;

  @NonNull
  public final TextView tvContent;

  /**
   * Parameters are in alphabetical field order, and the subclass's casts must follow that same
   * order.
   */
  protected ItemMessageRewirteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, BLImageView ivSelected, BLRelativeLayout llRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  /**
   * No parent and no attaching, so root layout parameters that need a parent stay unresolved.
   */
  @NonNull
  public static ItemMessageRewirteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageRewirteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageRewirteBinding>inflateInternal(inflater, R.layout.item_message_rewirte, null, false, component);
  }

  /**
   * Passing the parent resolves the root's layout attributes against it. attachToRoot says whether
   * the view is added to it immediately.
   */
  @NonNull
  public static ItemMessageRewirteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageRewirteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageRewirteBinding>inflateInternal(inflater, R.layout.item_message_rewirte, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_message_rewirte instead of inflating a new one.
   */
  public static ItemMessageRewirteBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageRewirteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_message_rewirte, which is the id
    // passed to ViewDataBinding.bind.
    return (ItemMessageRewirteBinding)bind(component, view, R.layout.item_message_rewirte);
  }
}
