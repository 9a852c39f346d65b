/*
 * Concrete binding for the voice choice row: the root LinearLayout and eight id-tagged views are
 * mapped into an array, cast and passed to ItemVoiceChooseV2Binding. The root is then tagged with
 * this binding and one rebind is scheduled. No variables or observed fields exist, so rebinding
 * only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemVoiceChooseV2BindingImpl extends ItemVoiceChooseV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_check, 1);
    sViewsWithIds.put(R.id.ll_content, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.iv_play_state, 4);
    sViewsWithIds.put(R.id.sb_speed, 5);
    sViewsWithIds.put(R.id.rl_title, 6);
    sViewsWithIds.put(R.id.sb_tone, 7);
    sViewsWithIds.put(R.id.tv_using, 8);
  }

  public ItemVoiceChooseV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root plus the eight ids above, which take slots 1 to 8 as listed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemVoiceChooseV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parameter order except for rootLayout. It takes the root at bindings[0],
    // between playStateIcon from slot 4 and speedSeekBar from slot 5.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.SeekBar) bindings[5]
      , (android.widget.RelativeLayout) bindings[6]
      , (android.widget.SeekBar) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    // rootLayout is the root, so this clears the root's own tag before setRootTag links it to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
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

  private long mDirtyFlags = 0xffffffffffffffffL;
}
