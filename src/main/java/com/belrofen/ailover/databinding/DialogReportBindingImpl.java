/*
 * Wires the report dialog's layout to its abstract binding. mapBindings fills a 13-slot array from
 * the root view, using the table below for the twelve ids, and the constructor passes those views
 * on, tags the root with this binding and schedules a first pass. No variables or observables
 * exist, so setVariable stores nothing, onFieldChange never asks for a rebind and executeBindings
 * only clears the dirty flags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogReportBindingImpl extends DialogReportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's slot is its position in the array mapBindings returns; 12 ids plus the root in
    // slot 0 give the 13 used below, so adding an id means raising that count too.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_share, 1);
    sViewsWithIds.put(R.id.tv_share, 2);
    sViewsWithIds.put(R.id.rl_private, 3);
    sViewsWithIds.put(R.id.rl_edit, 4);
    sViewsWithIds.put(R.id.rl_black, 5);
    sViewsWithIds.put(R.id.tv_block, 6);
    sViewsWithIds.put(R.id.rl_del, 7);
    sViewsWithIds.put(R.id.tv_delect, 8);
    sViewsWithIds.put(R.id.rl_report, 9);
    sViewsWithIds.put(R.id.tv_report, 10);
    sViewsWithIds.put(R.id.view_divider, 11);
    sViewsWithIds.put(R.id.tv_cancel, 12);
  }

  public DialogReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DialogReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are listed in the parent's parameter order, so the slot numbers jump around:
    // dividerView takes slot 11 (view_divider) and rlBlack takes slot 5.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[11]
      , (android.widget.RelativeLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[2]
      );
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    return true;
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

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1L.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
