/*
 * Connects DialogAiimageStateBinding to a dialog_aiimage_state view tree. mapBindings walks the
 * tree into an eighteen-slot array using the id table, and the private constructor casts slots 1
 * to 17 into the parent's fields while keeping slot 0, the root LinearLayout, privately. The
 * layout has no variables or observed fields, so the only state is a dirty bit that invalidateAll
 * sets and executeBindings clears, and executing binds nothing.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLTextView;
import com.stx.xhb.androidx.XBanner;
import com.belrofen.ailover.R;

import pl.droidsonroids.gif.GifImageView;

public class DialogAiimageStateBindingImpl extends DialogAiimageStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Non-zero from the start, so hasPendingBindings is true before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Seventeen ids take slots 1 to 17 in put order; with the root in slot 0, that gives the 18
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_Top, 1);
    sViewsWithIds.put(R.id.rl_ing, 2);
    sViewsWithIds.put(R.id.iv_loading, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.ll_ing2, 5);
    sViewsWithIds.put(R.id.banner, 6);
    sViewsWithIds.put(R.id.tv_recreate_ing, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
    sViewsWithIds.put(R.id.rl_failed, 9);
    sViewsWithIds.put(R.id.tv_reedit, 10);
    sViewsWithIds.put(R.id.ll_success, 11);
    sViewsWithIds.put(R.id.tv_save, 12);
    sViewsWithIds.put(R.id.iv_head, 13);
    sViewsWithIds.put(R.id.iv_half, 14);
    sViewsWithIds.put(R.id.tv_last_step, 15);
    sViewsWithIds.put(R.id.tv_use, 16);
    sViewsWithIds.put(R.id.tv_use_local, 17);
  }

  public DialogAiimageStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private DialogAiimageStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are routed by the table, not by position in the argument list. view_Top sits in slot 1
    // but fills viewTop, the last argument, while banner in slot 6 fills the first.
    super(bindingComponent, root, 0, (XBanner) bindings[6], (GlideImageView) bindings[14], (GlideImageView) bindings[13], (GifImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[11], (RelativeLayout) bindings[9], (RelativeLayout) bindings[2], (TextView) bindings[4], (BLTextView) bindings[15], (BLTextView) bindings[8], (BLTextView) bindings[7], (BLTextView) bindings[10], (TextView) bindings[12], (BLTextView) bindings[16], (TextView) bindings[17], (View) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind; with no variables, that rebind only clears
    // the flag.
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
    return true;
  }
}
