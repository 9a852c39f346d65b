/*
 * Builds the share-layout binding by mapping ids to 21 array slots, slot 0 being the root and
 * slots 1 to 20 the views with ids, then passing each slot, cast, to the superclass. There are no
 * includes, no observed fields and no expressions. The dirty flag only records whether a full pass
 * is owed, and executeBindings just clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrofen.ailover.R;

public class ActivityShareChatImageBindingImpl extends ActivityShareChatImageBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No include entries, so mapBindings places views only by id and by tag.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, sv_content goes to slot 1; bindings[1] is passed as the ScrollView argument and
    // stored as contentScrollView.
    sViewsWithIds.put(R.id.sv_content, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.iv_bg, 3);
    sViewsWithIds.put(R.id.iv_shadow, 4);
    sViewsWithIds.put(R.id.iv_content, 5);
    sViewsWithIds.put(R.id.tv_tip, 6);
    sViewsWithIds.put(R.id.ll_top, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.tv_chat_with, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.rl_show, 11);
    sViewsWithIds.put(R.id.iv_show_bg, 12);
    sViewsWithIds.put(R.id.ll_show, 13);
    sViewsWithIds.put(R.id.ll_bottom_share, 14);
    sViewsWithIds.put(R.id.tv_friend, 15);
    sViewsWithIds.put(R.id.tv_wechat, 16);
    sViewsWithIds.put(R.id.tv_qq, 17);
    sViewsWithIds.put(R.id.tv_weibo, 18);
    sViewsWithIds.put(R.id.tv_copy, 19);
    // tv_cancel at slot 20 is the top index, one below the 21 slots given to mapBindings.
    sViewsWithIds.put(R.id.tv_cancel, 20);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // 0x1L: full invalidation
  private long mDirtyFlags = -1L;

  public ActivityShareChatImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 covers the root in slot 0 plus the twenty id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityShareChatImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, since nothing is observed. For example, bindings[8] from
    // iv_avatar becomes avatarImage.
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[12]
        , (com.noober.background.view.BLLinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root is held privately so its binding tag can be cleared.
    this.mboundView0.setTag(null);
    // Lets later lookups on root return this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit means a full pass is owed; requestRebind then schedules it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only this binding's own flag matters, since it has no child binding to ask.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change ever requires a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; no views are updated.
        mDirtyFlags = 0;
    }
  }
}
