/*
 * Binds the item_wallet_details layout. The public constructor has mapBindings walk the inflated
 * views into a nine-slot array: slot 0 holds the root LinearLayout and slots 1 to 8 hold the views
 * that have ids. The private constructor casts those slots and passes them to the abstract parent,
 * then marks the binding dirty so one rebind is requested. Later passes have nothing to apply.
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
 * Concrete binding for item_wallet_details. There are no variables, so the binding pass only clears flags.
 */
public class ItemWalletDetailsBindingImpl extends ItemWalletDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry maps a view id to its slot in the bindings array. The slot numbers must match the
    // casts in the private constructor: for example, R.id.tv_type goes to bindings[6] and is cast
    // to TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.number_text, 2);
    sViewsWithIds.put(R.id.open_layout, 3);
    sViewsWithIds.put(R.id.time_text, 4);
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.tv_type, 6);
    sViewsWithIds.put(R.id.tv_user_name, 7);
    sViewsWithIds.put(R.id.unit_text, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1L has every bit set, so a new binding already reports pending bindings before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemWalletDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root plus the eight views with ids. sIncludes is null because no
    // layouts are included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemWalletDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the root's tag after mapBindings has used it, then calling setRootTag, leaves the
    // root tagged with this binding instead.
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
    // Returns true for any id and value, although nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked because the local field count is 0, so no field change ever
    // marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
