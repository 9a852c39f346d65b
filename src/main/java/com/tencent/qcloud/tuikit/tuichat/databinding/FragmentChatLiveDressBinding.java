/*
 * Gives a typed handle to the grid list in fragment_chat_live_dress and static methods to inflate
 * that layout or bind an existing view. Short overloads add the default data binding component and
 * forward to deprecated overloads. The deprecated overloads call the base class and cast to this
 * type.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class FragmentChatLiveDressBinding extends ViewDataBinding {
  @NonNull
  public final GridRecyclerView rvLiveDress;

  /**
   * Receives the grid list from a subclass that located it in the inflated view.
   */
  protected FragmentChatLiveDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridRecyclerView rvLiveDress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLiveDress = rvLiveDress;
  }

  public static FragmentChatLiveDressBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatLiveDressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_chat_live_dress; the binding is selected by that
    // layout id.
    return (FragmentChatLiveDressBinding)bind(component, view, R.layout.fragment_chat_live_dress);
  }

  @Deprecated
  @NonNull
  public static FragmentChatLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, root may supply layout params, and the view is attached only
    // when attachToRoot is true.
    return (FragmentChatLiveDressBinding)inflateInternal(inflater, R.layout.fragment_chat_live_dress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatLiveDressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatLiveDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root must be placed by the
    // caller.
    return (FragmentChatLiveDressBinding)inflateInternal(inflater, R.layout.fragment_chat_live_dress, null, false, component);
  }
}
