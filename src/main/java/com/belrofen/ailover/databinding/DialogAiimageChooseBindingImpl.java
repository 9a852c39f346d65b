/*
 * Binds the abstract DialogAiimageChooseBinding to a dialog_aiimage_choose view tree. mapBindings
 * collects the root and three views with ids into a four-slot array, and the constructor routes
 * them to the parent and to a private root field. With no variables or observed fields, the dirty
 * bit set at construction is the only state that executeBindings clears.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public class DialogAiimageChooseBindingImpl extends DialogAiimageChooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final BLLinearLayout rootLayout;

  static {
    // The table order sets the slots (iv_close 1, ll_local 2, ll_auto 3), and slot 0 is the root,
    // so there are four slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.ll_local, 2);
    sViewsWithIds.put(R.id.ll_auto, 3);
  }

  public DialogAiimageChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogAiimageChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes llAuto before llLocal, so bindings[3] (ll_auto) is passed ahead of
    // bindings[2] (ll_local).
    super(bindingComponent, root, 0, (ImageView) bindings[1], (BLLinearLayout) bindings[3], (BLLinearLayout) bindings[2]);
    this.rootLayout = (BLLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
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
