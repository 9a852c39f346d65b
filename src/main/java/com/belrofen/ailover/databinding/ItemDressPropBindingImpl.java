/*
 * Concrete binding for item_dress_prop. One mapBindings pass over the root fills a twenty-slot
 * array; the parent constructor takes nineteen views from it by slot, and slot 0, the root
 * RelativeLayout, stays in a private field. A one-bit dirty flag under the instance lock tracks
 * pending rebinds. invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without touching any view.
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

public class ItemDressPropBindingImpl extends ItemDressPropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 19 follow this table and slot 0 is the root, hence the 20 passed to mapBindings.
    // Adding an id means a new slot, a larger count and a new cast below.
    sViewsWithIds.put(R.id.ll_root, 1);
    sViewsWithIds.put(R.id.iv_prop, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
    sViewsWithIds.put(R.id.ll_price, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.iv_diamond, 7);
    sViewsWithIds.put(R.id.ll_original, 8);
    sViewsWithIds.put(R.id.tv_dis_price, 9);
    sViewsWithIds.put(R.id.rl_or, 10);
    sViewsWithIds.put(R.id.tv_or_price, 11);
    sViewsWithIds.put(R.id.view_line, 12);
    sViewsWithIds.put(R.id.tv_left, 13);
    sViewsWithIds.put(R.id.view_choosed, 14);
    sViewsWithIds.put(R.id.tv_extra, 15);
    sViewsWithIds.put(R.id.rl_time, 16);
    sViewsWithIds.put(R.id.mCountDownView, 17);
    sViewsWithIds.put(R.id.rl_discount, 18);
    sViewsWithIds.put(R.id.tv_dis, 19);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ItemDressPropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemDressPropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are in the parent's parameter order, so slots appear out of sequence. tvDis is
    // R.id.tv_dis, slot 19, and is the tenth argument, while countDownView takes slot 17 from
    // R.id.mCountDownView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.noober.background.view.BLLinearLayout) bindings[1]
        , (com.lordalia.baselibrary.views.CountTimerView) bindings[17]
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        , (com.noober.background.view.BLView) bindings[12]
        );
    // Slot 0 has no public handle; this private field is the only reference the binding keeps to
    // the root.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view after the tag used by mapBindings has been
    // cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used; hasPendingBindings reports true from here until
        // executeBindings runs.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
