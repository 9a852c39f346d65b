/*
 * Concrete binding for item_unlock_package that maps the views once and then tracks only a
 * pending-rebind flag, since it holds no variables. setVariable returns true for any id and stores
 * nothing.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrofen.ailover.R;

public class ItemUnlockPackageBindingImpl extends ItemUnlockPackageBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 6 hold the id views and slot 0 holds the root, matching the array size of 7
    // passed to mapBindings.
    sViewsWithIds.put(R.id.iv_type, 1);
    sViewsWithIds.put(R.id.tv_type_name, 2);
    sViewsWithIds.put(R.id.iv_check, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.lv_description, 5);
    sViewsWithIds.put(R.id.view_cover, 6);
  }

  private long mDirtyFlags = -1L;

  public ItemUnlockPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemUnlockPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot in the base constructor's parameter order. For example, ivCheck comes first
    // from slot 3, and the root comes from slot 0 as rootLayout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[6]
        );
    // rootLayout is the base-class field set by super, so it is non-null here. Its tag is cleared,
    // and setRootTag records this binding on the root view.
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
}
