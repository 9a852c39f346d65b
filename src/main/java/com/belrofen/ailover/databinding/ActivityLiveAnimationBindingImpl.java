/*
 * Fills the forty view fields of the activity_live_animation binding, a layout with no variables
 * and no observed fields. The static table maps each view id to a slot from 1 to 40. mapBindings
 * fills a 41-entry array from one walk of the view tree, and the private constructor passes the
 * slots to the superclass in its parameter order. After that the dirty flag only tells the
 * framework whether a pass is pending, and executeBindings, which has nothing to set, just clears
 * it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

@SuppressWarnings("unchecked")
public class ActivityLiveAnimationBindingImpl extends ActivityLiveAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so sIncludes stays null.
        sIncludes = null;
        // Slots run from 1 through 40 with none repeated. Adding a view means a new slot here, a
        // larger count for mapBindings and a new constructor argument in the right position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_one, 1);
        sViewsWithIds.put(R.id.iv_one, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.rl_two, 4);
        sViewsWithIds.put(R.id.iv_two_top, 5);
        sViewsWithIds.put(R.id.svg_three, 6);
        sViewsWithIds.put(R.id.svg_two, 7);
        sViewsWithIds.put(R.id.iv_two_bottom, 8);
        sViewsWithIds.put(R.id.iv_two_left, 9);
        sViewsWithIds.put(R.id.iv_two_right, 10);
        sViewsWithIds.put(R.id.rl_title_top, 11);
        sViewsWithIds.put(R.id.iv_back_two, 12);
        sViewsWithIds.put(R.id.iv_skip_two, 13);
        sViewsWithIds.put(R.id.iv_two_text, 14);
        sViewsWithIds.put(R.id.rl_three, 15);
        sViewsWithIds.put(R.id.iv_three_bg, 16);
        sViewsWithIds.put(R.id.iv_three_text, 17);
        sViewsWithIds.put(R.id.iv_three_wen, 18);
        sViewsWithIds.put(R.id.iv_three_people, 19);
        sViewsWithIds.put(R.id.rl_title_three, 20);
        sViewsWithIds.put(R.id.iv_back_three, 21);
        sViewsWithIds.put(R.id.iv_skip_three, 22);
        sViewsWithIds.put(R.id.rl_four, 23);
        sViewsWithIds.put(R.id.rl_top, 24);
        sViewsWithIds.put(R.id.iv_four_cp, 25);
        sViewsWithIds.put(R.id.iv_four_woman, 26);
        sViewsWithIds.put(R.id.svg_four, 27);
        sViewsWithIds.put(R.id.iv_four_text, 28);
        sViewsWithIds.put(R.id.svg_four_people, 29);
        sViewsWithIds.put(R.id.iv_meng_four, 30);
        sViewsWithIds.put(R.id.rl_title_four, 31);
        sViewsWithIds.put(R.id.iv_back_four, 32);
        sViewsWithIds.put(R.id.iv_skip_four, 33);
        sViewsWithIds.put(R.id.rl_end, 34);
        sViewsWithIds.put(R.id.iv_end_text, 35);
        sViewsWithIds.put(R.id.svg_end, 36);
        sViewsWithIds.put(R.id.iv_meng_end, 37);
        sViewsWithIds.put(R.id.rl_title_end, 38);
        sViewsWithIds.put(R.id.iv_back_end, 39);
        sViewsWithIds.put(R.id.svg_up, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityLiveAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is one more than the highest slot, 40 for svg_up, and slot 0 is left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityLiveAnimationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order because the arguments follow the superclass field order, not
        // the id order: iv_back_end in slot 39 becomes the first argument, ivBackEnd, and
        // tv_progress in slot 3 becomes the last, tvProgress. Each slot from 1 to 40 is used
        // exactly once, and a wrong index of the same type would bind the wrong view with no
        // error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[36]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[40]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root RelativeLayout, the one slot that no id in the table maps to.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule a pass instead of calling executeBindings directly.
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
        // There is nothing to store, so every variable id reports true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is clearing the flag, which makes hasPendingBindings false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
