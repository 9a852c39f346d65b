/*
 * Binds the profile screen's layout. A static table gives each of 27 view ids a slot, mapBindings
 * fills a 28-slot array from the inflated tree with the root in slot 0, and the private
 * constructor hands those slots to the parent as typed view references. No variables or observable
 * fields exist, so the dirty flag is the only state: the constructor sets it through
 * invalidateAll, requestRebind schedules executeBindings, and that pass only clears it under the
 * object's lock.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 belongs to the root, so the ids
     * here take 1 through 27.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.ll_coin, 3);
        sViewsWithIds.put(R.id.tv_left_coin, 4);
        sViewsWithIds.put(R.id.iv_dress, 5);
        sViewsWithIds.put(R.id.iv_dress_tip, 6);
        sViewsWithIds.put(R.id.iv_dark, 7);
        sViewsWithIds.put(R.id.iv_more, 8);
        sViewsWithIds.put(R.id.rl_info, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.iv_head_dress, 11);
        sViewsWithIds.put(R.id.tv_name, 12);
        sViewsWithIds.put(R.id.tv_edit, 13);
        sViewsWithIds.put(R.id.tv_age, 14);
        sViewsWithIds.put(R.id.tv_xingzuo, 15);
        sViewsWithIds.put(R.id.tv_city, 16);
        sViewsWithIds.put(R.id.tv_uid, 17);
        sViewsWithIds.put(R.id.rl_my_ai, 18);
        sViewsWithIds.put(R.id.my_ai, 19);
        sViewsWithIds.put(R.id.tv_ai_num, 20);
        sViewsWithIds.put(R.id.iv_add, 21);
        sViewsWithIds.put(R.id.rl_my_aiimage, 22);
        sViewsWithIds.put(R.id.my_ai_image, 23);
        sViewsWithIds.put(R.id.tv_aiimage_num, 24);
        sViewsWithIds.put(R.id.ll_tab_bg, 25);
        sViewsWithIds.put(R.id.tab_layout, 26);
        sViewsWithIds.put(R.id.view_pager, 27);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is one slot for the root plus the 27 mapped ids. With a smaller count, the put for a
        // high index such as 27 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. The arguments follow
        // the parent constructor's parameter order, not slot order: the first is bindings[21], the
        // view registered under iv_add, and bindings[0] is passed as one of the RelativeLayout
        // arguments. A view of the wrong type in any slot fails its cast with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // Clears the tag relativeLayout carried from inflation. setRootTag then stores this
        // binding on the root so it can be found from that view.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag in the mapping below, then asks for a rebind. requestRebind
     * schedules executeBindings for later rather than running it immediately.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps the 64-bit flag consistent between a thread calling invalidateAll and the
        // thread running executeBindings, since Java does not guarantee atomic long writes without
        // it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings zeroes the flag. The field starts as
     * all ones and invalidateAll narrows it to 0x1, and both values are nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as accepted while storing nothing, since this class holds no
     * variable fields to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The switch has no cases, so every field change returns false and never marks the binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes the field in one locked step. An invalidateAll arriving
        // after that sets a fresh bit, which the next pass sees. There are no bound expressions,
        // so nothing else runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
