/*
 * Concrete binding for item_cp. It finds every view with an id under the root in one tree walk and
 * hands them to the abstract parent by array slot. It also keeps a one-bit dirty flag:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, all under the instance lock. executeBindings writes nothing to the views.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemCpBindingImpl extends ItemCpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 holds the root, so ids start at 1; seven ids plus the root give the array size of 8
    // passed to mapBindings.
    sViewsWithIds.put(R.id.iv_main, 1);
    sViewsWithIds.put(R.id.bg_bottom, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.ll_cp, 5);
    sViewsWithIds.put(R.id.iv_heart, 6);
    sViewsWithIds.put(R.id.tv_state, 7);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemCpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must use the slot from the table above: bgBottom is R.id.bg_bottom, slot 2, hence
    // bindings[2] comes first.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.belrofen.ailover.view.StrokeTextView) bindings[7]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag that mapBindings read from the root, then setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
