/*
 * Holds typed references to the item_memory_comment views and one bindable CommentListBean, and
 * leaves it to the subclass to decide how the bean's fields reach the views. Instances come either
 * from the static inflate overloads, which inflate R.layout.item_memory_comment through
 * ViewDataBinding, or from bind, which wraps a view already inflated from that layout. The two
 * non-deprecated inflate forms and bind(View) only supply DataBindingUtil's default component and
 * delegate to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.bean.other.CommentListBean;
import com.belrofen.ailover.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMemoryCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView moreIcon;

  /**
   * This is the layout's root view itself, filled from slot 0 in the subclass, not a child inside
   * it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final RelativeLayout replyLayout;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView createAtText;

  /**
   * Set through setComment; it is null until a comment is set, or after null is set.
   */
  @Bindable
  protected CommentListBean mComment;

  /**
   * Seven parameters share the TextView or LinearLayout types, so argument order alone ties each
   * field to its view; the subclass must pass them in exactly this order.
   */
  protected ItemMemoryCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView moreIcon, LinearLayout rootLayout,
      LinearLayout moreLayout, RelativeLayout replyLayout, RecyclerView replyList,
      TextView commentText, TextView moreText, TextView nickNameText, TextView replyText,
      TextView createAtText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.moreIcon = moreIcon;
    this.rootLayout = rootLayout;
    this.moreLayout = moreLayout;
    this.replyLayout = replyLayout;
    this.replyList = replyList;
    this.commentText = commentText;
    this.moreText = moreText;
    this.nickNameText = nickNameText;
    this.replyText = replyText;
    this.createAtText = createAtText;
  }

  @Nullable
  public CommentListBean getComment() {
    return mComment;
  }

  /**
   * The subclass marks the bean dirty and requests a rebind instead of writing the views inside
   * this call.
   */
  public abstract void setComment(@Nullable CommentListBean comment);

  @NonNull
  public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no layout params come from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot decides whether the view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed on
    // R.layout.item_memory_comment.
    return ViewDataBinding.<ItemMemoryCommentBinding>inflateInternal(inflater, R.layout.item_memory_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemoryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMemoryCommentBinding>inflateInternal(inflater, R.layout.item_memory_comment, null, false, component);
  }

  public static ItemMemoryCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemoryCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result; the view must belong to an item_memory_comment hierarchy for the
    // lookup by layout id to yield this type.
    return (ItemMemoryCommentBinding)bind(component, view, R.layout.item_memory_comment);
  }
}
