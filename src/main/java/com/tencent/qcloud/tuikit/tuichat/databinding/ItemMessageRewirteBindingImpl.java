/*
 * Concrete binding for item_message_rewirte. mapBindings collects five views into an array, and
 * the private constructor casts slots 1 to 4 into the parent's fields and keeps slot 0, the root,
 * privately. There are no layout variables. invalidateAll marks a single dirty bit that
 * executeBindings simply clears, and setVariable and onFieldChange do no work.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ItemMessageRewirteBindingImpl extends ItemMessageRewirteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_root, 1);
    sViewsWithIds.put(R.id.tv_content, 2);
    sViewsWithIds.put(R.id.iv_selected, 3);
    sViewsWithIds.put(R.id.iv_light, 4);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags;

  public ItemMessageRewirteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots are the root plus four ids, one more than the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMessageRewirteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow sViewsWithIds. For example, iv_light was put at 4, so bindings[4] becomes
    // ivLight, and ll_root at 1 becomes llRoot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (com.noober.background.view.BLImageView) bindings[3]
        , (com.noober.background.view.BLRelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Requests the first pass only after every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Guarded so the flag stays consistent with hasPendingBindings and executeBindings.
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
      // Returns true for any id and ignores the value, since no variables exist.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the dirty bits, which is all a pass does here.
        mDirtyFlags = 0;
    }
    // batch finished
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId,
      Object object,
      int fieldId) {
    // False for every change, because no observable field is registered.
    return false;
  }

}
