/*
 * Binds the user memory layout. mapBindings fills a five-slot array with the root at 0 and four
 * id-bearing views at 1 to 4, which the constructor passes in order to the parent. A dirty flag
 * under the object's lock tracks whether a pass is due, and with no variables each pass only
 * clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentUserMemoryBindingImpl extends FragmentUserMemoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four ids take slots 1 to 4 in the same order as the parent's parameters, so the
    // constructor passes bindings[1] through bindings[4] in sequence.
    sViewsWithIds.put(R.id.tv_hot, 1);
    sViewsWithIds.put(R.id.tv_new, 2);
    sViewsWithIds.put(R.id.vp_view, 3);
    sViewsWithIds.put(R.id.rl_create, 4);
  }

  public FragmentUserMemoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentUserMemoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      , (android.widget.RelativeLayout) bindings[4]
      );
    ((View) bindings[0]).setTag(null);
    // The root's tag is cleared before this binding is stored on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Narrows the all-ones initial value to 0x1 and schedules a pass.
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
    // Any id is accepted, and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so this never requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
