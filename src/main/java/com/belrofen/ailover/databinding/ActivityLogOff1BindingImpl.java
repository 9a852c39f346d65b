/*
 * Maps the first log-off layout into a seven-slot array: slot 0 is the root LinearLayout, slot 1
 * the included title binding, slots 2 to 6 come from the id table. The title binding is registered
 * as a child, and invalidation, pending checks, lifecycle owner and execution are each passed on
 * to it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityLogOff1BindingImpl extends ActivityLogOff1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    // The include sits inside the root at slot 0 and produces slot 1, a binding of
    // layout_title_view.
    sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.ll_check, 3);
    // Worked case: a view with id iv_check goes to bindings[4], which the constructor passes
    // first, as ivCheck.
    sViewsWithIds.put(R.id.iv_check, 4);
    sViewsWithIds.put(R.id.tv_check, 5);
    sViewsWithIds.put(R.id.tv_next, 6);
  }

  public ActivityLogOff1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLogOff1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's argument order, so the indices run 4, 1, 3, 0, 5, 2, 6.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[4]
      , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[6]
      );
    setContainedBinding(this.layoutTitleView);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    layoutTitleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding also counts, so a rebind is due if either has work.
    if (layoutTitleView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title binding observes with the same lifecycle owner.
    layoutTitleView.setLifecycleOwner(lifecycleOwner);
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
    // Runs the title binding's pending bindings as part of this binding's pass.
    executeBindingsOn(layoutTitleView);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
