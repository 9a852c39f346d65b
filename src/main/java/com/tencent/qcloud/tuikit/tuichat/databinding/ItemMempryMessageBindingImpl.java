/*
 * Concrete binding for item_mempry_message that maps the inflated view tree into an array, casts
 * its slots into the parent's fields, and runs the usual dirty-flag rebind cycle. The layout
 * declares no variables or expressions. The single dirty bit set by invalidateAll is therefore
 * cleared by executeBindings without writing to any view, and setVariable and onFieldChange do no
 * work. Order in construction matters: mapBindings builds the array before the private constructor
 * casts from it, and invalidateAll comes last, once every field is assigned.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ItemMempryMessageBindingImpl extends ItemMempryMessageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the 16
   * ids take slots 1 to 16.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_other, 1);
    sViewsWithIds.put(R.id.iv_other, 2);
    sViewsWithIds.put(R.id.audio_other_time_tv, 3);
    sViewsWithIds.put(R.id.tv_other_content, 4);
    sViewsWithIds.put(R.id.rl_me_group, 5);
    sViewsWithIds.put(R.id.rl_head_group, 6);
    sViewsWithIds.put(R.id.iv_me_group, 7);
    sViewsWithIds.put(R.id.iv_head_dress_group, 8);
    sViewsWithIds.put(R.id.audio_time_tv_group, 9);
    sViewsWithIds.put(R.id.tv_content_group, 10);
    sViewsWithIds.put(R.id.rl_me, 11);
    sViewsWithIds.put(R.id.audio_time_tv, 12);
    sViewsWithIds.put(R.id.tv_content, 13);
    sViewsWithIds.put(R.id.rl_head, 14);
    sViewsWithIds.put(R.id.iv_me, 15);
    sViewsWithIds.put(R.id.iv_head_dress, 16);
  }

  /**
   * Pending-work mask. Only bit 0x1 ("rebind all") is set by this class, and reads and writes
   * happen under synchronized(this).
   */
  private long mDirtyFlags;

  public ItemMempryMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 17 counts the root slot plus the 16 id slots, so it must stay one above the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemMempryMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indices here must agree with sViewsWithIds. For example, audio_other_time_tv was put at
    // 3, so bindings[3] becomes audioOtherTimeTv, and bindings[0], the root, becomes rlMain. A
    // local field count of 0 means no observable objects are tracked.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLTextView) bindings[3]
        , (com.noober.background.view.BLTextView) bindings[12]
        , (com.noober.background.view.BLTextView) bindings[9]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[15]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[7]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.noober.background.view.BLTextView) bindings[13]
        , (com.noober.background.view.BLTextView) bindings[10]
        , (com.noober.background.view.BLTextView) bindings[4]
        );
    this.mDirtyFlags = -1L;
    // Clears any tag left on the root view. setRootTag then records this binding on the root so it
    // can be looked up from the view later.
    this.rlMain.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock pairs with the reads in hasPendingBindings and the reset in executeBindings, so the
    // flag never changes halfway through a check.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a rebind was requested that executeBindings has not yet cleared.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id and ignores the value, since the layout has no variables to keep.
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
    // Always false, since with a local field count of 0 no observable field is ever registered to
    // report a change.
    return false;
  }

}
