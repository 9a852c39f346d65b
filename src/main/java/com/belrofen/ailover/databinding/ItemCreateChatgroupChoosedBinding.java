/*
 * Gives typed access to the image, delete icon and name views of the item_create_chatgroup_choosed
 * layout, plus the static factories that create a binding. inflate builds a new tree from the
 * layout resource and bind wraps one already inflated. Both go through ViewDataBinding, which
 * returns the concrete subclass that sets these final fields in its constructor. The overloads
 * that take a component are deprecated; the others pass DataBindingUtil's default component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemCreateChatgroupChoosedBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView image;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvName;

  /**
   * The root RelativeLayout is not a parameter; the concrete class keeps it privately, so this
   * type gives callers no handle on the row root.
   */
  protected ItemCreateChatgroupChoosedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlideImageView image, ImageView ivDelete, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCreateChatgroupChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatgroupChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatgroupChoosedBinding>inflateInternal(inflater, R.layout.item_create_chatgroup_choosed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateChatgroupChoosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateChatgroupChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCreateChatgroupChoosedBinding>inflateInternal(inflater, R.layout.item_create_chatgroup_choosed, null, false, component);
  }

  /**
   * For a view already inflated from item_create_chatgroup_choosed; the layout id passed on to
   * bind selects the binding class to create.
   */
  public static ItemCreateChatgroupChoosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateChatgroupChoosedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCreateChatgroupChoosedBinding)bind(component, view, R.layout.item_create_chatgroup_choosed);
  }
}
