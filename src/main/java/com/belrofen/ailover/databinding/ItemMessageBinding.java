/*
 * Binds the item_message layout to eleven typed view references, including a SwipeMenuLayout and
 * an rlDelete container alongside the rlContent row. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores them in final fields. No data variables
 * are declared, so callers set content through those fields. The static bind and inflate methods
 * all end in ViewDataBinding helpers keyed to R.layout.item_message, and the shorter overloads
 * fill in the default binding component.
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

import com.android.db.swipemenulayout.SwipeMenuLayout;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final GlideImageView ivRight;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final SwipeMenuLayout swipeMenuLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Each argument is stored in the field of the same name. The subclass decides which located view
   * goes where, so reordering these parameters without changing that call would swap views of the
   * same type, such as the two GlideImageViews ivHead and ivRight, with no cast error.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivHead, GlideImageView ivRight, ImageView ivSex, ImageView ivUnread,
      LinearLayout llName, RelativeLayout rlContent, RelativeLayout rlDelete,
      SwipeMenuLayout swipeMenuLayout, TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.ivSex = ivSex;
    this.ivUnread = ivUnread;
    this.llName = llName;
    this.rlContent = rlContent;
    this.rlDelete = rlDelete;
    this.swipeMenuLayout = swipeMenuLayout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * Use only on a view inflated from item_message, because the result is cast to this type.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so every inflate path reaches inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMessageBinding)bind(_bindingComponent, view, R.layout.item_message);
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ItemMessageBinding)inflateInternal(inflater, R.layout.item_message, null, false, _bindingComponent);
  }
}
