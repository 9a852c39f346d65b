/*
 * Fills the nickname, comment and creation-time texts of item_memory_comment from a
 * CommentListBean. The constructor maps eleven view slots, passes them to ItemMemoryCommentBinding
 * in its parameter order and schedules a first full pass. setComment and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings snapshots and clears
 * the bits, reads the bean once, and writes the three TextViews when either bit was set. No fields
 * are observed, so onFieldChange always returns false.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemMemoryCommentBindingImpl extends ItemMemoryCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ids fill slots 4 to 10; slot 0 is the root, and slots 1 to 3 are the three TextViews
    // executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_reply, 5);
    sViewsWithIds.put(R.id.rl_reply, 6);
    sViewsWithIds.put(R.id.rv_reply, 7);
    sViewsWithIds.put(R.id.ll_more, 8);
    sViewsWithIds.put(R.id.tv_more, 9);
    sViewsWithIds.put(R.id.iv_more, 10);
  }

  public ItemMemoryCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root, three bound TextViews and the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemMemoryCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // The root and the three bound TextViews have their layout tags cleared once they are
    // captured.
    this.rootLayout.setTag(null);
    this.commentText.setTag(null);
    this.nickNameText.setTag(null);
    this.createAtText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it replaces all pending bits, including the all-ones
        // starting value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setComment((com.lordalia.baselibrary.bean.other.CommentListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setComment(@Nullable com.lordalia.baselibrary.bean.other.CommentListBean Comment) {
    this.mComment = Comment;
    synchronized(this) {
        // 0x1 marks the comment as changed; OR keeps a pending 0x2 so a refresh requested earlier
        // is not dropped.
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 2 changed; the views change only on the rebind
    // requested next.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setComment arriving mid-pass sets
      // fresh bits that trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lordalia.baselibrary.bean.other.CommentListBean comment = mComment;
    java.lang.String commentComment = null;
    java.lang.String commentNick_name = null;
    java.lang.String commentCreate_at = null;

    // Mask 0x3 covers both a new comment (0x1) and a full refresh (0x2), so either one rewrites
    // all three texts.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null comment all three strings stay null, so the views are cleared rather
            // than keeping an earlier comment's text.
            if (comment != null) {
                // read comment.nick_name
                commentNick_name = comment.getNick_name();
                // read comment.create_at
                commentCreate_at = comment.getCreate_at();
                // read comment.comment
                commentComment = comment.getComment();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Text goes through TextViewBindingAdapter, which leaves a view alone when the new text
        // equals the current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameText, commentNick_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, commentCreate_at);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): comment
      flag 1 (0x2L): null
    flag mapping end*/
}
