/*
 * Builds the binding for the dialog_choose layout. Three ids get slots 1 to 3, and mapBindings
 * fills a four-slot array with the root linear layout in slot 0. The private constructor passes
 * the views to the parent, registers on the root and schedules a rebind. With no variables or
 * observed fields, a rebind only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.belrofen.ailover.R;

public class DialogChooseBindingImpl extends DialogChooseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rl_video takes slot 1 even though the parent's first view parameter is picLayout, so the
    // constructor below passes bindings[2] first.
    sViewsWithIds.put(R.id.rl_video, 1);
    sViewsWithIds.put(R.id.rl_pic, 2);
    sViewsWithIds.put(R.id.tv_cancel, 3);
  }

  // views
  @NonNull
  private final BLLinearLayout mboundView0;

  public DialogChooseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogChooseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (BLLinearLayout) bindings[0];
    // Clears the tag the root carried during mapping; setRootTag then stores this binding on the
    // root.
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
    // Resets every dirty bit so hasPendingBindings reports false until the next invalidateAll; no
    // view values are set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
