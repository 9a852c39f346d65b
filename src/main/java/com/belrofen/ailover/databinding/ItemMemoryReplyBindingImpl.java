/*
 * Concrete binding for item_memory_reply. It locates eight views and stores them through the
 * parent constructor. On each rebind it copies fields of the bound CommentChildren into four text
 * views, and hides two views when the reply has no target. setReply and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then updates the views outside it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lordalia.baselibrary.bean.other.CommentChildren;
import com.belrofen.ailover.R;

public class ItemMemoryReplyBindingImpl extends ItemMemoryReplyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only two views need an id lookup. The others carry binding tags in the layout, with the root
   * at slot 0, which is why llName comes from index 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 6);
    sViewsWithIds.put(R.id.tv_in_reply, 7);
  }

  public ItemMemoryReplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMemoryReplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    // Resets the tags that mapBindings used to find these tagged views.
    this.ivUnread.setTag(null);
    this.llName.setTag(null);
    this.tvName.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh. executeBindings tests against 0x3, so either this bit or the
        // reply bit 0x1 triggers the view updates.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 9 is the variable id of "reply"
    if (9 == variableId) {
      setReply((CommentChildren) variable);
    }
    else {
      // Any id other than 9 is reported as not handled.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setReply(@Nullable CommentChildren Reply) {
    this.mReply = Reply;
    synchronized(this) {
      // Bit 0x1 records that reply changed. It is set under the same lock executeBindings uses to
      // read and clear the word.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners of variable id 9 before the rebind is scheduled.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The word is copied and then zeroed under the lock. A setReply that runs during the update
      // therefore sets its bit again and gets its own rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentChildren reply = mReply;
    int replyTargetVisibility = 0;
    String replyCreateAt = null;
    String replyNickName = null;
    String replyCommentNickName = null;
    String replyContent = null;

    if ((dirtyFlags & 0x3L) != 0) {
      int replyId = 0;
      if (reply != null) {
        replyCreateAt = reply.getCreate_at();
        replyNickName = reply.getNick_name();
        replyCommentNickName = reply.getComment_nick_name();
        replyId = reply.getReply_id();
        replyContent = reply.getContent();
      }

      // a reply_id of 0 means there is no replied-to user, so that part is hidden
      boolean noReplyTarget = replyId == 0;
      if ((dirtyFlags & 0x3L) != 0) {
        if (noReplyTarget) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      // Example: a reply_id of 0, or a null reply, gives GONE for ivUnread and tvName. A reply_id
      // of 42 keeps the default 0, which is View.VISIBLE.
      if (noReplyTarget) {
        replyTargetVisibility = View.GONE;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivUnread.setVisibility(replyTargetVisibility);
      // The texts follow the fields, not the view names: tvName gets comment_nick_name, tvTime
      // gets nick_name and tvTitle gets create_at.
      TextViewBindingAdapter.setText(this.tvName, replyCommentNickName);
      this.tvName.setVisibility(replyTargetVisibility);
      TextViewBindingAdapter.setText(this.tvContent, replyContent);
      TextViewBindingAdapter.setText(this.tvTime, replyNickName);
      TextViewBindingAdapter.setText(this.tvTitle, replyCreateAt);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
