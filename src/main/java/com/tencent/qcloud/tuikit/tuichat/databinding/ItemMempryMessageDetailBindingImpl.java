/*
 * Concrete binding for item_mempry_message_detail. It collects the layout's views into an array
 * with mapBindings, casts 20 of the slots into the parent's fields, and keeps the root in a
 * private field. The layout has no variables or expressions. invalidateAll therefore only sets a
 * dirty bit that executeBindings clears, and setVariable and onFieldChange do no work.
 * Construction runs in a fixed order: map the views, assign the fields and the root, tag the root,
 * and then request the first pass with invalidateAll.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ItemMempryMessageDetailBindingImpl extends ItemMempryMessageDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_other, 1);
    sViewsWithIds.put(R.id.iv_other, 2);
    sViewsWithIds.put(R.id.rl_other_audio, 3);
    sViewsWithIds.put(R.id.iv_audio_other, 4);
    sViewsWithIds.put(R.id.audio_other_time_tv, 5);
    sViewsWithIds.put(R.id.tv_other_content, 6);
    sViewsWithIds.put(R.id.rl_me, 7);
    sViewsWithIds.put(R.id.rl_audio, 8);
    sViewsWithIds.put(R.id.iv_audio, 9);
    sViewsWithIds.put(R.id.tv_audio, 10);
    sViewsWithIds.put(R.id.tv_content, 11);
    sViewsWithIds.put(R.id.rl_head, 12);
    sViewsWithIds.put(R.id.iv_me, 13);
    sViewsWithIds.put(R.id.iv_head_dress, 14);
    sViewsWithIds.put(R.id.rl_me_group, 15);
    sViewsWithIds.put(R.id.rl_head_group, 16);
    sViewsWithIds.put(R.id.iv_me_group, 17);
    sViewsWithIds.put(R.id.iv_head_dress_group, 18);
    sViewsWithIds.put(R.id.audio_time_tv_group, 19);
    sViewsWithIds.put(R.id.tv_content_group, 20);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Pending-work mask, read and written under synchronized(this). Only bit 0x1 is ever set by this
   * class.
   */
  private long mDirtyFlags;

  public ItemMempryMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots are the root plus the 20 ids, so the size must stay one above the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemMempryMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the slot given in sViewsWithIds. For example, audio_time_tv_group was
    // put at 19, so bindings[19] is the second argument and becomes audioTimeTvGroup. Likewise
    // rl_audio at 8 becomes rlAudio.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[19]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[13]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[17]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
        , (com.noober.background.view.BLRelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.noober.background.view.BLRelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (com.noober.background.view.BLTextView) bindings[11]
        , (com.noober.background.view.BLTextView) bindings[20]
        , (com.noober.background.view.BLTextView) bindings[6]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the tag left on the root view before setRootTag stores this binding on the root for
    // later lookup from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, so the scheduled first pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Guards the flag against concurrent access from hasPendingBindings and executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A set bit means a pass was requested and executeBindings has not yet run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and discards the value, because there are no layout variables to store.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // No observable field is registered (count 0), so this never reports a change.
    return false;
  }

}
