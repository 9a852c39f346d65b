/*
 * Gives typed access to three views of the item_ai_reply layout: an image, a background-styled
 * relative layout and an expandable text view. It offers static methods that inflate the layout or
 * bind a view built from it. Overloads without a component parameter pass the default data binding
 * component to deprecated overloads. Those call the base class and cast the result to this type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.demon.expandablelibrary.ExpandableTextView;
import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class ItemAiReplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final BLRelativeLayout rlLight;

  @NonNull
  public final ExpandableTextView tvContent;

  /**
   * Stores the three views in the order given, so a subclass must match this order when passing
   * them.
   */
  protected ItemAiReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, BLRelativeLayout rlLight, ExpandableTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.rlLight = rlLight;
    this.tvContent = tvContent;
  }

  public static ItemAiReplyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_ai_reply, identified by that layout id, and casts
    // the binding.
    return (ItemAiReplyBinding)bind(component, view, R.layout.item_ai_reply);
  }

  @Deprecated
  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may supply layout params, and the view is added to root only when attachToRoot is true.
    return (ItemAiReplyBinding)inflateInternal(inflater, R.layout.item_ai_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAiReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller is responsible for inserting the returned
    // root.
    return (ItemAiReplyBinding)inflateInternal(inflater, R.layout.item_ai_reply, null, false, component);
  }
}
