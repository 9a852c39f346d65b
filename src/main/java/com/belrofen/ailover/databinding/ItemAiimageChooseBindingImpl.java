/*
 * Turns an inflated item_aiimage_choose tree into a binding. mapBindings fills six slots from the
 * id table; slots 1 to 5 go to the parent's view fields and slot 0, the root, is kept here as a
 * RelativeLayout. The constructor then tags the root with this binding and calls invalidateAll,
 * whose requestRebind leads to executeBindings resetting the flag.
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
 * Concrete binding for item_aiimage_choose. There are no variables, so the binding pass only clears flags.
 */
public class ItemAiimageChooseBindingImpl extends ItemAiimageChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number picks the array index that the constructor casts from. For example,
    // R.id.iv_loading lands in slot 3 and becomes ivLoading, so renumbering here needs the same
    // change in the casts below.
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.iv_check, 2);
    sViewsWithIds.put(R.id.iv_loading, 3);
    sViewsWithIds.put(R.id.ll_error, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemAiimageChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six is the highest slot, 5, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAiimageChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // If the root view is of another type, this cast throws ClassCastException while the binding
    // is built.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Stays true from construction until a bind pass runs, because mDirtyFlags starts at -1 and
      // invalidateAll leaves it at 0x1.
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
