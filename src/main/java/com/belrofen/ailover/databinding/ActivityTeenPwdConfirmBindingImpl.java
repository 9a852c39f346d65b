/*
 * The concrete binding for activity_teen_pwd_confirm, built the same way as the activity_teen_pwd
 * one but with five slots. The public constructor maps the tree once into an array, and the
 * private constructor hands slot 1 to the superclass as the title binding and slots 2 to 4 as the
 * views. The title binding is held as a child, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it. Dirty bit 0x2 means a full rebind
 * and 0x1 means the child reported a change. Executing the bindings only clears the bits and runs
 * the child.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityTeenPwdConfirmBindingImpl extends ActivityTeenPwdConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root, include and three id-mapped views.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include hangs under slot 0 and its binding fills slot 1.
    sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1}, new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_teen_title, 2);
    // Here R.id.tv_code maps to slot 3, not 4 as in activity_teen_pwd, because this layout has no
    // description text; the casts below follow this table.
    sViewsWithIds.put(R.id.tv_code, 3);
    sViewsWithIds.put(R.id.tv_next, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityTeenPwdConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityTeenPwdConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed-field slot, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (LayoutTitleViewBinding) bindings[1]
        , (MNPasswordEditText) bindings[3]
        , (BLTextView) bindings[4]
        , (TextView) bindings[2]
        );
    // Makes the title binding a child of this one, so rebinding reaches it.
    setContainedBinding(this.layoutTitleView);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first full invalidation, which also queues the initial binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks the whole binding dirty; any earlier 0x1 bit is dropped because the full flag
      // covers it.
      mDirtyFlags = 0x2L;
    }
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
    // The child's pending work makes this binding report pending too.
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
    // The child gets the same lifecycle owner, keeping both bound to one lifecycle.
    layoutTitleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only handled case; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
    // Field id 0 ORs in 0x1 under the lock and returns true so a rebind is requested; other field
    // ids leave the flags unchanged.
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
      // Cleared first, so a change raised while the child executes is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutTitleView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
