/*
 * Concrete binding for layout_middle_rank. A static table assigns twenty-six view ids to slots 1
 * to 26, and mapBindings collects the views under root into a 27-slot array. The private
 * constructor then casts every slot into the superclass fields. After mapping, it clears the tag
 * of the slot-0 view, records the binding on root and marks itself dirty. With no stored variables
 * and no observed fields, executeBindings only resets the dirty flag, so hasPendingBindings turns
 * false once a scheduled rebind has run.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class LayoutMiddleRankBindingImpl extends LayoutMiddleRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the count 27 passed to mapBindings. Adding a view needs
        // a new entry here, a larger count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_top, 1);
        sViewsWithIds.put(R.id.ll_bang, 2);
        sViewsWithIds.put(R.id.tv_rank_hot, 3);
        sViewsWithIds.put(R.id.tv_rank_up, 4);
        sViewsWithIds.put(R.id.tv_rank_new, 5);
        sViewsWithIds.put(R.id.ll_airank_detail, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.iv_right, 8);
        sViewsWithIds.put(R.id.rl_second, 9);
        sViewsWithIds.put(R.id.ll_bg2, 10);
        sViewsWithIds.put(R.id.tv_name_2, 11);
        sViewsWithIds.put(R.id.frv_tag_2, 12);
        sViewsWithIds.put(R.id.tv_call_2, 13);
        sViewsWithIds.put(R.id.iv_head_2, 14);
        sViewsWithIds.put(R.id.rl_first, 15);
        sViewsWithIds.put(R.id.ll_bg1, 16);
        sViewsWithIds.put(R.id.tv_name_1, 17);
        sViewsWithIds.put(R.id.frv_tag_1, 18);
        sViewsWithIds.put(R.id.tv_call_1, 19);
        sViewsWithIds.put(R.id.iv_head_1, 20);
        sViewsWithIds.put(R.id.rl_third, 21);
        sViewsWithIds.put(R.id.ll_bg3, 22);
        sViewsWithIds.put(R.id.tv_name_3, 23);
        sViewsWithIds.put(R.id.frv_tag_3, 24);
        sViewsWithIds.put(R.id.tv_call_3, 25);
        sViewsWithIds.put(R.id.iv_head_3, 26);
    }

    /**
     * Starting at -1 sets every bit, so the binding reads as dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutMiddleRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 id slots plus slot 0, which is cast to rlRankContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutMiddleRankBindingImpl(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Casts run in the superclass parameter order, not in slot order. For example,
        // firstTagList is slot 18 (frv_tag_1), firstAvatar is slot 20 (iv_head_1) and
        // rlRankContent is slot 0. The last three take slots 3, 5, 4 because hot is slot 3, new is 5
        // and up is 4. A wrong slot gives a ClassCastException or a swapped view.
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[18]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[12]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[24]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[20]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[14]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[26]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[16]
            , (com.noober.background.view.BLLinearLayout) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[4]
            );
        // Clears the slot-0 view's tag after mapping; setRootTag then ties this binding to root,
        // so a later bind on the same view can find it.
        this.rlRankContent.setTag(null);
        setRootTag(root);
        // invalidateAll calls requestRebind, so the first executeBindings is scheduled from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so reads and writes of
        // the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work done, and it makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
