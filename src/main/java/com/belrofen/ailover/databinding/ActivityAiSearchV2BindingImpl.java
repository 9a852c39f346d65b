/*
 * Concrete binding for activity_ai_search_v2. mapBindings fills 17 slots from the root and the
 * sixteen ids listed, the private constructor casts each slot and passes it up, and a dirty-flag
 * word records whether a rebind pass is pending. With no variables or observed fields, each pass
 * only resets that flag.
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

public class ActivityAiSearchV2BindingImpl extends ActivityAiSearchV2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * R.id.vp_view maps to 10, so bindings[10] is cast to ViewPager2 and becomes viewPager.
   * R.id.tab_layout maps to 9 and feeds tabLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.iv_clear, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.ll_history, 5);
    sViewsWithIds.put(R.id.iv_delete, 6);
    sViewsWithIds.put(R.id.tfl_table, 7);
    sViewsWithIds.put(R.id.ll_recommend, 8);
    sViewsWithIds.put(R.id.tab_layout, 9);
    sViewsWithIds.put(R.id.vp_view, 10);
    sViewsWithIds.put(R.id.rl_result, 11);
    sViewsWithIds.put(R.id.sm_refresh, 12);
    sViewsWithIds.put(R.id.lv_result, 13);
    sViewsWithIds.put(R.id.rl_empty, 14);
    sViewsWithIds.put(R.id.iv_empty, 15);
    sViewsWithIds.put(R.id.tv_empty, 16);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Begins at -1, so hasPendingBindings reports true from construction. invalidateAll narrows it
   * to 0x1, and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityAiSearchV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityAiSearchV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLEditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[13]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
        , (com.google.android.material.tabs.TabLayout) bindings[9]
        , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[16]
        , (androidx.viewpager2.widget.ViewPager2) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The parent has no root field, so the root is kept here. Its plain tag is cleared, then
    // setRootTag records this binding on root so later DataBindingUtil.getBinding lookups find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass that ends in executeBindings, so the flag set above is cleared later, not
    // during this call.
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
