/*
 * Fills the fields of the second settings binding from a 20-slot array that mapBindings builds
 * from the view tree. Slot 0 is the root, slot 1 the LinearLayout around the included title, slot
 * 2 the title binding, and slots 3 to 19 are looked up by id. The layout binds no expressions, so
 * the remaining methods forward invalidation, pending checks, the lifecycle owner and execution to
 * the title binding, the only observed child.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivitySettingV2BindingImpl extends ActivitySettingV2Binding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 20 must equal the slot count given to mapBindings and be above the top index, 19.
    sIncludes = new IncludedLayouts(20);
    // The title include sits inside the slot-1 view and is stored as a child binding in slot 2.
    sIncludes.setIncludes(1, 
        new String[] {"layout_title_view"},
        new int[] {2},
        new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    // For example, rl_real_name goes to slot 3. bindings[3] is passed as the eleventh view
    // argument, which the superclass stores as rlRealName.
    sViewsWithIds.put(R.id.rl_real_name, 3);
    sViewsWithIds.put(R.id.tv_auth_name_suceess, 4);
    sViewsWithIds.put(R.id.rl_change_phone, 5);
    sViewsWithIds.put(R.id.rl_zhuxiao, 6);
    sViewsWithIds.put(R.id.rl_wallet, 7);
    sViewsWithIds.put(R.id.rl_dress_up, 8);
    sViewsWithIds.put(R.id.rl_attire, 9);
    sViewsWithIds.put(R.id.rl_ai_auth, 10);
    sViewsWithIds.put(R.id.rl_black_user, 11);
    sViewsWithIds.put(R.id.rl_chat_bg, 12);
    sViewsWithIds.put(R.id.rl_withdrawal, 13);
    sViewsWithIds.put(R.id.rl_secure, 14);
    sViewsWithIds.put(R.id.rl_service, 15);
    sViewsWithIds.put(R.id.rl_feedback, 16);
    sViewsWithIds.put(R.id.rl_aboutus, 17);
    sViewsWithIds.put(R.id.btn_report, 18);
    sViewsWithIds.put(R.id.tv_logout, 19);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Held only so its tag can be cleared, because the superclass has no field for this
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout mboundView1;

  // 0x1L: title binding changed, 0x2L: full invalidation
  private long mDirtyFlags = -1L;

  public ActivitySettingV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the tree under root once; the resulting array is read only by the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivitySettingV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the title binding. Argument order must
    // match the superclass constructor; for example, bindings[18] from btn_report becomes
    // btnReport.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[18]
        , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (com.noober.background.view.BLTextView) bindings[19]
        );
    // Links titleView as a child, so its rebind requests go through this binding.
    setContainedBinding(this.titleView);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the root and slot-1 tags drops the binding markers that mapBindings read.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Lets a later lookup on root find this instance.
    setRootTag(root);
    // Puts the binding into the pending state, so the first pass also runs the title binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags, so a pending title-change bit is folded into the
        // full invalidation.
        mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    // Schedules one pass for this binding and the invalidated title together.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work still queued in the title layout counts as pending here too.
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id and stores nothing, as this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the title binding on the same lifecycle owner.
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title binding, the only registered local field.
        return onChangeTitleView((LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(LayoutTitleViewBinding TitleView, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0, a change to the whole title binding, sets the bit and returns true so a
      // rebind is requested.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing before the work means changes that arrive during the pass set new bits and
        // cause another pass.
        mDirtyFlags = 0;
    }
    // Runs the title binding's pending work now, as part of this pass.
    executeBindingsOn(titleView);
  }
}
