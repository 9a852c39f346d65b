/*
 * Concrete binding for dialog_bottom_pay that locates its views once and keeps them in final
 * fields. The constructor asks mapBindings for an 11-slot array: slot 0 is the root, and slots 1
 * to 10 come from the id table in sViewsWithIds. It passes those slots to the parent in field
 * order and keeps the root in mboundView0. No data is bound, so the dirty-flag methods only track
 * whether the scheduled rebind has run.
 */
package com.lordalia.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;

public class DialogBottomPayBindingImpl extends DialogBottomPayBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to its array slot; for example R.id.iv1 goes to 3, which is why the constructor
    // passes bindings[3] as the first view.
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.rl_wechat, 2);
    sViewsWithIds.put(R.id.iv1, 3);
    sViewsWithIds.put(R.id.tv_wechat, 4);
    sViewsWithIds.put(R.id.iv_check_wechat, 5);
    sViewsWithIds.put(R.id.rl_alipay, 6);
    sViewsWithIds.put(R.id.iv2, 7);
    sViewsWithIds.put(R.id.tv_ali, 8);
    sViewsWithIds.put(R.id.iv_check_alipay, 9);
    sViewsWithIds.put(R.id.tv_commit, 10);
  }
  // views
  @NonNull
  private final com.noober.background.view.BLRelativeLayout mboundView0;

  public DialogBottomPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 covers slot 0 for the root plus the ten ids in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogBottomPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.noober.background.view.BLRelativeLayout) bindings[6]
        , (com.noober.background.view.BLRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[10]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 0 is the root, which has no public field in the parent, so it is held here.
    this.mboundView0 = (com.noober.background.view.BLRelativeLayout) bindings[0];
    // Clears the root's tag so that setRootTag can store this binding on it, where
    // DataBindingUtil.getBinding finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No value is stored; every id returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared, which makes hasPendingBindings false until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
