/*
 * Concrete fragment_home_v3 binding whose root is a LinearLayout kept in a private field. The
 * constructor maps five ids into slots 1 to 5, casts them in the parent's parameter order, then
 * clears the root tag, registers the binding and invalidates it. After that, a rebind only resets
 * the dirty flags, because there are no variables or observed fields.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentHomeV3BindingImpl extends FragmentHomeV3Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title, 1);
    // The tab strip uses R.id.myTabLayout rather than the R.id.tab_layout of the V2 layout, and it
    // lands in slot 2 as a MyTabLayout.
    sViewsWithIds.put(R.id.myTabLayout, 2);
    sViewsWithIds.put(R.id.iv_filter, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.vp_view, 5);
  }

  public FragmentHomeV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: slot 0 for the root and slots 1 to 5 from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentHomeV3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: slot 2 (tabs) is passed
    // before slot 1 (title).
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (com.belrofen.ailover.view.MyTabLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    this.mDirtyFlags = -1L;
    // The root is read from slot 0, the one slot that sViewsWithIds does not fill.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Setting the bit first means hasPendingBindings returns true until the scheduled
    // executeBindings clears it.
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
    // Returns true for any id, even though this layout declares no variables.
    boolean variableSet = true;
    return variableSet;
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
