/*
 * Exposes the views of the fragment_chat layout, including a conversation list widget and a
 * create-group row, as typed final fields. Static factories either inflate that layout or attach
 * to a view already inflated from it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the ones that take it. The subclass sets every field once
 * through the protected constructor.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belrofen.ailover.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final ImageView createIcon;

  @NonNull
  public final TextView createText;

  @NonNull
  public final LinearLayout llCreateChatgroup;

  /**
   * Holds the layout's top view itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Arguments are positional, and the two LinearLayouts and two TextViews share types, so swapping
   * either pair would compile. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConversationLayout conversationLayout, ImageView createIcon, TextView createText, LinearLayout llCreateChatgroup, LinearLayout rootLayout, TextView titleText, RelativeLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationLayout = conversationLayout;
    this.createIcon = createIcon;
    this.createText = createText;
    this.llCreateChatgroup = llCreateChatgroup;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new tree to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_chat hierarchy for the cast to this class to hold.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
