/*
 * Concrete binding for dialog_comment. The public constructor has the inherited mapBindings walk
 * the inflated tree into a seven-slot array, and the private constructor casts each slot into the
 * matching parent field. The layout declares no variables or expressions, so the dirty flag is the
 * only state, and executeBindings only clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogCommentBindingImpl extends DialogCommentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings call.
   */
  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.bl_bar, 2);
    sViewsWithIds.put(R.id.tv_num, 3);
    sViewsWithIds.put(R.id.sm_refresh, 4);
    sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.tv_comment, 6);
  }

  public DialogCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private DialogCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[2], (com.noober.background.view.BLLinearLayout) bindings[0], (com.lxj.xpopup.widget.VerticalRecyclerView) bindings[5], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (com.noober.background.view.BLTextView) bindings[6], (android.widget.TextView) bindings[3], (com.noober.background.view.BLView) bindings[1]);
    // The root's layout tag is cleared, and then setRootTag stores this binding on the root view
    // so that a later lookup on that view finds this instance.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
