/*
 * Declares final typed references into the activity_chat_bg_set layout, one of them a nested
 * binding for an included title layout, plus static ways to obtain the binding. Inflate overloads
 * without a component add the default binding component and end in inflateInternal with the layout
 * resource id. Both bind overloads end in the base bind lookup with the same id. The constructor
 * only stores what a subclass mapped from the view tree.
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

public abstract class ActivityChatBgSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LayoutTitleViewBinding titleView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvSelectBg;

  protected ActivityChatBgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LayoutTitleViewBinding titleView, LinearLayout rootLayout,
      RelativeLayout rlAlbum, RelativeLayout rlCamera, RelativeLayout rlChoose, TextView tvAlbum,
      TextView tvCamera, TextView tvSelectBg) {
    // _localFieldCount tells the base class how many observable fields to track; the subclass
    // passes 1, for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
    this.rlAlbum = rlAlbum;
    this.rlCamera = rlCamera;
    this.rlChoose = rlChoose;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvSelectBg = tvSelectBg;
  }

  @NonNull
  public static ActivityChatBgSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent view group, so the inflated root is attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; the binding is returned in
    // both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates for the inflated tree.
    return ViewDataBinding.<ActivityChatBgSetBinding>inflateInternal(inflater, R.layout.activity_chat_bg_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChatBgSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as the four-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChatBgSetBinding>inflateInternal(inflater, R.layout.activity_chat_bg_set, null, false, component);
  }

  public static ActivityChatBgSetBinding bind(@NonNull View view) {
    // Works on a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBgSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_bg_set for the base lookup to yield a binding this
    // cast accepts.
    return (ActivityChatBgSetBinding)bind(component, view, R.layout.activity_chat_bg_set);
  }
}
