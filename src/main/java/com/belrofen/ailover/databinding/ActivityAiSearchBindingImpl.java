/*
 * Concrete binding for activity_ai_search. mapBindings fills an array of 17 views, the private
 * constructor casts each slot to its widget type and passes it to the parent, and a dirty-flag
 * word tracks whether a rebind pass is pending. No variables are stored and no fields are
 * observed, so executeBindings only resets the flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAiSearchBindingImpl extends ActivityAiSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow this table. R.id.et_search maps to 4, so bindings[4] is cast to BLEditText
   * and passed first, and the parent stores it in etSearch.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.ll_search_top, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_clear, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.ll_history, 7);
    sViewsWithIds.put(R.id.tv_history, 8);
    sViewsWithIds.put(R.id.iv_delete, 9);
    sViewsWithIds.put(R.id.tfl_table, 10);
    sViewsWithIds.put(R.id.rl_result, 11);
    sViewsWithIds.put(R.id.sm_refresh, 12);
    sViewsWithIds.put(R.id.lv_result, 13);
    sViewsWithIds.put(R.id.rl_empty, 14);
    sViewsWithIds.put(R.id.iv_empty, 15);
    sViewsWithIds.put(R.id.tv_empty, 16);
  }

  private long mDirtyFlags = -1L;

  public ActivityAiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 17 slots: the sixteen ids above plus slot 0, which holds the root
    // LinearLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLEditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (com.noober.background.view.BLLinearLayout) bindings[2]
        , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
        , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[8]
        );
    // The root is also the public rootLayout field, so its plain tag is cleared through that
    // field. setRootTag then records this binding on root.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is compared: the method stores nothing and returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false in every case. With a local field count of 0, there are no observed fields
    // whose change could start a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
