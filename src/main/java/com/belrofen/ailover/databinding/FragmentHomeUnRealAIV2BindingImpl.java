/*
 * Concrete binding for the fragment_home_un_real_a_i_v2 layout. The constructor maps the layout's
 * views into a four-slot array, passes slots 1 to 3 to the parent as banner, tab strip and pager,
 * and keeps slot 0 as the root LinearLayout. No variables or observable fields are declared, so
 * the dirty-flag cycle only marks the binding as pending and then clears it.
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

public class FragmentHomeUnRealAIV2BindingImpl extends FragmentHomeUnRealAIV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; for example, R.id.banner maps to 1, so
    // bindings[1] becomes the banner field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.vp_view, 3);
  }

  public FragmentHomeUnRealAIV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: index 0 holds the root, and 1 to 3 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHomeUnRealAIV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belrofen.ailover.ui.view.MyBanner) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The flags start with every bit set; invalidateAll narrows them to the single bit 0x1 and
    // schedules the first rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // This layout has no variable ids, yet every id is reported as accepted because the method
    // returns true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flags, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }
}
