/*
 * Gives typed access to five views of the item_create_chatgroup_chated layout, including its root
 * RelativeLayout, plus the static factories that produce a binding. inflate builds a new tree from
 * the layout resource and bind wraps an existing one. Both route through ViewDataBinding, which
 * returns the concrete subclass that sets these final fields in its constructor.
 */
package com.belrofen.ailover.databinding;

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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemCreateChatgroupChatedBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivSex;

  /**
   * The root view is a public field here, filled from slot 0 by the concrete class, so the whole
   * row can be reached through the binding.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvName;

  /**
   * ivCheck and ivSex are both ImageView, so swapping those two arguments compiles but puts each
   * icon on the other's handle.
   */
  protected ItemCreateChatgroupChatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlideImageView image, ImageView ivCheck, ImageView ivSex,
      RelativeLayout rootLayout, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCheck = ivCheck;
    this.ivSex = ivSex;
    this.rootLayout = rootLayout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCreateChatgroupChatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatgroupChatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatgroupChatedBinding>inflateInternal(inflater, R.layout.item_create_chatgroup_chated, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChatgroupChatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatgroupChatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ItemCreateChatgroupChatedBinding>inflateInternal(inflater, R.layout.item_create_chatgroup_chated, null, false, component);
  }

  public static ItemCreateChatgroupChatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatgroupChatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreateChatgroupChatedBinding)bind(component, view, R.layout.item_create_chatgroup_chated);
  }
}
