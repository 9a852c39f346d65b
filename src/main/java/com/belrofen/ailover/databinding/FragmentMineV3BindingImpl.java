/*
 * Builds the concrete binding for fragment_mine_v3, whose root is a ConstraintLayout holding 36
 * views with ids. The public constructor fills a 37-slot array in one scan of the tree through
 * mapBindings, guided by the static id-to-slot table. The private constructor casts each slot to
 * the superclass's field type, in the superclass's parameter order. With no variables, the
 * dirty-flag long is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class FragmentMineV3BindingImpl extends FragmentMineV3Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 (iv_bg) to 36 (vp_view) in table order, and slot 0 is the root, so any
        // new id must take slot 37 or higher.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.cs_view, 2);
        sViewsWithIds.put(R.id.iv_second_floor_bg, 3);
        sViewsWithIds.put(R.id.iv_mine_top, 4);
        sViewsWithIds.put(R.id.svg_top, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rl_bg, 7);
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.rl_top, 9);
        sViewsWithIds.put(R.id.ll_prop, 10);
        sViewsWithIds.put(R.id.iv_sm_prop, 11);
        sViewsWithIds.put(R.id.tv_left_coin, 12);
        sViewsWithIds.put(R.id.rl_preferential, 13);
        sViewsWithIds.put(R.id.iv_dark, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.rl_info, 16);
        sViewsWithIds.put(R.id.rl_head, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.iv_head_dress, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.iv_edit, 21);
        sViewsWithIds.put(R.id.tv_age, 22);
        sViewsWithIds.put(R.id.tv_xingzuo, 23);
        sViewsWithIds.put(R.id.tv_city, 24);
        sViewsWithIds.put(R.id.tv_uid, 25);
        sViewsWithIds.put(R.id.tv_head, 26);
        sViewsWithIds.put(R.id.rl_adopt, 27);
        sViewsWithIds.put(R.id.rl_my_ai, 28);
        sViewsWithIds.put(R.id.my_ai, 29);
        sViewsWithIds.put(R.id.tv_ai_num, 30);
        sViewsWithIds.put(R.id.rl_my_aiimage, 31);
        sViewsWithIds.put(R.id.my_ai_image, 32);
        sViewsWithIds.put(R.id.tv_aiimage_num, 33);
        sViewsWithIds.put(R.id.ll_tab_bg, 34);
        sViewsWithIds.put(R.id.tab_layout, 35);
        sViewsWithIds.put(R.id.vp_view, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMineV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: 36 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentMineV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. Slot 2 (cs_view) becomes
        // contentLayout, and slot 1 (iv_bg) becomes backgroundView, cast only to View. Slot 36
        // (vp_view) is last and becomes viewPager.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[36]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on root so a later lookup
        // returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since there are no variables to track apart.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so the id and value are ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
