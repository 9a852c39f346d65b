/*
 * Builds the call-feedback type row binding. mapBindings fills three slots: the root at slot 0,
 * and the ids tv_type and tv_type_name at slots 1 and 2. These are cast to BLLinearLayout and
 * BLTextView and passed to the superclass. The constructor tags the root with this binding and
 * schedules one bind pass, which has no variables to apply and only resets mDirtyFlags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemCallfeedbackTypeBindingImpl extends ItemCallfeedbackTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The array is created in its declaration before the static block runs, because static
   * initializers run in text order, so the puts below never see null.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_type, 1);
    sViewsWithIds.put(R.id.tv_type_name, 2);
  }

  public ItemCallfeedbackTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemCallfeedbackTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts throw ClassCastException if the layout uses other view types at these slots.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLLinearLayout) bindings[0]
        , (com.noober.background.view.BLTextView) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[2]
        );
    // Clears the plain tag that the mapped views carried, before setRootTag stores this binding on
    // the root.
    this.container.setTag(null);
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
    // Any variable id is accepted and its value ignored, since there is nothing to bind.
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
