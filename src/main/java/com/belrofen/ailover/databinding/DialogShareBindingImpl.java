/*
 * Connects the share dialog layout to its abstract binding. mapBindings collects the root and the
 * eight ids in the table below into a 9-slot array, and the constructor passes slots 0 to 8
 * straight through. It then clears the root's tag, stores this binding on the root and marks it
 * dirty; because there are no variables, the later binding pass only resets the flags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogShareBindingImpl extends DialogShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers follow the parent constructor's order. Adding a view therefore needs a new slot
    // here, a larger count in mapBindings and a new parameter in the same position.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_share_title, 1);
    sViewsWithIds.put(R.id.tv_wechat_friend, 2);
    sViewsWithIds.put(R.id.tv_wechat_circle, 3);
    sViewsWithIds.put(R.id.tv_weibo, 4);
    sViewsWithIds.put(R.id.tv_qq, 5);
    sViewsWithIds.put(R.id.tv_copy, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
  }

  public DialogShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so the root can be mapped back to it later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
