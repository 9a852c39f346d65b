/*
 * Resolves the views of activity_aidetail_v4 by id and keeps only a pending-rebind flag, because
 * this binding has no variables or expressions. The public constructor has the base class walk the
 * root view into a 35-slot array, with the root at slot 0 and the ids in sViewsWithIds at slots 1
 * to 34. The private constructor casts each slot and hands it to the superclass. Synchronizing on
 * this guards mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it for non-zero.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAidetailV4BindingImpl extends ActivityAidetailV4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so the base class creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot. These numbers are the indexes the private constructor
        // reads, so a view added or moved must be changed in both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_main, 3);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 4);
        sViewsWithIds.put(R.id.bottom_sheet_appbar, 5);
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.tv_view, 7);
        // Inserting ceiling_layout at slot 8 shifts each later V3 view up by one, so iv_avatar
        // moves from slot 8 in V3 to slot 9 here.
        sViewsWithIds.put(R.id.ceiling_layout, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.tv_ai_name, 10);
        sViewsWithIds.put(R.id.iv_sex, 11);
        sViewsWithIds.put(R.id.ll_creator, 12);
        sViewsWithIds.put(R.id.iv_creator_avatar, 13);
        sViewsWithIds.put(R.id.tv_creator_name, 14);
        sViewsWithIds.put(R.id.tv_adapt_count, 15);
        sViewsWithIds.put(R.id.rl_like, 16);
        sViewsWithIds.put(R.id.iv_like, 17);
        // svg_like at slot 18 adds a second shift, so tv_label goes from slot 17 in V3 to 19 here
        // and iv_report from 32 to 34.
        sViewsWithIds.put(R.id.svg_like, 18);
        sViewsWithIds.put(R.id.tv_label, 19);
        sViewsWithIds.put(R.id.rl_greetings, 20);
        sViewsWithIds.put(R.id.tv_greetting_title, 21);
        sViewsWithIds.put(R.id.ll_voice, 22);
        sViewsWithIds.put(R.id.iv_voice_playing, 23);
        sViewsWithIds.put(R.id.iv_voice_play, 24);
        sViewsWithIds.put(R.id.tv_voice_length, 25);
        sViewsWithIds.put(R.id.tv_greeting, 26);
        sViewsWithIds.put(R.id.tab_layout, 27);
        sViewsWithIds.put(R.id.vp_view, 28);
        sViewsWithIds.put(R.id.rl_bottom, 29);
        sViewsWithIds.put(R.id.tv_chat, 30);
        sViewsWithIds.put(R.id.rl_title, 31);
        sViewsWithIds.put(R.id.iv_back, 32);
        sViewsWithIds.put(R.id.iv_share, 33);
        sViewsWithIds.put(R.id.iv_report, 34);
    }

    public ActivityAidetailV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot, 34, plus one for the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAidetailV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot in superclass parameter order. For example,
        // bindings[32] becomes ivBack because R.id.iv_back maps to 32. A cast throws
        // ClassCastException if a view under an id has another class.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout) bindings[4]
            , (com.github.xubo.ceilinglayout.CeilingLayout) bindings[8]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[34]
            , (android.widget.ImageView) bindings[11]
            , (com.noober.background.view.BLImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.noober.background.view.BLRelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[18]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[28]
            );
        // rootLayout is bindings[0], the root view, so this clears its plain tag after the lookup
        // has finished.
        this.rootLayout.setTag(null);
        // Associates the binding with the root view so DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Starts dirty and requests a rebind, so hasPendingBindings returns true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this binding uses. Writing it replaces the all-ones start
                // value, and any non-zero value means pending.
                mDirtyFlags = 0x1L;
        }
        // Requested only after the flag is written, so the triggered pass finds the binding dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction or invalidateAll, and false once executeBindings has cleared
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. Nothing is kept for any variableId, and the call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields registered, no field change can trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Resetting the flag is the whole rebind, so executing bindings leaves every view
        // unchanged.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
