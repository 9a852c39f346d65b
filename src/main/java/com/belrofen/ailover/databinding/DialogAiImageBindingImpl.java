/*
 * Fills the abstract DialogAiImageBinding from a concrete dialog_ai_image view tree. mapBindings
 * uses the static id table to collect the root and seven views with ids into an eight-slot array,
 * and the private constructor casts each slot into a parent field. The layout has no variables and
 * no observed fields, so the remaining methods only track one dirty bit, which the constructor
 * sets and executeBindings clears.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.bottomdialog.GiftIndicatorView;
import com.belrofen.ailover.view.bottomdialog.ImagePagerView;

public class DialogAiImageBindingImpl extends DialogAiImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts non-zero, so the binding counts as pending even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Slot 0 is the root and the ids take slots 1 to 7, which is why mapBindings is asked for 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_info, 2);
    sViewsWithIds.put(R.id.pager_view, 3);
    sViewsWithIds.put(R.id.indicator_view, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }

  public DialogAiImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogAiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's order, not the table's. For example, pager_view
    // was put at 3, so bindings[3] becomes pagerView, and the root in bindings[0] becomes
    // rootLayout.
    super(bindingComponent, root, 0, (GiftIndicatorView) bindings[4], (LinearLayout) bindings[5], (BLLinearLayout) bindings[0], (ImagePagerView) bindings[3], (BLTextView) bindings[6], (BLTextView) bindings[7], (TextView) bindings[2], (TextView) bindings[1]);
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
    // Accepts any variable id but stores nothing.
    return true;
  }
}
