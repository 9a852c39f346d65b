/*
 * Concrete binding for the chat background item: the constructor collects the inflated views into
 * an array by id, casts each slot to its view type and hands them to ItemChatbgBinding. With no
 * variables or observed fields, the dirty flag only tracks whether the single empty rebind has
 * run.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemChatbgBindingImpl extends ItemChatbgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_image, 1);
    sViewsWithIds.put(R.id.iv_image, 2);
    sViewsWithIds.put(R.id.tv_default, 3);
    sViewsWithIds.put(R.id.iv_check, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
  }

  public ItemChatbgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root plus five id-mapped views. For example, the view with R.id.iv_check
    // lands in bindings[4] and becomes checkImage.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemChatbgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.RelativeLayout) bindings[1]
      , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    ((View) bindings[0]).setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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

  /**
   * The all-ones initializer runs after the superclass constructor returns. invalidateAll in the
   * constructor then narrows it to 0x1, and executeBindings clears it to 0.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
