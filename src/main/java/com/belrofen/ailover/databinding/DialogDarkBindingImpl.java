/*
 * Concrete binding for dialog_dark. mapBindings fills a thirteen-slot array from the inflated
 * tree, and the private constructor casts each slot into the parent's fields in argument order.
 * The layout has no variables, so binding work is limited to setting and clearing a single dirty
 * flag under a lock on this instance.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogDarkBindingImpl extends DialogDarkBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, and ids fill slots 1 to 12. For example, R.id.tv_system goes to slot 1,
   * which becomes tvSystem, and R.id.iv_dark goes to slot 11, which becomes ivDark.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_system, 1);
    sViewsWithIds.put(R.id.tv_system_tip, 2);
    sViewsWithIds.put(R.id.iv_system, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.tv_hand, 5);
    sViewsWithIds.put(R.id.ll_light, 6);
    sViewsWithIds.put(R.id.tv_light, 7);
    sViewsWithIds.put(R.id.iv_light, 8);
    sViewsWithIds.put(R.id.ll_dark, 9);
    sViewsWithIds.put(R.id.tv_dark, 10);
    sViewsWithIds.put(R.id.iv_dark, 11);
    sViewsWithIds.put(R.id.tv_cancel, 12);
  }

  public DialogDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen is one root slot plus twelve id slots. The array must reach index 12, the highest
    // value put in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
    // Marks the binding dirty before requestRebind schedules the pending-binding pass, so
    // hasPendingBindings reads true until that pass clears the flag.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  private DialogDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[9], (com.noober.background.view.BLLinearLayout) bindings[0], (android.widget.LinearLayout) bindings[6], (com.noober.background.view.BLTextView) bindings[12], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[4]);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Returns true for any id and stores nothing, because this layout has no variables to hold.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
