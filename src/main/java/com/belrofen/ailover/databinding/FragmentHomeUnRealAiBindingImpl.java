/*
 * Concrete binding for fragment_home_un_real_ai that fills the parent's four public view fields
 * from a four-slot bindings array and runs the dirty-flag cycle with nothing to bind. The
 * constructor maps the views, clears the root's tag, registers itself on the root and schedules a
 * first rebind; executeBindings later only resets the flags.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentHomeUnRealAiBindingImpl extends FragmentHomeUnRealAiBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_top, 1);
    sViewsWithIds.put(R.id.refreshlayout, 2);
    // The list's id comes from the com.lxj.xpopupext R class rather than the app's own R, and
    // mapBindings places the view that carries it in slot 3.
    sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 3);
  }

  public FragmentHomeUnRealAiBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHomeUnRealAiBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, goes straight to the parent's rootLayout field, so this class keeps no
    // separate root reference.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (com.belrofen.ailover.ui.view.MyRecyclerView2) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mDirtyFlags = -1L;
    // This must run after super() because rootLayout is assigned in the parent constructor.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is ever used, since the layout declares no variables.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and a change never
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
