/*
 * Builds the activity_my_aivoice binding by mapping each view id to a slot number, walking the
 * inflated tree once to collect the views into an array, and casting each slot into the parent
 * constructor. No variables or expressions are bound here, so the rebind cycle tracks a single
 * dirty bit. invalidateAll sets the bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. The flags are read and written under the
 * object's lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;
import com.belrofen.ailover.view.AudioView;

public class ActivityMyAivoiceBindingImpl extends ActivityMyAivoiceBinding {

  /**
   * With no included layouts, the mapping step has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view id to array slot; slot 0 is kept for the root, so ids take 1 to 36. Example:
    // R.id.tv_number goes to slot 7, and slot 7 is cast to TextView and passed as numberText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_text, 3);
    sViewsWithIds.put(R.id.tv_guide, 4);
    sViewsWithIds.put(R.id.tv_guide_tip, 5);
    sViewsWithIds.put(R.id.circularProgressBar, 6);
    sViewsWithIds.put(R.id.tv_number, 7);
    sViewsWithIds.put(R.id.ll_tip, 8);
    sViewsWithIds.put(R.id.tv_tip1, 9);
    sViewsWithIds.put(R.id.tv_tip2, 10);
    sViewsWithIds.put(R.id.tv_tip3, 11);
    sViewsWithIds.put(R.id.tv_tip_start, 12);
    sViewsWithIds.put(R.id.ll_content, 13);
    sViewsWithIds.put(R.id.rl_read_content, 14);
    sViewsWithIds.put(R.id.tv_read_content, 15);
    sViewsWithIds.put(R.id.tv_number2, 16);
    sViewsWithIds.put(R.id.tv_example, 17);
    sViewsWithIds.put(R.id.ll_loading, 18);
    sViewsWithIds.put(R.id.iv_loading, 19);
    sViewsWithIds.put(R.id.tv_voice_ing, 20);
    sViewsWithIds.put(R.id.ll_upload_success, 21);
    sViewsWithIds.put(R.id.tv_play1, 22);
    sViewsWithIds.put(R.id.ll_upload_failure, 23);
    sViewsWithIds.put(R.id.tv_error_state, 24);
    sViewsWithIds.put(R.id.tv_play2, 25);
    sViewsWithIds.put(R.id.audioView, 26);
    sViewsWithIds.put(R.id.ll_bottom, 27);
    sViewsWithIds.put(R.id.ll_last, 28);
    sViewsWithIds.put(R.id.tv_last, 29);
    sViewsWithIds.put(R.id.iv_last, 30);
    sViewsWithIds.put(R.id.ll_next, 31);
    sViewsWithIds.put(R.id.tv_next, 32);
    sViewsWithIds.put(R.id.iv_next, 33);
    sViewsWithIds.put(R.id.iv_finish, 34);
    sViewsWithIds.put(R.id.tv_record_state, 35);
    sViewsWithIds.put(R.id.iv_start_record, 36);
  }

  public ActivityMyAivoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 37 is the array size, the root plus the 36 mapped ids; a view added to the map needs this
    // count raised with it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  private ActivityMyAivoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's actual class in the layout, or construction throws
    // ClassCastException. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (AudioView) bindings[26]
        , (CircularProgressBar) bindings[6]
        , (ImageView) bindings[34]
        , (BLImageView) bindings[30]
        , (ImageView) bindings[19]
        , (BLImageView) bindings[33]
        , (ImageView) bindings[36]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[27]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[8]
        , (BLLinearLayout) bindings[23]
        , (BLLinearLayout) bindings[21]
        , (BLRelativeLayout) bindings[14]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[24]
        , (TextView) bindings[17]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (BLTextView) bindings[29]
        , (BLTextView) bindings[32]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        , (TextView) bindings[22]
        , (TextView) bindings[25]
        , (TextView) bindings[15]
        , (TextView) bindings[35]
        , (BLTextView) bindings[9]
        , (BLTextView) bindings[10]
        , (BLTextView) bindings[11]
        , (BLTextView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[20]
        );
    // Clears the tag that marked the root for the mapping step; it is no longer needed once the
    // views are collected.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so later binding lookups for that view return this
    // same object.
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass, which has nothing to evaluate.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than OR-ed because bit 0x1 is the only flag; the lock keeps it from
        // racing executeBindings clearing the flags.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value counts as pending, including the all-ones start value before the
        // constructor reaches invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags and does nothing else, since there are no expressions to evaluate or views
    // to update.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
