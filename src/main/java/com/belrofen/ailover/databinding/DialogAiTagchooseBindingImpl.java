/*
 * Builds a DialogAiTagchooseBinding from an inflated dialog_ai_tagchoose tree. mapBindings scans
 * the tree into a seven-slot array guided by the id table. The private constructor then hands
 * slots 1 to 6 to the parent and keeps slot 0, the root BLLinearLayout, in its own field. With no
 * variables or observed fields, binding work reduces to a single dirty bit that is set on
 * construction and cleared by executeBindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lordalia.baselibrary.views.FlowRecyclerView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class DialogAiTagchooseBindingImpl extends DialogAiTagchooseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  /**
   * This field is private, so only this class touches it; callers reach the root through
   * getRoot().
   */
  @NonNull
  private final BLLinearLayout rootLayout;

  static {
    // Slots 1 to 6 follow the put order, and slot 0 is the root, hence the size 7 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_count, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rv_custom, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.vp_view, 5);
    sViewsWithIds.put(R.id.tv_next, 6);
  }

  public DialogAiTagchooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogAiTagchooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tv_count was put at 1, so bindings[1] lands in the tvCount parameter even though that
    // parameter is fourth in the list.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (FlowRecyclerView) bindings[3], (TabLayout) bindings[4], (TextView) bindings[1], (BLTextView) bindings[6], (ViewPager2) bindings[5]);
    this.rootLayout = (BLLinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, yet every id reports success.
    return true;
  }
}
