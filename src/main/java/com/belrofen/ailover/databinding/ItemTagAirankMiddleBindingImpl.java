/*
 * Concrete binding for item_tag_airank_middle. The constructor locates the views, and each rebind
 * then runs executeBindings, which here only clears the pending flag because the layout declares
 * no variables or expressions.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrofen.ailover.R;

public class ItemTagAirankMiddleBindingImpl extends ItemTagAirankMiddleBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Index 1 in the mapBindings array is the tv_content view and index 0 is kept for the root,
    // which is why the array size below is 2.
    sViewsWithIds.put(R.id.tv_content, 1);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 (all bits set), so the binding counts as pending until the first executeBindings.
   * invalidateAll sets 0x1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ItemTagAirankMiddleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemTagAirankMiddleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag once the views are mapped. setRootTag then records this binding
    // on root, so a later lookup of that view finds this instance.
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
    // Returns true for any id and stores nothing.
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
}
