/*
 * Builds the concrete binding for activity_unlock_aiv2. It maps the inflated tree into a 15-slot
 * array, hands the typed entries to the parent constructor, and keeps the root and the container
 * privately. The included title binding is watched as local field 0. A long of dirty bits records
 * what must be rebound: bit 0x1 for a change in that binding, bit 0x2 for a full invalidate.
 * invalidateAll, onFieldChange and executeBindings share those bits under the object's lock, and
 * every rebind is passed on to the included binding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUnlockAiv2BindingImpl extends ActivityUnlockAiv2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The 15 slots hold the root (0), the container (1), the included title binding (2) and twelve
    // views with ids (3 to 14).
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
    // The title layout is included inside the view at index 1, and its binding is stored at index
    // 2.
    sIncludes.setIncludes(1, 
            new String[] {"layout_title_view"},
            new int[] {2},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to the array index where mapBindings stores that view. For example, iv_head
    // lands at 3, which the constructor then passes on as ivHead.
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_head, 3);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_name, 4);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_member_type, 5);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_type, 6);
    sViewsWithIds.put(com.belrofen.ailover.R.id.banner, 7);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rv_package, 8);
    sViewsWithIds.put(com.belrofen.ailover.R.id.ll_bottom, 9);
    sViewsWithIds.put(com.belrofen.ailover.R.id.ll_chart, 10);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_coin_count, 11);
    sViewsWithIds.put(com.belrofen.ailover.R.id.ll_l1, 12);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_user_agreement, 13);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_commit, 14);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout container;

  public ActivityUnlockAiv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns the array read by the private constructor. Its size
    // of 15 must cover every index set up above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityUnlockAiv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for observing the included title binding. Each cast uses
    // the index from sViewsWithIds, for example banner from 7 and tvCommit from 14.
    super(bindingComponent, root, 1
      , (com.stx.xhb.androidx.XBanner) bindings[7]
      , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.TextView) bindings[11]
      , (com.noober.background.view.BLTextView) bindings[14]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[13]
      , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[2]
      );
    // Index 0 is the root RelativeLayout, which has no id entry and so no public field. Its tag is
    // cleared once it has been taken from the array.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[1];
    this.container.setTag(null);
    // Registers this binding as the container of the title binding, so that binding's rebind work
    // is tied to this one.
    setContainedBinding(this.layoutTitleView);
    // Stores this binding in the root view's tag, so a later bind on the same root returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 from the title binding is replaced by the
        // full-invalidate bit 0x2.
        mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
    // This check runs outside the lock. Pending work in the title binding counts as pending here
    // even when this binding's own bits are 0.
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the included binding observes the same lifecycle owner.
    layoutTitleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the included title binding, reserved by the local field count of 1; any
            // other slot falls through to false.
            return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
        // Only BR._all (0) marks this binding dirty, by setting bit 0x1; any other property id
        // returns false and leaves the bits untouched. For example, fieldId 0 with flags at 0
        // leaves them at 0x1 and returns true.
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
        // The bits are cleared before any work, so a change that arrives during the rebind sets
        // them again and is not lost.
        mDirtyFlags = 0;
    }
    // The only binding work here is running the title binding's pending bindings in place.
    executeBindingsOn(layoutTitleView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
