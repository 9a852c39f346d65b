/*
 * Concrete binding for item_create_chatgroup_choosed. A single mapBindings walk fills a four-slot
 * array; the three views with ids go to the parent, and slot 0, the root RelativeLayout, stays in
 * a private field. A one-bit dirty flag, guarded by the instance lock, is set by invalidateAll and
 * cleared by executeBindings, which updates no views.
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

public class ItemCreateChatgroupChoosedBindingImpl extends ItemCreateChatgroupChoosedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three ids plus the root in slot 0 give the array size of 4.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.iv_delete, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemCreateChatgroupChoosedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCreateChatgroupChoosedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // The parent has no field for the root, so it is read from slot 0 here; its tag is cleared
    // before setRootTag attaches this binding to the root view.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled rebind runs.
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
