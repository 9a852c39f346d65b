/*
 * Concrete binding for activity_ai_preview. It matches view ids to slots in an array, hands those
 * slots to the parent constructor as typed views, and keeps a dirty-flag word that the rebind
 * cycle reads. The class observes no variables or fields, so a rebind pass only clears that flag
 * and writes nothing to the views.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAiPreviewBindingImpl extends ActivityAiPreviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. For example, R.id.iv_head
   * maps to 4, so bindings[4] is cast to CircleImageView and becomes headImage. Slot 0 is kept for
   * the root, which is why the numbers start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_text, 3);
    sViewsWithIds.put(R.id.iv_head, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(R.id.iv_sex, 6);
    sViewsWithIds.put(R.id.tv_privacy, 7);
    sViewsWithIds.put(R.id.tv_play, 8);
    sViewsWithIds.put(R.id.tv_salutation, 9);
    sViewsWithIds.put(R.id.tv_set_description, 10);
    sViewsWithIds.put(R.id.tfl_table, 11);
    sViewsWithIds.put(R.id.tv_confirm, 12);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
   * runs. After that it holds 0x1 until executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public ActivityAiPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array length: slot 0 for the root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityAiPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[11]
        , (com.noober.background.view.BLTextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.noober.background.view.BLTextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind asks the base class to schedule a pass that ends in executeBindings, so the
    // flag is cleared later rather than during this call.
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
