/*
 * Finds the item_lover views once, hands them to ItemLoverBinding and keeps the root
 * RelativeLayout for itself. sViewsWithIds maps each view id to a slot in the array that
 * mapBindings fills, and the private constructor casts those slots into the parent's typed fields.
 * Dirty flags are kept under the instance lock. executeBindings writes nothing to the views and
 * only clears the flags, and setNotice stores the bean without marking anything dirty.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemLoverBindingImpl extends ItemLoverBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers here must match the indexes read in the private constructor; for example,
    // R.id.card_view goes to slot 1, which becomes cardView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_view, 1);
    sViewsWithIds.put(R.id.player_container, 2);
    sViewsWithIds.put(R.id.video_view, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_adoptions, 5);
    sViewsWithIds.put(R.id.tfl_table, 6);
    sViewsWithIds.put(R.id.tv_info_more, 7);
    sViewsWithIds.put(R.id.iv_like, 8);
    sViewsWithIds.put(R.id.rl_adopt, 9);
    sViewsWithIds.put(R.id.iv_voice, 10);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemLoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover the root at index 0 plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemLoverBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.belrofen.ailover.view.RadiusCardView) bindings[1]
        , (com.noober.background.view.BLImageView) bindings[8]
        , (com.noober.background.view.BLImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (com.belrofen.ailover.view.PrepareView) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the tag mapBindings matched on; setRootTag then records this binding on the root so a
    // later bind on the same view finds it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits, including the all-ones starting value, with the single
        // full-refresh bit.
        mDirtyFlags = 0x2L;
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
    // Only variable id 7 is accepted; any other id returns false so the caller knows this layout
    // has no such variable.
    if (7 == variableId) {
      setNotice((com.lordalia.baselibrary.bean.other.NoticeBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNotice(@Nullable com.lordalia.baselibrary.bean.other.NoticeBean Notice) {
    // Only stores the bean; no dirty bit is set and no rebind is requested.
    this.mNotice = Notice;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declared zero local fields, so no observed field can report a change here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; after it, hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
