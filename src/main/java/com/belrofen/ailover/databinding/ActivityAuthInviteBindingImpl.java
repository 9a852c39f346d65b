/*
 * Builds the invite binding over an inflated view tree. Static tables map the title include and
 * four view ids to array slots, the constructor casts those slots into the inherited fields, and a
 * long of dirty bits under the instance lock records pending rebinds. This binding has no view
 * updates of its own, so executeBindings only clears the bits and flushes the nested title
 * binding.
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

public class ActivityAuthInviteBindingImpl extends ActivityAuthInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 root, 1 title include, 2 top image, 3 rl_incite, 4 code input, 5
    // tv_to_next. The constructor passes the same count to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        0, new String[] {"layout_title_view"},
        new int[] {1}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_top, 2);
    sViewsWithIds.put(R.id.rl_incite, 3);
    sViewsWithIds.put(R.id.ed_code, 4);
    sViewsWithIds.put(R.id.tv_to_next, 5);
  }

  public ActivityAuthInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAuthInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view in slot 0 becomes rootLayout here, so this class keeps no separate field for
    // it.
    super(bindingComponent, root, 1
        , (com.noober.background.view.BLEditText) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[5]
        , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
        );
    // Clears the plain tag that mapBindings used to find the root, once the slots are filled.
    this.rootLayout.setTag(null);
    // Parents the title binding to this one, so its rebind requests are routed through here.
    setContainedBinding(this.layoutTitleView);
    setRootTag(root);
    // Runs after every field is set, so the first scheduled rebind sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Drops the all-ones start value to bit 0x2 alone. Any nonzero value makes
      // hasPendingBindings return true until executeBindings clears it.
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
    // Work pending in the title binding also counts, because only executeBindings here flushes it.
    if (layoutTitleView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
    // Only fieldId 0 marks bit 0x1, for example turning flags 0 into 1. Any other id returns
    // false.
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
      // Clearing happens before the nested rebind, so a change made during it sets a bit again and
      // is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitleView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
