/*
 * Binds one AI search result item. mapBindings fills a 13-slot array with the root at 0 and the
 * twelve mapped views at 1 to 12, and the constructor passes those slots in index order to the
 * parent as typed views. A single dirty flag under the object's lock records whether a binding
 * pass is due. No variables or observable fields exist, so each pass only clears the flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemAiSearchBindingImpl extends ItemAiSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The two dividers take slots 1 and 2. The avatar, sex icon and text views follow, and the
    // three tag labels end at slot 12.
    sViewsWithIds.put(R.id.divider_1, 1);
    sViewsWithIds.put(R.id.divider_2, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_sex, 4);
    sViewsWithIds.put(R.id.tv_uid, 5);
    sViewsWithIds.put(R.id.tv_creator, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_desc, 8);
    sViewsWithIds.put(R.id.tv_chat_num, 9);
    sViewsWithIds.put(R.id.tv_tag_1, 10);
    sViewsWithIds.put(R.id.tv_tag_2, 11);
    sViewsWithIds.put(R.id.tv_tag_3, 12);
  }

  public ItemAiSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 covers the root plus the twelve ids. An index of 13 or more would not fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ItemAiSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in order from 1 to 12, so the parent's parameter list must match this
    // order. For example, bindings[3] is cast to GlideImageView for the avatar and bindings[4] to
    // ImageView for the sex icon. A mismatch fails the cast when the item is bound.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.view.View) bindings[2]
      , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[12]
      );
    ((View) bindings[0]).setTag(null);
    // Runs after the root's tag is cleared. It stores this binding on the root so the binding can
    // be recovered from that view.
    setRootTag(root);
    // Narrows the all-ones initial flag to 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write consistent with reads in hasPendingBindings on another thread.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings zeroes the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, this never marks the item dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Zeroing the flag is the whole pass. The next invalidateAll sets it again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
