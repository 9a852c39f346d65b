package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Binding for R.layout.item_message_rewirte with four views that have ids. llRoot is a child of
 * the root, not the root itself.
 */
public abstract class ItemMessageRewirteBinding extends ViewDataBinding {
  @o0_2
  public final ImageView ivLight;

  @o0_2
  public final BLImageView ivSelected;

  @o0_2
  public final BLRelativeLayout llRoot;

  @o0_2
  public final TextView tvContent;

  /**
   * The argument order must match the casts in ItemMessageRewirteBindingImpl, or views land in the
   * wrong fields or throw ClassCastException.
   */
  protected ItemMessageRewirteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, BLImageView ivSelected, BLRelativeLayout llRoot, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @o0_2
  public static ItemMessageRewirteBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMessageRewirteBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ItemMessageRewirteBinding>inflateInternal(inflater, R.layout.item_message_rewirte, null, false, component);
  }

  @o0_2
  public static ItemMessageRewirteBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when an adapter adds the view itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemMessageRewirteBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return ViewDataBinding.<ItemMessageRewirteBinding>inflateInternal(inflater, R.layout.item_message_rewirte, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an item_message_rewirte layout.
   */
  public static ItemMessageRewirteBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ItemMessageRewirteBinding bind(@o0_2 View view, @q0_2 Object component) {
    return (ItemMessageRewirteBinding)bind(component, view, R.layout.item_message_rewirte);
  }
}
