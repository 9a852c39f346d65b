/*
 * Binds the item_memory_message layout to typed view references. A concrete subclass finds the
 * eight views and passes them to the protected constructor, which stores them in final fields.
 * Callers get an instance through the static bind and inflate methods, which all end in
 * ViewDataBinding helpers keyed to R.layout.item_memory_message. The one-argument forms add the
 * default binding component. No data variables are declared, so callers set view contents through
 * the public fields directly.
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

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.belrofen.ailover.R;

public abstract class ItemMemoryMessageBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView ivHead;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references it is given. The subclass decides which located view goes to each
   * parameter, so the parameter order must match that call exactly; for example, the seventh view
   * argument lands in tvTime.
   */
  protected ItemMemoryMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GlideImageView ivHead, ImageView ivUnread, LinearLayout llName, RelativeLayout rlContent,
      TextView tvContent, TextView tvName, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivUnread = ivUnread;
    this.llName = llName;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view that is already inflated. The two-argument form casts the result to this type, so
   * the view must come from item_memory_message.
   */
  public static ItemMemoryMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryMessageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemMemoryMessageBinding)bind(_bindingComponent, view, R.layout.item_memory_message);
  }

  @Deprecated
  @NonNull
  public static ItemMemoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Every inflate overload ends here or in the no-parent form below, so each one uses the same
    // layout id and returns this type.
    return (ItemMemoryMessageBinding)inflateInternal(inflater, R.layout.item_memory_message, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMemoryMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemoryMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (ItemMemoryMessageBinding)inflateInternal(inflater, R.layout.item_memory_message, null, false, _bindingComponent);
  }
}
