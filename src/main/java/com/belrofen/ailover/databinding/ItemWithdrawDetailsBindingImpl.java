/*
 * Binds the item_withdraw_details layout. mapBindings fills an eight-slot array, with the root
 * LinearLayout at slot 0 and the seven views with ids at slots 1 to 7. The private constructor
 * casts these slots into the parent's fields and then calls invalidateAll, which requests a single
 * rebind. Because nothing is observed, the dirty flags only change through invalidateAll and
 * executeBindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

/**
 * Concrete binding for item_withdraw_details. There are no variables, so the binding pass only clears flags.
 */
public class ItemWithdrawDetailsBindingImpl extends ItemWithdrawDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here fix the order of the casts below: for example, R.id.state_icon is slot
    // 4 and becomes the ImageView stateIcon.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.money_text, 2);
    sViewsWithIds.put(R.id.number_text, 3);
    sViewsWithIds.put(R.id.state_icon, 4);
    sViewsWithIds.put(R.id.state_text, 5);
    sViewsWithIds.put(R.id.time_text, 6);
    sViewsWithIds.put(R.id.withdraw_text, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at the start, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemWithdrawDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 counts the root plus the seven views with ids. No included layouts are declared.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemWithdrawDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, divider through withdrawText.
    // Reordering them would put the wrong view in a field or fail a cast.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag once mapBindings has used it; setRootTag then tags the root
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as accepted, although the binding has none to keep.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass, so hasPendingBindings returns false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
