/*
 * Builds the concrete binding for activity_user_ai_list by mapping the inflated tree into a
 * 14-slot array and passing each typed entry to the parent constructor. The layout has no includes
 * and observes no fields. A single dirty bit, 0x1, only marks that a rebind is due. invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the object's
 * lock.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserAiListBindingImpl extends ActivityUserAiListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings has nothing nested to bind.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The views with ids take indices 1 to 13, and 0 is the root, which gives the 14 slots passed
    // to mapBindings.
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_top, 1);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_back, 2);
    sViewsWithIds.put(com.belrofen.ailover.R.id.ll_content, 3);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_header, 4);
    sViewsWithIds.put(com.belrofen.ailover.R.id.iv_head_dress, 5);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_nickname, 6);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_ai_num, 7);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_chat_num, 8);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_uid, 9);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rl_rank_no, 10);
    sViewsWithIds.put(com.belrofen.ailover.R.id.tv_rank_no, 11);
    sViewsWithIds.put(com.belrofen.ailover.R.id.sm_refresh, 12);
    sViewsWithIds.put(com.belrofen.ailover.R.id.rv_ai_list, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  public ActivityUserAiListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityUserAiListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means nothing is observed, which is why onFieldChange returns false.
    // Each cast follows the map; for example, rvAiList takes index 13 and rlTop takes index 1.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
      , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.RelativeLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[13]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      );
    // The root LinearLayout has no id entry, so it is kept privately from index 0. Its tag is then
    // cleared.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view's tag so that later lookups on that root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough here because executeBindings does nothing but clear it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Read under the same lock that invalidateAll and executeBindings use to write the bit.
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
    // Clearing the bit is the whole rebind; no view values are set.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
