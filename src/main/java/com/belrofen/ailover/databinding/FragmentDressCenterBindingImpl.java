/*
 * Builds the dress-center binding from a slot array that mapBindings fills using a static id
 * table. The constructor casts seven slots into the parent's fields, keeps slot 0 as the
 * RelativeLayout root, tags the root and marks the binding dirty. Nothing is bound to the views,
 * so a rebind only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentDressCenterBindingImpl extends FragmentDressCenterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * Nonzero while a rebind is pending; guarded by this object's monitor.
   */
  private long dirtyFlags;

  static {
    SparseIntArray sViewsWithIds = new SparseIntArray();
    viewsWithIds = sViewsWithIds;
    sViewsWithIds.put(R.id.refreshlayout, 1);
    // Slot 2 is keyed by the recyclerView id taken from another module's R class; the layout's
    // list view must carry an id with that name, and this slot becomes recyclerViewDress.
    sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.rl_set, 3);
    sViewsWithIds.put(R.id.tv_set, 4);
    sViewsWithIds.put(R.id.iv_diamond, 5);
    sViewsWithIds.put(R.id.tv_right, 6);
    sViewsWithIds.put(R.id.tv_del, 7);
  }

  // views
  @NonNull
  private final RelativeLayout rootView;

  public FragmentDressCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }

  private FragmentDressCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Example: slot 5 (iv_diamond) is passed first as ivDiamond, and slot 4 (tv_set) is cast to
    // TextView and passed last as tvSet.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.noober.background.view.BLRelativeLayout) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.dirtyFlags = -1L;
    // The root slot is cast to RelativeLayout, so a different root element in the layout fails
    // here.
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Replaces the -1 set above with the single dirty bit and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable id as set while storing nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag completes the rebind, since no view values are written.
      dirtyFlags = 0;
    }
  }
}
