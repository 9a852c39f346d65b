/*
 * Binds the item_memory_reply layout to eight typed view references plus one bindable variable, a
 * CommentChildren reply. A concrete subclass supplies the views to the protected constructor and
 * implements setReply, which stores the value in mReply and triggers a rebind that copies the
 * reply's fields into the views. getReply returns whatever was last set. The static bind and
 * inflate methods resolve to R.layout.item_memory_reply, and the shorter overloads add the default
 * binding component.
 */
package com.belrofen.ailover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.bean.other.CommentChildren;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMemoryReplyBinding extends ViewDataBinding {
  /**
   * The subclass reads this during executeBindings. It may be null, in which case the bound texts
   * are set to null.
   */
  @Bindable
  protected CommentChildren mReply;
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivUnread;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Field order here differs from the layout's slot order. The subclass picks the slot for each
   * parameter, so changing only one side mixes up the views.
   */
  protected ItemMemoryReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivUnread, LinearLayout llName, TextView tvName,
      TextView tvContent, TextView tvInReply, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivUnread = ivUnread;
    this.llName = llName;
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.tvInReply = tvInReply;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the value in mReply, so that both getReply and the rebind see it.
   */
  public abstract void setReply(@Nullable CommentChildren reply);

  @Nullable
  public CommentChildren getReply() {
    return mReply;
  }

  /**
   * The view must have been inflated from item_memory_reply, because the two-argument bind casts
   * the result to this type.
   */
  public static ItemMemoryReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryReplyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (ItemMemoryReplyBinding)bind(_bindingComponent, view, R.layout.item_memory_reply);
  }

  @Deprecated
  @NonNull
  public static ItemMemoryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ItemMemoryReplyBinding)inflateInternal(inflater, R.layout.item_memory_reply, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ItemMemoryReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemoryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return (ItemMemoryReplyBinding)inflateInternal(inflater, R.layout.item_memory_reply, null, false, _bindingComponent);
  }
}
