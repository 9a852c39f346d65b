/*
 * Builds the activity_my_aivoice_tip binding: a static map assigns each view id a slot, the tree
 * is walked once into a 26-slot array, and each slot is cast into the parent constructor. With no
 * variables or observed fields, binding state is a single dirty flag kept under the object's lock.
 * invalidateAll sets the flag and schedules a rebind, and executeBindings clears it without
 * touching any view.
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

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityMyAivoiceTipBindingImpl extends ActivityMyAivoiceTipBinding {

  /**
   * No included layouts, so the mapping step creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 25, with slot 0 left for the root. Example: R.id.tv_next goes to slot 25, which
    // is cast to BLTextView and passed as nextText.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_title_top, 1);
    sViewsWithIds.put(R.id.iv_title_left, 2);
    sViewsWithIds.put(R.id.tv_title_text, 3);
    sViewsWithIds.put(R.id.tv_look, 4);
    sViewsWithIds.put(R.id.ll_left1, 5);
    sViewsWithIds.put(R.id.tv_left1, 6);
    sViewsWithIds.put(R.id.view_left1, 7);
    sViewsWithIds.put(R.id.ll_right1, 8);
    sViewsWithIds.put(R.id.tv_right1, 9);
    sViewsWithIds.put(R.id.tv_right_content1, 10);
    sViewsWithIds.put(R.id.ll_left2, 11);
    sViewsWithIds.put(R.id.tv_left2, 12);
    sViewsWithIds.put(R.id.view_left2, 13);
    sViewsWithIds.put(R.id.ll_right2, 14);
    sViewsWithIds.put(R.id.tv_right2, 15);
    sViewsWithIds.put(R.id.tv_right_content2, 16);
    sViewsWithIds.put(R.id.ll_left3, 17);
    sViewsWithIds.put(R.id.tv_left3, 18);
    sViewsWithIds.put(R.id.ll_right3, 19);
    sViewsWithIds.put(R.id.tv_right3, 20);
    sViewsWithIds.put(R.id.tv_right_content3, 21);
    sViewsWithIds.put(R.id.iv_check, 22);
    sViewsWithIds.put(R.id.tv_agree, 23);
    sViewsWithIds.put(R.id.tv_xieyi, 24);
    sViewsWithIds.put(R.id.tv_next, 25);
  }

  public ActivityMyAivoiceTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the root plus the 25 mapped ids; the count has to grow with the map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private ActivityMyAivoiceTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's actual class in the layout, or construction throws
    // ClassCastException; the argument order follows the parent constructor, not slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[22]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[19]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[23]
        , (BLTextView) bindings[6]
        , (BLTextView) bindings[12]
        , (BLTextView) bindings[18]
        , (TextView) bindings[4]
        , (BLTextView) bindings[25]
        , (TextView) bindings[9]
        , (TextView) bindings[15]
        , (TextView) bindings[20]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[21]
        , (TextView) bindings[3]
        , (TextView) bindings[24]
        , (View) bindings[7]
        , (View) bindings[13]
        );
    // Removes the marker tag the mapping step used to find the root.
    this.rootLayout.setTag(null);
    // Records this binding on the root view so later lookups for that view return this object.
    setRootTag(root);
    // Marks the binding dirty and requests the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps this write from racing executeBindings, which resets the flags to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero means pending, so the all-ones start value also reports true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id, since no variables are declared.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate; the pass only resets the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
