/*
 * Builds the about-screen binding by giving each identified view of the layout a numbered slot and
 * casting those slots into the parent's fields. Construction runs mapBindings over the view tree
 * with the static id table, passes the resulting array to the parent constructor, tags the root
 * and requests a first rebind. No variables or observable fields are bound, so a rebind only
 * clears the dirty flag and never writes to a view.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentDetailAboutBindingImpl extends FragmentDetailAboutBinding {
  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
   * the root, so the ids take slots 1 to 28.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds;

  /**
   * Pending-rebind bits, read and written only while holding this object's monitor. Any nonzero
   * value means executeBindings still has to run.
   */
  private long dirtyFlags;

  static {
    SparseIntArray sViewsWithIds = new SparseIntArray();
    viewsWithIds = sViewsWithIds;
    sViewsWithIds.put(R.id.rl_identy_title, 1);
    sViewsWithIds.put(R.id.tv_identy_title, 2);
    sViewsWithIds.put(R.id.tv_edit_identy, 3);
    sViewsWithIds.put(R.id.iv_arrow_right1, 4);
    sViewsWithIds.put(R.id.ll_identy, 5);
    sViewsWithIds.put(R.id.iv_ai_avatar, 6);
    sViewsWithIds.put(R.id.tv_ai_name, 7);
    sViewsWithIds.put(R.id.tv_call_name, 8);
    sViewsWithIds.put(R.id.tv_identy_desc, 9);
    sViewsWithIds.put(R.id.ll_tip1, 10);
    sViewsWithIds.put(R.id.tv_uid, 11);
    sViewsWithIds.put(R.id.tv_signature, 12);
    sViewsWithIds.put(R.id.ll_tip2, 13);
    sViewsWithIds.put(R.id.tv_title1, 14);
    sViewsWithIds.put(R.id.iv_header, 15);
    sViewsWithIds.put(R.id.ll_textmsg_voice, 16);
    sViewsWithIds.put(R.id.iv_textmsg_voice, 17);
    sViewsWithIds.put(R.id.tv_textmsg_voice, 18);
    sViewsWithIds.put(R.id.tv_hi, 19);
    sViewsWithIds.put(R.id.ll_tip3, 20);
    sViewsWithIds.put(R.id.tv_title2, 21);
    sViewsWithIds.put(R.id.tv_personality, 22);
    sViewsWithIds.put(R.id.ll_tip4, 23);
    sViewsWithIds.put(R.id.tv_title3, 24);
    sViewsWithIds.put(R.id.tv_create, 25);
    sViewsWithIds.put(R.id.tv_creator, 26);
    sViewsWithIds.put(R.id.tv_create_times, 27);
    sViewsWithIds.put(R.id.tv_create_time, 28);
  }

  // views
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The array has 29 slots: the root at 0 plus the 28 mapped ids.
   */
  public FragmentDetailAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewsWithIds));
  }

  private FragmentDetailAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order. For example, slot 6
    // (iv_ai_avatar) is passed first as ivAiAvatar, and slot 11 (tv_uid) is cast to TextView and
    // passed last as tvUid.
    super(bindingComponent, root, 0
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[16]
        , (com.noober.background.view.BLLinearLayout) bindings[10]
        , (com.noober.background.view.BLLinearLayout) bindings[13]
        , (com.noober.background.view.BLLinearLayout) bindings[20]
        , (com.noober.background.view.BLLinearLayout) bindings[23]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[22]
        , (com.belrofen.ailover.ui.view.MyExpandableTextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[11]
        );
    // This value is overwritten a few lines down when invalidateAll sets the flag to 1.
    this.dirtyFlags = -1L;
    // Slot 0 is the root, cast to NestedScrollView; changing the root element type in the layout
    // makes this cast throw during construction.
    this.rootView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.rootView.setTag(null);
    // Stores this binding on the root view so that later binding lookups on that view return this
    // instance.
    setRootTag(root);
    // Marks the whole layout dirty and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit stands for the whole layout, because nothing finer-grained is tracked.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts any variable id and reports it as set, but stores nothing.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed to the parent is 0, so no observable fields are registered and
    // a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is all a rebind does here, so hasPendingBindings returns false afterwards.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
