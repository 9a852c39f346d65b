package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * rvLiveDress is the root of fragment_chat_live_dress, so this binding's root and this field are
 * the same view.
 */
public abstract class FragmentChatLiveDressBinding extends ViewDataBinding {
  @o0_2
  public final GridRecyclerView rvLiveDress;

  protected FragmentChatLiveDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView rvLiveDress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiveDress = rvLiveDress;
  }

  public static FragmentChatLiveDressBinding bind(@o0_2 View view) {
    return bind(view, androidx.databinding.m_2.i());
  }

  @o0_2
  public static FragmentChatLiveDressBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters. The caller or a fragment adds
    // the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.m_2.i());
  }

  @Deprecated
  public static FragmentChatLiveDressBinding bind(@o0_2 View view, @q0_2 Object component) {
    // The view is resolved against fragment_chat_live_dress, so it should come from that layout.
    return (FragmentChatLiveDressBinding)bind(component, view, R.layout.fragment_chat_live_dress);
  }

  @Deprecated
  @o0_2
  public static FragmentChatLiveDressBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    return (FragmentChatLiveDressBinding)inflateInternal(inflater, R.layout.fragment_chat_live_dress, root, attachToRoot, component);
  }

  @o0_2
  public static FragmentChatLiveDressBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.m_2.i());
  }

  @Deprecated
  @o0_2
  public static FragmentChatLiveDressBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // With no parent, the root element's layout parameters are dropped.
    return (FragmentChatLiveDressBinding)inflateInternal(inflater, R.layout.fragment_chat_live_dress, null, false, component);
  }
}
