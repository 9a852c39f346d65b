/*
 * Binds the AI detail screen's layout, exposing twenty-two of its views as typed fields and
 * carrying no variables. Construction runs in a fixed order. First, mapBindings fills a 23-slot
 * array from the root using sViewsWithIds. Next, the slots are cast and passed to the base
 * constructor, and the root is tagged with this binding. Last, invalidateAll schedules a pass.
 * executeBindings has no views to update and only resets the dirty flag that hasPendingBindings
 * reads.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityAidetailBindingImpl extends ActivityAidetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout registers no included layouts to bind.
        sIncludes = null;
        // Each entry sends a view id to its slot index. Index 0 is the root and is read separately
        // as mboundView0. For example, R.id.rl_sgnature fills slot 16, which is then passed on as
        // rlSignature.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.card_video, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.tv_ai_name, 7);
        sViewsWithIds.put(R.id.iv_sex, 8);
        sViewsWithIds.put(R.id.tv_ai_type, 9);
        sViewsWithIds.put(R.id.tv_adapt_count, 10);
        sViewsWithIds.put(R.id.tv_id, 11);
        sViewsWithIds.put(R.id.tv_creator, 12);
        sViewsWithIds.put(R.id.iv_like, 13);
        sViewsWithIds.put(R.id.iv_gif_like, 14);
        sViewsWithIds.put(R.id.tfl_table, 15);
        sViewsWithIds.put(R.id.rl_sgnature, 16);
        sViewsWithIds.put(R.id.tv_signature, 17);
        sViewsWithIds.put(R.id.recyclerview, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.iv_share, 20);
        sViewsWithIds.put(R.id.iv_report, 21);
        sViewsWithIds.put(R.id.tv_operate, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAidetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root slot, so it has to move in step with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAidetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // has nothing to handle. Arguments run in the base class's parameter order: banner takes
        // slot 5, cardVideo slot 4 and ivBack slot 19. Renumbering the table therefore means
        // remapping these indexes.
        super(bindingComponent, root, 0
            , (com.stx.xhb.androidx.XBanner) bindings[5]
            , (com.belrofen.ailover.view.RadiusCardView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (pl.droidsonroids.gif.GifImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (com.noober.background.view.BLImageView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (com.noober.background.view.BLImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.belrofen.ailover.view.flow.TagFlowLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit under the same lock used by executeBindings and
                // hasPendingBindings. requestRebind runs only after the lock is released.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction onward until a pass completes, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id is accepted without being stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, since no expression writes to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
