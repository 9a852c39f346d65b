/*
 * Concrete binding for item_user_script. The public constructor has mapBindings fill a 12-slot
 * array from the view tree, and the private constructor casts the slots into the base fields. With
 * no variables, the only state is mDirtyFlags, which starts with all bits set, becomes 0x1 on
 * invalidateAll and becomes 0 after executeBindings. hasPendingBindings reports whether it is
 * nonzero.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belrofen.ailover.R;

public class ItemUserScriptBindingImpl extends ItemUserScriptBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers are indexes into the mapBindings array. Slot 0 is the root, so 11 ids
    // need 12 slots.
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.tv_state, 2);
    sViewsWithIds.put(R.id.tv_enter_script, 3);
    sViewsWithIds.put(R.id.iv_creator_avatar, 4);
    sViewsWithIds.put(R.id.tv_creator_name, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.tv_chat_num, 7);
    sViewsWithIds.put(R.id.ll_like, 8);
    sViewsWithIds.put(R.id.iv_like, 9);
    sViewsWithIds.put(R.id.tv_like_num, 10);
    sViewsWithIds.put(R.id.tv_comment_num, 11);
  }

  private long mDirtyFlags = -1L;

  public ItemUserScriptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemUserScriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, so the avatar comes first from slot 4 and the
    // root BLLinearLayout comes from slot 0.
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (com.noober.background.view.BLLinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests a rebind, so executeBindings runs once after
    // construction.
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
    // Treats any id as handled and stores nothing, since this layout declares no variables.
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
}
