/*
 * Declares final references into the activity_choose_conversation layout: an included title
 * binding, a list view from a shared library, a TextView and a library-styled text view. It also
 * declares the static methods that inflate that layout or bind an existing view to it.
 * Component-less overloads add the default binding component and delegate to the deprecated
 * overloads, which pass the layout resource id to inflateInternal or to the base bind lookup.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.ListRecyclerView;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public abstract class ActivityChooseConversationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final ListRecyclerView listRecyclerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BLTextView tvConfirm;

  protected ActivityChooseConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleViewBinding titleView, ListRecyclerView listRecyclerView,
      TextView tvTitle, BLTextView tvConfirm) {
    // The base class is set up first, then each final field is assigned once from the mapped
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listRecyclerView = listRecyclerView;
    this.tvTitle = tvTitle;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityChooseConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view group, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates.
    return ViewDataBinding.<ActivityChooseConversationBinding>inflateInternal(inflater, R.layout.activity_choose_conversation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChooseConversationBinding>inflateInternal(inflater, R.layout.activity_choose_conversation, null, false, component);
  }

  public static ActivityChooseConversationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_choose_conversation for the base lookup to yield a binding
    // this cast accepts.
    return (ActivityChooseConversationBinding)bind(component, view, R.layout.activity_choose_conversation);
  }
}
