/*
 * Builds the pact binding over an inflated view tree. Static tables map the title include and
 * three view ids to array slots, and the constructor casts those slots into the inherited fields.
 * A long of dirty bits, guarded by the instance lock, records pending rebinds. This binding has no
 * view updates of its own, so executeBindings only clears the bits and flushes the nested title
 * binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityAuthPactBindingImpl extends ActivityAuthPactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the root, 1 is the title include, and 2 to 4 are the ids below.
    // The constructor passes the same count to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(
        0, new String[] {"layout_title_view"},
        new int[] {1}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_card_front, 2);
    sViewsWithIds.put(R.id.tv_card_front, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityAuthPactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the views and the nested title binding at these slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAuthPactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[4]
        , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find the root, once mapping is done.
    this.mboundView0.setTag(null);
    // Parents the title binding to this one, so the title's rebind requests go through here.
    setContainedBinding(this.layoutTitleView);
    setRootTag(root);
    // Comes last, so every field is set before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with only bit 0x2. Because the value is nonzero,
      // hasPendingBindings returns true until executeBindings resets it to 0.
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
    // Work pending in the title binding counts as pending here, because only executeBindings here
    // flushes it.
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
    // Only fieldId 0 marks bit 0x1, for example turning 0x2 into 0x3. Any other id returns false.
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
      // instead of being lost.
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
