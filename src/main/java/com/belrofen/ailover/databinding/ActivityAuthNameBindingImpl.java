/*
 * Builds the real-name binding over an inflated view tree. Static tables map the title include and
 * seven view ids to array slots, and the constructor casts each slot into the inherited field of
 * matching type. A long of dirty bits, read and written under the instance lock, records pending
 * rebinds. No view is updated here, so executeBindings only clears the bits and flushes the nested
 * title binding.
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

public class ActivityAuthNameBindingImpl extends ActivityAuthNameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are nine slots: 0 is the root, 1 is the title include, and 2 to 8 are the seven ids
    // below. The constructor passes the same 9 to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(
        0, new String[] {"layout_title_view"},
        new int[] {1}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings[] indices cast in the private constructor. For
    // example, iv_card_back at 6 becomes ivCardBack.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.iv_card_front, 4);
    sViewsWithIds.put(R.id.tv_card_front, 5);
    sViewsWithIds.put(R.id.iv_card_back, 6);
    sViewsWithIds.put(R.id.tv_card_back, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
  }

  public ActivityAuthNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array indexed by these slot numbers, holding the views and the nested
    // title binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityAuthNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parameter order, not the slot order; each index must name a view of the
    // cast type, or construction throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
        );
    // Clears the plain tag that mapBindings used to find the root, once mapping is finished.
    this.rootLayout.setTag(null);
    // Parents the title binding to this one, so its rebind requests are routed here.
    setContainedBinding(this.layoutTitleView);
    setRootTag(root);
    // Runs last, so every field is set before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Reduces the all-ones start value to bit 0x2, so a full rebind is pending and
      // hasPendingBindings returns true until executeBindings.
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
    // Pending work in the title binding counts too, since only executeBindings here flushes it.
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
    // Only fieldId 0 sets bit 0x1. Any other id returns false with the flags unchanged.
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
      // Clearing happens before the nested rebind, so a change made during it sets a bit again
      // instead of being wiped.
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
