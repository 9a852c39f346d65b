package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;

import com.demon.expandablelibrary.ExpandableTextView;
import com.noober.background.view.BLRelativeLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * Exposes ivLight, rlLight and tvContent from item_ai_reply. tvContent is an ExpandableTextView,
 * not a plain TextView.
 */
public abstract class ItemAiReplyBinding extends ViewDataBinding {
  @o0_2
  public final ImageView ivLight;

  @o0_2
  public final BLRelativeLayout rlLight;

  @o0_2
  public final ExpandableTextView tvContent;

  protected ItemAiReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLight, BLRelativeLayout rlLight, ExpandableTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLight = ivLight;
    this.rlLight = rlLight;
    this.tvContent = tvContent;
  }

  public static ItemAiReplyBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @o0_2
  public static ItemAiReplyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. That is the usual setup for
    // list item views.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static ItemAiReplyBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view is resolved against item_ai_reply, so it should come from that layout.
    return (ItemAiReplyBinding)bind(component, view, R.layout.item_ai_reply);
  }

  @Deprecated
  @o0_2
  public static ItemAiReplyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (ItemAiReplyBinding)inflateInternal(inflater, R.layout.item_ai_reply, root, attachToRoot, component);
  }

  @o0_2
  public static ItemAiReplyBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static ItemAiReplyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent, the root element's layout parameters are dropped.
    return (ItemAiReplyBinding)inflateInternal(inflater, R.layout.item_ai_reply, null, false, component);
  }
}
