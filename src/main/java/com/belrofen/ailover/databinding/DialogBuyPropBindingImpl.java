/*
 * Builds the binding for the dialog_buy_prop layout. A static table assigns each of 22 view ids a
 * slot from 1 to 22, and mapBindings fills a 23-slot array with the root in slot 0. The private
 * constructor casts each slot and hands the views to the parent in its parameter order. It then
 * clears the root's mapping tag, registers itself on the root and schedules a rebind; with no
 * variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.views.CountTimerView;
import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.belrofen.ailover.R;

public class DialogBuyPropBindingImpl extends DialogBuyPropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must stay unique and below the count passed to mapBindings. Adding an id here
    // means raising 23 and passing the new slot through the constructor.
    sViewsWithIds.put(R.id.rl_left, 1);
    sViewsWithIds.put(R.id.iv_prop, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_category, 5);
    sViewsWithIds.put(R.id.gv_category, 6);
    sViewsWithIds.put(R.id.tv_add_desc, 7);
    sViewsWithIds.put(R.id.mCountDownView, 8);
    sViewsWithIds.put(R.id.tv_dis_info, 9);
    sViewsWithIds.put(R.id.iv_minus, 10);
    sViewsWithIds.put(R.id.et_amount, 11);
    sViewsWithIds.put(R.id.view_cover, 12);
    sViewsWithIds.put(R.id.iv_plus, 13);
    sViewsWithIds.put(R.id.tv_left_coin, 14);
    sViewsWithIds.put(R.id.ll_price, 15);
    sViewsWithIds.put(R.id.tv_need_coin, 16);
    sViewsWithIds.put(R.id.ll_original, 17);
    sViewsWithIds.put(R.id.tv_dis_price, 18);
    sViewsWithIds.put(R.id.rl_or, 19);
    sViewsWithIds.put(R.id.tv_or_price, 20);
    sViewsWithIds.put(R.id.view_line, 21);
    sViewsWithIds.put(R.id.tv_confirm, 22);
  }

  // views
  @NonNull
  private final BLLinearLayout mboundView0;

  public DialogBuyPropBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private DialogBuyPropBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[11]
        , (GridRecyclerView) bindings[6]
        , (ImageView) bindings[10]
        , (ImageView) bindings[13]
        , (GlideImageView) bindings[2]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[15]
        , (CountTimerView) bindings[8]
        , (BLRelativeLayout) bindings[1]
        , (RelativeLayout) bindings[19]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (BLTextView) bindings[22]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[20]
        , (TextView) bindings[3]
        , (View) bindings[12]
        , (BLView) bindings[21]
    );
    // Slot 0 holds the root, which has no entry in the id table.
    this.mboundView0 = (BLLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Sets a single dirty bit and asks for a rebind, which runs executeBindings later rather than
    // immediately; until then hasPendingBindings reports true.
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
    // No fields are observed, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
