/*
 * The concrete binding for activity_thirdbind_code, a layout with no includes and no bound
 * expressions. The public constructor maps the tree into a seven-slot array using only the id
 * table, and the private constructor casts slots 1 to 6 into the superclass fields. There are no
 * observed fields, so the dirty state is one bit, 0x1, set by invalidateAll and cleared by
 * executeBindings, which does nothing else.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityThirdbindCodeBindingImpl extends ActivityThirdbindCodeBinding {

  /**
   * Null because this layout pulls in no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 come from ids, and slot 0 is the root; for example, R.id.et_code goes to slot 4
    // and becomes codeEdit.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.tv_bind, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityThirdbindCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityThirdbindCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange never has work.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (BLTextView) bindings[6]
        , (BLTextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the first dirty bit and queues the initial pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only one dirty bit exists because nothing else can change.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending only while bit 0x1 is set; there is no child binding to ask.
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
    // Always false because nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass only clears the flag; there are no values to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
