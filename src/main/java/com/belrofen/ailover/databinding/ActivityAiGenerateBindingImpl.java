/*
 * Builds the AI-generation binding by mapping the inflated view tree into a 37-entry array and
 * handing each entry to the parent constructor. Slot 0 is the root layout, and slots 1 to 36 are
 * views found by id through the static table. The layout has no includes, no variables and no
 * observed objects, so its dirty flag only records that a rebind was requested. A rebind itself
 * only clears that flag.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityAiGenerateBindingImpl extends ActivityAiGenerateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // A null include table tells mapBindings that this layout has no included layouts.
    sIncludes = null;
    // Each id maps to the array slot its view fills; slot 0 is left for the root, which is found
    // by its tag rather than its id.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_text, 3);
    sViewsWithIds.put(R.id.tv_create_guide, 4);
    sViewsWithIds.put(R.id.iv_head, 5);
    sViewsWithIds.put(R.id.iv_head_camera, 6);
    sViewsWithIds.put(R.id.iv_body, 7);
    sViewsWithIds.put(R.id.iv_body_camera, 8);
    sViewsWithIds.put(R.id.rl_name, 9);
    sViewsWithIds.put(R.id.et_name, 10);
    sViewsWithIds.put(R.id.rl_divider, 11);
    sViewsWithIds.put(R.id.rl_sex, 12);
    sViewsWithIds.put(R.id.iv_man, 13);
    sViewsWithIds.put(R.id.tv_man, 14);
    sViewsWithIds.put(R.id.iv_woman, 15);
    sViewsWithIds.put(R.id.tv_woman, 16);
    sViewsWithIds.put(R.id.iv_open, 17);
    sViewsWithIds.put(R.id.tv_open, 18);
    sViewsWithIds.put(R.id.iv_private, 19);
    sViewsWithIds.put(R.id.tv_private, 20);
    sViewsWithIds.put(R.id.tv_describe, 21);
    sViewsWithIds.put(R.id.ll_id_bg, 22);
    sViewsWithIds.put(R.id.et_describe, 23);
    sViewsWithIds.put(R.id.tv_desc_count, 24);
    sViewsWithIds.put(R.id.tv_disposition, 25);
    sViewsWithIds.put(R.id.tv_language, 26);
    sViewsWithIds.put(R.id.tv_ai_type, 27);
    sViewsWithIds.put(R.id.tv_greeting, 28);
    sViewsWithIds.put(R.id.ll_greeting, 29);
    sViewsWithIds.put(R.id.et_greeting, 30);
    sViewsWithIds.put(R.id.tv_greeting_count, 31);
    sViewsWithIds.put(R.id.tv_label, 32);
    sViewsWithIds.put(R.id.id_flowlayout, 33);
    sViewsWithIds.put(R.id.ll_bottom, 34);
    sViewsWithIds.put(R.id.tv_save_draft, 35);
    sViewsWithIds.put(R.id.tv_next, 36);
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityAiGenerateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the root's slot plus the 36 id slots in the table; the array must be at least as large
    // as the highest slot used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityAiGenerateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (BLEditText) bindings[23]
        , (BLEditText) bindings[30]
        , (AppCompatEditText) bindings[10]
        , (RecyclerView) bindings[33]
        , (GlideImageView) bindings[7]
        , (ImageView) bindings[8]
        , (GlideImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[13]
        , (ImageView) bindings[17]
        , (ImageView) bindings[19]
        , (ImageView) bindings[2]
        , (ImageView) bindings[15]
        , (LinearLayout) bindings[34]
        , (BLLinearLayout) bindings[29]
        , (BLLinearLayout) bindings[22]
        , (RelativeLayout) bindings[11]
        , (BLRelativeLayout) bindings[9]
        , (BLRelativeLayout) bindings[12]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[27]
        , (TextView) bindings[4]
        , (TextView) bindings[24]
        , (TextView) bindings[21]
        , (AppCompatTextView) bindings[25]
        , (TextView) bindings[28]
        , (TextView) bindings[31]
        , (TextView) bindings[32]
        , (AppCompatTextView) bindings[26]
        , (BLTextView) bindings[14]
        , (BLTextView) bindings[36]
        , (BLTextView) bindings[18]
        , (BLTextView) bindings[20]
        , (BLTextView) bindings[35]
        , (TextView) bindings[3]
        , (BLTextView) bindings[16]
        );
    // The root layout is kept privately because the parent declares no field for it.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout; setRootTag then tags root with
    // this binding so it can be looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first scheduled pass runs even though nothing has been
    // set.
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
      // Any nonzero value counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports every variable id as set, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases because no objects are observed, so every change notice returns
    // false and schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole pass; no view values are written here, so views are changed
      // only through the fields.
      mDirtyFlags = 0;
    }
  }
}
