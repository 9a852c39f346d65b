/*
 * Concrete binding for item_create_chatgroup_chated. One mapBindings walk over the root fills a
 * five-slot array, and the parent constructor takes its views by slot. A single dirty bit tracks
 * whether a rebind is due, and executeBindings only clears that bit.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemCreateChatgroupChatedBindingImpl extends ItemCreateChatgroupChatedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The root has no entry and takes slot 0; four ids plus the root give the 5 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.iv_sex, 3);
    sViewsWithIds.put(R.id.iv_check, 4);
  }

  public ItemCreateChatgroupChatedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemCreateChatgroupChatedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order: ivCheck is slot 4 but
    // comes second, and ivSex is slot 3 but comes third.
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // rootLayout is the inherited public field, already set from bindings[0] by the parent, so
    // this class keeps no private copy of it.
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
