/*
 * Wraps an inflated item_charge_package tree. mapBindings fills four slots: the root at slot 0
 * becomes the parent's packageLayout, slots 1 to 3 become the three text fields, and the root is
 * then tagged with this binding. invalidateAll marks one pending pass, and executeBindings only
 * resets the flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

/**
 * Concrete binding for item_charge_package. There are no variables, so the binding pass only clears flags.
 */
public class ItemChargePackageBindingImpl extends ItemChargePackageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1, and the count 4 given to mapBindings is the top slot
    // plus one.
    sViewsWithIds.put(R.id.count_text, 1);
    sViewsWithIds.put(R.id.price_text, 2);
    sViewsWithIds.put(R.id.tv_extra, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemChargePackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemChargePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The second argument is slot 0, so the layout root must be a RelativeLayout or this cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.packageLayout.setTag(null);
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
      // True from construction until the first pass, since the flag starts at -1 and invalidateAll
      // leaves it at 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and ignores the value, because the layout has no variables.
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
}
