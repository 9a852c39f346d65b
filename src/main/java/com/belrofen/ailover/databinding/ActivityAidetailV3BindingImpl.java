/*
 * Resolves the views of activity_aidetail_v3 by id and tracks only whether a rebind is pending,
 * because this binding has no variables or expressions to evaluate. The public constructor has the
 * base class walk the root view and fill a 33-slot array: slot 0 is the root, and slots 1 to 32
 * hold the ids listed in sViewsWithIds. The private constructor casts each slot to its declared
 * type and passes it up. mDirtyFlags is guarded by synchronizing on this; invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAidetailV3BindingImpl extends ActivityAidetailV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout pulls in no other layouts, so the base class has no nested bindings to build.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indexes
        // the private constructor reads, so adding or moving a view means editing both places
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.iv_main, 3);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 4);
        sViewsWithIds.put(R.id.bottom_sheet_appbar, 5);
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.tv_view, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_ai_name, 9);
        sViewsWithIds.put(R.id.iv_sex, 10);
        sViewsWithIds.put(R.id.ll_creator, 11);
        sViewsWithIds.put(R.id.iv_creator_avatar, 12);
        sViewsWithIds.put(R.id.tv_creator_name, 13);
        sViewsWithIds.put(R.id.tv_adapt_count, 14);
        sViewsWithIds.put(R.id.rl_like, 15);
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.tv_label, 17);
        sViewsWithIds.put(R.id.rl_greetings, 18);
        sViewsWithIds.put(R.id.tv_greetting_title, 19);
        sViewsWithIds.put(R.id.ll_voice, 20);
        sViewsWithIds.put(R.id.iv_voice_playing, 21);
        sViewsWithIds.put(R.id.iv_voice_play, 22);
        sViewsWithIds.put(R.id.tv_voice_length, 23);
        sViewsWithIds.put(R.id.tv_greeting, 24);
        sViewsWithIds.put(R.id.tab_layout, 25);
        sViewsWithIds.put(R.id.vp_view, 26);
        sViewsWithIds.put(R.id.rl_bottom, 27);
        sViewsWithIds.put(R.id.tv_chat, 28);
        sViewsWithIds.put(R.id.rl_title, 29);
        // For example, R.id.iv_back maps to slot 30, and the private constructor passes
        // bindings[30] as ivBack.
        sViewsWithIds.put(R.id.iv_back, 30);
        sViewsWithIds.put(R.id.iv_share, 31);
        sViewsWithIds.put(R.id.iv_report, 32);
    }

    public ActivityAidetailV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is one more than the highest slot, 32, so the array holds every id entry plus the
        // root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityAidetailV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the slots in the superclass parameter order. A cast
        // throws ClassCastException if the view found under an id is not of the expected class.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.lordalia.baselibrary.views.viewpagerofbottomsheet.BottomSheetCoordinatorLayout) bindings[4]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[8]
            , (android.widget.ImageView) bindings[30]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (com.noober.background.view.BLImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (com.noober.background.view.BLImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.noober.background.view.BLLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.noober.background.view.BLRelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.google.android.material.tabs.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (androidx.viewpager2.widget.ViewPager2) bindings[26]
            );
        // rootLayout is bindings[0], the root view itself, so this clears its plain tag once the
        // views have been resolved.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, which lets DataBindingUtil.getBinding find
        // it from that view later.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit this binding uses. It replaces the all-ones start value,
                // and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Scheduled only after the flag is written, so the pass this triggers sees the binding as
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction or invalidateAll, and false once executeBindings has
            // reset the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Whatever variableId is passed, nothing is
        // stored, and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0, no observable is registered, so no change callback can ask for
        // a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only the flag is reset, so a rebind pass leaves every view as it was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
