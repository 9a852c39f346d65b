/*
 * Concrete binding for item_time_mood. The public constructor has mapBindings walk the view tree
 * into a 26-slot array, and the private constructor casts each slot into the matching base-class
 * field. After that, the dirty flags drive rebinding: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears all bits. The only variable, mood, can be set by id or
 * directly, and executeBindings writes nothing to the views.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lordalia.baselibrary.bean.other.MoodListBean;
import com.belrofen.ailover.R;

public class ItemTimeMoodBindingImpl extends ItemTimeMoodBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets a fixed slot. Slot 0 is the root, so slots 1 to 25 plus the root give the array
    // size of 26 used below.
    sViewsWithIds.put(R.id.rl_tip, 1);
    sViewsWithIds.put(R.id.rl_left, 2);
    sViewsWithIds.put(R.id.divider_top, 3);
    sViewsWithIds.put(R.id.divider_bottom, 4);
    sViewsWithIds.put(R.id.iv_top, 5);
    sViewsWithIds.put(R.id.rl_right, 6);
    sViewsWithIds.put(R.id.ll_right, 7);
    sViewsWithIds.put(R.id.tv_day, 8);
    sViewsWithIds.put(R.id.tv_time, 9);
    sViewsWithIds.put(R.id.tv_content, 10);
    sViewsWithIds.put(R.id.img_layout, 11);
    sViewsWithIds.put(R.id.rl_one, 12);
    sViewsWithIds.put(R.id.iv_one, 13);
    sViewsWithIds.put(R.id.iv_play, 14);
    sViewsWithIds.put(R.id.iv_dot, 15);
    sViewsWithIds.put(R.id.tv_del, 16);
    sViewsWithIds.put(R.id.ll_like_comment, 17);
    sViewsWithIds.put(R.id.iv_good, 18);
    sViewsWithIds.put(R.id.tv_likes_num, 19);
    sViewsWithIds.put(R.id.iv_comment, 20);
    sViewsWithIds.put(R.id.tv_comment, 21);
    // R.id.rl_commemt is the id that fills slot 22, which the constructor passes as the rlComment
    // field.
    sViewsWithIds.put(R.id.rl_commemt, 22);
    sViewsWithIds.put(R.id.rv_home_comment, 23);
    sViewsWithIds.put(R.id.tv_comment_more, 24);
    sViewsWithIds.put(R.id.blur_view, 25);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ItemTimeMoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ItemTimeMoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // blurView comes first but reads slot 25, because blur_view was put at 25 above.
    super(bindingComponent, root, 0
        , (com.github.mmin18.widget.RealtimeBlurView) bindings[25]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[3]
        , (com.belrofen.ailover.view.FlowImageLayout) bindings[11]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[15]
        , (com.noober.background.view.BLImageView) bindings[18]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 0x2 rather than 0x1. Any nonzero value makes hasPendingBindings return true
        // until executeBindings resets the flags to 0.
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
    // 6 is the binding variable id of mood
    if (6 == variableId) {
      // A value that is not a MoodListBean throws ClassCastException here. Any other id goes to
      // the else branch and returns false, so the caller knows it was not handled.
      setMood((com.lordalia.baselibrary.bean.other.MoodListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMood(@Nullable MoodListBean Mood) {
    // Only stores the bean for getMood. No dirty bit is set and no rebind is requested, so this
    // call leaves the views unchanged.
    this.mood = Mood;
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
}
