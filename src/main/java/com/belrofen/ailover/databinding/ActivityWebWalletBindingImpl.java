/*
 * Maps the activity_web_wallet view tree into the parent's title and WebView fields and keeps the
 * root LinearLayout in a private field. mapBindings fills three slots, the constructor casts them
 * and registers the title, and invalidateAll queues the first bind. mDirtyFlags is guarded by a
 * lock on this: invalidateAll and title changes set it, hasPendingBindings reads it, and
 * executeBindings clears it before running the title's pending bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityWebWalletBindingImpl extends ActivityWebWalletBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root LinearLayout, 1 is the included title, and 2 is the web_wallet
    // view.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_view"},
      new int[] {1},
      new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_wallet, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 means the title changed and bit 0x2 means a full invalidation. The initial -1 marks
   * everything pending.
   */
  private long mDirtyFlags = -1L;

  public ActivityWebWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityWebWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 1, the title, is passed before slot 2, the WebView, to match the parent's parameter
    // order.
    super(bindingComponent, root, 1, (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
        , (WebView) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.layoutTitle);
    setRootTag(root);
    // Comes after the title is registered, so the title is invalidated too.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending title bit with the full-invalidate bit.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Title work that is still pending counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every call returns true, and the variable is not stored.
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle,
      int fieldId) {
    // Only field id 0 marks the title bit. Other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change raised while the title runs is recorded afresh.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
}
