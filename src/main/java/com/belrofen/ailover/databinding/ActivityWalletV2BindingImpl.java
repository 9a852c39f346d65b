/*
 * Maps the activity_wallet_v2 view tree into the typed fields of its parent class and keeps the
 * included title binding synchronized with it. The static tables give mapBindings nineteen slots
 * and the include's position. The private constructor casts each slot to the type the parent
 * expects, then registers the title and queues the first bind. mDirtyFlags is guarded by a lock on
 * this. invalidateAll and title changes set bits in it, hasPendingBindings reads it, and
 * executeBindings clears it before running the title's pending bindings.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityWalletV2BindingImpl extends ActivityWalletV2Binding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen slots: 0 is the root RelativeLayout, 1 is the included title, and 2 to 18 are the
    // views mapped below. The include lives inside slot 0.
    sIncludes = new IncludedLayouts(19);
    sIncludes.setIncludes(0, 
      new String[] {"layout_title_view"},
      new int[] {1},
      new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here decide the constructor's casts. For example, tv_commit is slot 18, cast to
    // BLTextView and passed as tvCommit.
    sViewsWithIds.put(R.id.iv_head, 2);
    sViewsWithIds.put(R.id.tv_coin_count, 3);
    sViewsWithIds.put(R.id.gv_package, 4);
    sViewsWithIds.put(R.id.tv_payment, 5);
    sViewsWithIds.put(R.id.rl_wechat, 6);
    sViewsWithIds.put(R.id.iv1, 7);
    sViewsWithIds.put(R.id.tv_wechat, 8);
    sViewsWithIds.put(R.id.iv_check_wechat, 9);
    sViewsWithIds.put(R.id.rl_alipay, 10);
    sViewsWithIds.put(R.id.iv2, 11);
    sViewsWithIds.put(R.id.tv_ali, 12);
    sViewsWithIds.put(R.id.iv_check_alipay, 13);
    sViewsWithIds.put(R.id.ll_bottom, 14);
    sViewsWithIds.put(R.id.ll_l1, 15);
    sViewsWithIds.put(R.id.tv_agree, 16);
    sViewsWithIds.put(R.id.tv_user_agreement, 17);
    sViewsWithIds.put(R.id.tv_commit, 18);
  }

  /**
   * Bit 0x1 means the title changed and bit 0x2 means a full invalidation. The initial -1 sets
   * every bit, so work is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ActivityWalletV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ActivityWalletV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: gvPackage is slot 4 but comes
    // first, and rootLayout is slot 0 but comes tenth. The 1 counts the single observed field, the
    // title.
    super(bindingComponent, root, 1, (com.lordalia.baselibrary.views.GridRecyclerView) bindings[4]
        , (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[9]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[2], (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15], (com.noober.background.view.BLRelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[0], (com.noober.background.view.BLRelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[3], (com.noober.background.view.BLTextView) bindings[18]
        , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8], (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    setContainedBinding(this.layoutTitle);
    setRootTag(root);
    // Comes last, after the title is registered, so invalidating also reaches the title and queues
    // a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment discards any pending title bit in favour of the full-invalidate bit.
        mDirtyFlags = 0x2L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included title counts as pending here.
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every call returns true, whatever the id or value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title observes the same lifecycle owner.
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle,
      int fieldId) {
    // Only field id 0 sets the title bit. Other ids return false and change nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first, so a change raised while the title runs sets a new bit and is kept.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitle);
  }
}
