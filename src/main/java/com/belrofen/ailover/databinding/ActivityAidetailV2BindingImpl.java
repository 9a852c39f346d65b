/*
 * Binds the second AI detail layout, exposing twenty-four views as typed fields and holding no
 * variables or expressions. mapBindings walks the root and fills a 25-slot array by the ids in
 * sViewsWithIds. The constructor casts each slot to its declared type and passes them to the base
 * class, then tags the root and calls invalidateAll. The dirty flag, guarded by the instance lock,
 * is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports whether
 * it is still set.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAidetailV2BindingImpl extends ActivityAidetailV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are registered for this screen.
        sIncludes = null;
        // Keys are view ids and values are array slots 1 to 24. Slot 0 is the root, read below as
        // mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_report, 5);
        sViewsWithIds.put(R.id.bottom_sheet_layout, 6);
        sViewsWithIds.put(R.id.sv_content, 7);
        sViewsWithIds.put(R.id.ll_scroll_content, 8);
        sViewsWithIds.put(R.id.ll_name, 9);
        sViewsWithIds.put(R.id.tv_ai_name, 10);
        sViewsWithIds.put(R.id.iv_sex, 11);
        sViewsWithIds.put(R.id.iv_aitype, 12);
        sViewsWithIds.put(R.id.tv_adapt_count, 13);
        sViewsWithIds.put(R.id.tv_id, 14);
        sViewsWithIds.put(R.id.rl_like, 15);
        sViewsWithIds.put(R.id.iv_like, 16);
        sViewsWithIds.put(R.id.frv_tag, 17);
        sViewsWithIds.put(R.id.tv_signature, 18);
        sViewsWithIds.put(R.id.tv_hi, 19);
        sViewsWithIds.put(R.id.tv_personality, 20);
        sViewsWithIds.put(R.id.tv_creator, 21);
        sViewsWithIds.put(R.id.tv_create_time, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
        sViewsWithIds.put(R.id.tv_chat, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAidetailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 mapped ids plus the root slot. An index in the table at or above this size
        // has no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityAidetailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class's parameters rather than the slots: banner is slot 1,
        // bottomSheetLayout slot 6 and frvTag slot 17. The custom MyBottomSheet at slot 6 and
        // MyScrollView at slot 7 must be those exact classes in the layout, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[1]
            , (com.belrofen.ailover.view.bpttomsheet.MyBottomSheet) bindings[6]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (com.noober.background.view.BLImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (com.noober.background.view.BLImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (com.noober.background.view.BLLinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.noober.background.view.BLRelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.belrofen.ailover.view.bpttomsheet.MyScrollView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed because the layout has no variables to track separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until the next executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to the base constructor, no observable ever calls back
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
