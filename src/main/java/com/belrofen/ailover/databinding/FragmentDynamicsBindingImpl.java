/*
 * Builds the binding for a layout with a bar, a post icon, a filter text, a tab strip and a
 * ViewPager2. It finds the six id views plus the root in one mapBindings call and passes them to
 * the parent's constructor. No variables exist, so the rebind cycle only sets and clears a dirty
 * flag under the object's lock. invalidateAll at the end of construction leaves the binding
 * pending until executeBindings runs.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentDynamicsBindingImpl extends FragmentDynamicsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The static block runs before any instance exists, so both maps are ready when the
    // constructor calls mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_bar, 1);
    sViewsWithIds.put(R.id.tv_dynamics, 2);
    sViewsWithIds.put(R.id.iv_post, 3);
    sViewsWithIds.put(R.id.tv_filter, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.vp, 6);
  }

  public FragmentDynamicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six ids plus the root slot give an array of 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentDynamicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow sViewsWithIds: tab_layout at 5 becomes the TabLayout, and vp at 6 becomes the
    // ViewPager2.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (com.noober.background.view.BLTextView) bindings[4]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    ((View) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared, so the binding is what stays attached to the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting bit 0 replaces the initial all-ones value and marks the single flag.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any id without storing a value, since no variables exist.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so nothing ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag turns hasPendingBindings false; no views are updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at all ones (-1) and is narrowed to 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
