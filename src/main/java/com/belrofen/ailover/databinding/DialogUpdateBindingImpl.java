/*
 * Binds the update dialog layout. mapBindings walks the root view and returns 11 slots: the root
 * in slot 0 and the ten ids from the table below in slots 1 to 10. The constructor passes those
 * ten to the parent, clears the root's tag, stores this binding on the root and marks it dirty.
 * Each later pass only clears the flags because no variables are bound.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogUpdateBindingImpl extends DialogUpdateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // A view's slot is the number given here; for example, tv_update is slot 10 and reaches the
    // parent as its sixth view argument, tvUpdate.
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.version_name_text, 2);
    sViewsWithIds.put(R.id.view_layout, 3);
    sViewsWithIds.put(R.id.version_content_text, 4);
    sViewsWithIds.put(R.id.ll_update_progress, 5);
    sViewsWithIds.put(R.id.update_progress_bar, 6);
    sViewsWithIds.put(R.id.loading_text, 7);
    sViewsWithIds.put(R.id.ll_button, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
    sViewsWithIds.put(R.id.tv_update, 10);
  }

  public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[7]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.ProgressBar) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[3]
      );
    ((View) bindings[0]).setTag(null);
    // Makes the root view point back to this binding, so a lookup from the root returns this
    // object.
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

  /**
   * Every bit is set at field initialisation, then reduced to 0x1L by invalidateAll before the
   * constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
