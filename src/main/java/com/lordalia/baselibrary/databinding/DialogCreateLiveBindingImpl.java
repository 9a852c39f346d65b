/*
 * Concrete binding for dialog_create_live. At construction it collects twenty-one views in one
 * pass and stores them in final fields. mapBindings returns a 21-slot array with the root
 * RelativeLayout at slot 0 and each id from sViewsWithIds at its listed slot. The constructor
 * passes those slots to the parent in field-name order and keeps the root in mboundView0. With no
 * variables or observed fields, the dirty-flag methods only record whether the rebind scheduled by
 * invalidateAll has run yet.
 */
package com.lordalia.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lordalia.baselibrary.R;

public class DialogCreateLiveBindingImpl extends DialogCreateLiveBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow this table, and the constructor reorders them into field order. For example,
    // tv_number_2 at 18 becomes tvNumber2, and iv_title_back at 20 becomes ivTitleBack.
    sViewsWithIds.put(R.id.rl_top, 1);
    sViewsWithIds.put(R.id.rl_text, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.tv_birth, 5);
    sViewsWithIds.put(R.id.iv_head, 6);
    sViewsWithIds.put(R.id.rl_identity, 7);
    sViewsWithIds.put(R.id.ed_identity, 8);
    sViewsWithIds.put(R.id.tv_number, 9);
    sViewsWithIds.put(R.id.rl_character, 10);
    sViewsWithIds.put(R.id.tv_one, 11);
    sViewsWithIds.put(R.id.tv_character, 12);
    sViewsWithIds.put(R.id.rl_language, 13);
    sViewsWithIds.put(R.id.tv_two, 14);
    sViewsWithIds.put(R.id.tv_language, 15);
    sViewsWithIds.put(R.id.rl_greetings, 16);
    sViewsWithIds.put(R.id.ed_greetings, 17);
    sViewsWithIds.put(R.id.tv_number_2, 18);
    sViewsWithIds.put(R.id.tv_save, 19);
    sViewsWithIds.put(R.id.iv_title_back, 20);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DialogCreateLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 slots cover the root at 0 and ids 1 to 20; mapBindings places each view it finds at its
    // slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private DialogCreateLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[17]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 is the root view; it has no public field, so it is kept here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tag before setRootTag leaves the root carrying only this binding, which
    // DataBindingUtil.getBinding reads back.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Dirty value 1 means work is pending for the executeBindings that requestRebind schedules.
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
      // The flag is read under the same lock that invalidateAll and executeBindings use, so a
      // value written on another thread is seen.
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
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is all the rebind does; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
