/*
 * Finds the dialog's views with mapBindings using the id table below and passes them to the parent
 * in its parameter order. It then tags the root with this binding and schedules a first pass; the
 * dirty flag only tracks whether a pass is still pending.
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
 * Concrete binding for dialog_pro_use_role. There are no variables, so the binding pass only clears flags.
 */
public class DialogProUseRoleBindingImpl extends DialogProUseRoleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_prop, 1);
    sViewsWithIds.put(R.id.tv_buy, 2);
    sViewsWithIds.put(R.id.tv_rule, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
  }

  /**
   * Holds all 64 bits set (-1L) only from the end of the super call until invalidateAll in the
   * constructor replaces it with 0x1L.
   */
  private long mDirtyFlags = -1L;

  public DialogProUseRoleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogProUseRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root RelativeLayout itself, passed as rootLayout; slots 1 to 4 come from the
    // id table, so iv_prop is slot 1 and tv_title is slot 4.
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root view's tag once mapBindings has read it.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
