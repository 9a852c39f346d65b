/*
 * Builds the concrete binding for activity_user_guide1. mapBindings fills a 19-slot array from the
 * inflated tree, and the private constructor passes each typed entry, root included, to the
 * parent. Nothing is observed and no variables exist, so one dirty bit, 0x1, tracks a pending
 * rebind. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the object's lock.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserGuide1BindingImpl extends ActivityUserGuide1Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so the tree is mapped in a single level.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The ids take indices 1 to 18 and the root takes 0, hence the 19 passed to mapBindings.
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_title, 1);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_head, 2);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_default, 3);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_head, 4);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_nickname, 5);
    sViewsWithIds.put(com.belrofen.ailover.R.id.et_name, 6);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_birthday, 7);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_birth, 8);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_birth, 9);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_sex, 10);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_man, 11);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_man, 12);
    // The view with id tv_man sits at 13 and becomes the parent's field tvManLabel. Likewise,
    // tv_woman at 16 becomes tvWomanLabel.
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_man, 13);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_woman, 14);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_woman, 15);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_woman, 16);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_jump, 17);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_next, 18);
  }

  public ActivityUserGuide1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size must be above the highest index in sViewsWithIds (18), or that view would
    // have no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityUserGuide1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the order of the parent constructor's parameters, not the index order. For
    // example, etName comes first from index 6, and rootLayout is sixth from index 0.
    super(bindingComponent, root, 0
      , (com.noober.background.view.BLEditText) bindings[6]
      , (android.widget.ImageView) bindings[3]
      , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
      , (com.noober.background.view.BLImageView) bindings[12]
      , (com.noober.background.view.BLImageView) bindings[15]
      , (android.widget.LinearLayout) bindings[0]
      , (com.noober.background.view.BLRelativeLayout) bindings[8]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.noober.background.view.BLRelativeLayout) bindings[11]
      , (com.noober.background.view.BLRelativeLayout) bindings[14]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (com.noober.background.view.BLTextView) bindings[17]
      , (com.noober.background.view.BLTextView) bindings[13]
      , (com.noober.background.view.BLTextView) bindings[18]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[1]
      , (com.noober.background.view.BLTextView) bindings[16]
      );
    // rootLayout is the parent's public field, already set by the super call, so its tag is
    // cleared here without keeping a private copy.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view's tag so that later lookups on that root find it.
    setRootTag(root);
    // Sets the dirty bit and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only bit in use, and executeBindings clears it without setting any view.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the bit.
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
    // With a local field count of 0, no observed change can arrive, and false reports that no
    // rebind is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the bit is all a rebind does for this layout.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
