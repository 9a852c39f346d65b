/*
 * Turns an inflated about-us view tree into the binding: the static tables tell mapBindings where
 * each view goes in a six-slot array, the constructor casts those slots into the base fields, and
 * a dirty-flag long records whether a rebind is pending, with each lifecycle step also passed to
 * the included title binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityAboutusBindingImpl extends ActivityAboutusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots, matching the count given to mapBindings; slot 0 is the root, and the include
    // inside it fills slot 1 with a binding of layout_title_view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1},
        new int[] {R.layout.layout_title_view});
    sViewsWithIds = new SparseIntArray();
    // Each id is tied to a slot: a view with id tv_version lands in bindings[2] and becomes
    // versionText.
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.lv_aboutus, 3);
    sViewsWithIds.put(R.id.tv_xieyi, 4);
    sViewsWithIds.put(R.id.tv_yinsi, 5);
  }

  public ActivityAboutusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAboutusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[0]
      , (LayoutTitleViewBinding) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout.setTag(null);
    // Registers the title binding as a child, so it is rebound along with this one.
    setContainedBinding(this.titleView);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings clears it.
      mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with this flag clear, pending work in the title binding still counts.
    return titleView.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change to field 0 of local slot 0 sets bit 0x1; any other change is ignored and
    // reported as none.
    if (localFieldId == 0 && fieldId == 0) {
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
    executeBindingsOn(titleView);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
