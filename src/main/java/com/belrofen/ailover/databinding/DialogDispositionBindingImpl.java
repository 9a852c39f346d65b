/*
 * Concrete binding for dialog_disposition. mapBindings fills a two-slot array, with the root in
 * slot 0 and the list in slot 1, and the private constructor casts these into the parent's fields.
 * There are no variables, so executeBindings only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogDispositionBindingImpl extends DialogDispositionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Holds one entry: R.id.rv_disposition goes to slot 1, and the private constructor casts that
   * slot into recyclerView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.rv_disposition, 1);
  }

  public DialogDispositionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: one for the tagged root and one for the single id entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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

  private DialogDispositionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (com.noober.background.view.BLRelativeLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false because no observable fields are registered, so nothing here triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
