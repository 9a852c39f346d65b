/*
 * Builds the AI-image binding by mapping the inflated view tree into a 17-entry array and passing
 * each entry to the parent constructor. Slot 0 holds the root layout, and slots 1 to 16 hold views
 * found by id in the static table. With no includes, variables or observed objects, the binding
 * only tracks one dirty bit, which a rebind clears without touching any view.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityAiImageBindingImpl extends ActivityAiImageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // A null include table tells mapBindings that this layout has no included layouts.
    sIncludes = null;
    // Maps each view id to the slot it fills in the array built by mapBindings; slot 0 is kept for
    // the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_text, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.iv_sex, 5);
    sViewsWithIds.put(R.id.tv_describe, 6);
    sViewsWithIds.put(R.id.ed_image, 7);
    sViewsWithIds.put(R.id.ll_image, 8);
    sViewsWithIds.put(R.id.iv_head, 9);
    sViewsWithIds.put(R.id.iv_head_load, 10);
    sViewsWithIds.put(R.id.iv_home, 11);
    sViewsWithIds.put(R.id.iv_corp, 12);
    sViewsWithIds.put(R.id.iv_home_load, 13);
    sViewsWithIds.put(R.id.ll_bottom, 14);
    sViewsWithIds.put(R.id.tv_reuse, 15);
    sViewsWithIds.put(R.id.tv_confirm, 16);
  }

  /**
   * Every bit is set until the constructor's invalidateAll resets the value to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityAiImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots are the root plus the 16 ids in the table; a new id needs both a table entry and a
    // larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ActivityAiImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means that nothing is observed and onFieldChange never has work to do.
    super(bindingComponent, root, 0
        , (AppCompatEditText) bindings[7]
        , (ImageView) bindings[12]
        , (GlideImageView) bindings[9]
        , (SpinKitView) bindings[10]
        , (GlideImageView) bindings[11]
        , (SpinKitView) bindings[13]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[14]
        , (BLLinearLayout) bindings[8]
        , (RelativeLayout) bindings[1]
        , (BLTextView) bindings[16]
        , (TextView) bindings[6]
        , (BLTextView) bindings[4]
        , (BLTextView) bindings[15]
        , (TextView) bindings[3]
        );
    // Kept privately so that its mapping tag can be cleared.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags root with this binding, so that looking the binding up from the view later returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses.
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
    // Reports every id as set without storing anything, because the layout declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch is empty because no objects are observed, so change notices always return false
    // and trigger no rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag; no view is written, so all view changes go through the fields.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
