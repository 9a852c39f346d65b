/*
 * Builds the activity_my binding by walking the tree into a three-slot array, casting slots 2 and
 * 1 into the parent's button and edit text fields, and keeping the root in a private field. There
 * are no variables or observed fields, so binding state is a single dirty flag under the object's
 * lock. invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.belrofen.ailover.R;

public class ActivityMyBindingImpl extends ActivityMyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // et_content takes slot 1 and btn_commit slot 2; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_content, 1);
    sViewsWithIds.put(R.id.btn_commit, 2);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button comes from slot 2 and the edit text from slot 1, because the argument order
    // follows the parent constructor, not slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (BLEditText) bindings[1]
        );
    // The root is held privately here, since the parent class exposes no field for it; its marker
    // tag is then cleared.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests the first bind pass.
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
        // Any nonzero flag, including the all-ones start value, counts as pending.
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
    // No expressions to evaluate, so the pass only resets the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
