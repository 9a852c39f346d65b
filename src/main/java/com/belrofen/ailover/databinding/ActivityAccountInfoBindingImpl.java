/*
 * Builds the account-info binding from an inflated view tree and keeps the included title binding
 * in step with it. The static tables assign each view a slot in a 13-entry array: slot 0 is the
 * root, slot 1 the content layout that holds the include, slot 2 the included title binding, and
 * slots 3 to 12 views found by id. The constructor fills that array through mapBindings, hands the
 * entries to the parent constructor, then marks everything dirty. A rebind only clears the dirty
 * bits and runs the title binding, because this class stores no variables of its own.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityAccountInfoBindingImpl extends ActivityAccountInfoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // The argument 13 is the slot count and must equal the size passed to mapBindings below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // The include sits inside the view in slot 1, and its binding is put into slot 2.
    sIncludes.setIncludes(1, new String[] {"layout_title_view"}, new int[] {2}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_phone, 3);
    sViewsWithIds.put(R.id.tv_bind_phone, 4);
    sViewsWithIds.put(R.id.iv_right1, 5);
    sViewsWithIds.put(R.id.tv_wx_name, 6);
    sViewsWithIds.put(R.id.tv_wx_bind, 7);
    sViewsWithIds.put(R.id.iv_right2, 8);
    sViewsWithIds.put(R.id.iv_right3, 9);
    sViewsWithIds.put(R.id.tv_qq_name, 10);
    sViewsWithIds.put(R.id.tv_qq_bind, 11);
    sViewsWithIds.put(R.id.iv_right4, 12);
  }

  /**
   * Bit 0x1 records a change reported by the title binding and bit 0x2 a full invalidation; the
   * starting value -1 has every bit set until the constructor's invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout contentLayout;

  public ActivityAccountInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAccountInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-object slot, local field id 0, which onFieldChange maps to the
    // title binding.
    super(bindingComponent, root, 1
        , (LayoutTitleViewBinding) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        );
    // Links the title binding to this one, so that its rebind requests are handled through this
    // binding.
    setContainedBinding(this.layoutTitleView);
    this.contentLayout = (LinearLayout) bindings[1];
    // Clears the tags that mapBindings used to find these views; setRootTag then tags root with
    // this binding so that it can be looked up from the view.
    this.contentLayout.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child as well, so the next pass also refreshes the title views.
    layoutTitleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding counts as pending here, even when this binding's own flags
    // are clear.
    if (layoutTitleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, a change to the whole object, sets bit 0x1; returning true asks the base
   * class to schedule a rebind, while any other id is ignored.
   */
  private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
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
      mDirtyFlags = 0;
    }
    // The flags are cleared before the child runs, so a change that arrives during that pass marks
    // the binding dirty again rather than being lost.
    executeBindingsOn(layoutTitleView);
  }
}
