/*
 * Concrete binding for item_home_unreal_ai_v2, which nests the layout_middle_rank binding.
 * mapBindings fills 20 slots: the root at 0, the included binding at 1, and 18 id-mapped views at
 * 2 to 19. This binding watches the child as local field 0. A change to the child sets dirty bit
 * 0x1, while invalidateAll uses bit 0x2 and also invalidates the child. executeBindings clears the
 * flags, then runs the child's pending bindings, so the child only updates inside this binding's
 * pass.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ItemHomeUnrealAiV2BindingImpl extends ItemHomeUnrealAiV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root from slot 0, separate from the nested llRoot at slot 2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        // 20 matches the slot count passed to mapBindings, one entry per binding slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits directly under slot 0 (the root), and its binding is stored in slot 1;
        // mapBindings builds that child binding from layout_middle_rank instead of storing a plain
        // view.
        sIncludes.setIncludes(0, new String[] {"layout_middle_rank"}, new int[] {1}, new int[] {R.layout.layout_middle_rank});
        // Ids start at slot 2 because slots 0 and 1 hold the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_sex, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.iv_like, 8);
        sViewsWithIds.put(R.id.tv_adopt_count, 9);
        sViewsWithIds.put(R.id.iv_dot, 10);
        sViewsWithIds.put(R.id.frv_tag, 11);
        sViewsWithIds.put(R.id.tv_desc, 12);
        sViewsWithIds.put(R.id.ll_bottom_left, 13);
        sViewsWithIds.put(R.id.ll_textmsg_voice, 14);
        sViewsWithIds.put(R.id.iv_textmsg_voice, 15);
        sViewsWithIds.put(R.id.tv_textmsg_voice, 16);
        sViewsWithIds.put(R.id.iv_hi, 17);
        sViewsWithIds.put(R.id.tv_words, 18);
        sViewsWithIds.put(R.id.tv_chat, 19);
    }

    public ItemHomeUnrealAiV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: root, include, and 18 ids numbered 2 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemHomeUnrealAiV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is middleRank, whose changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (com.belrofen.ailover.databinding.LayoutMiddleRankBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of middleRank, so the child's rebind requests and
        // changes are routed here rather than handled on their own.
        setContainedBinding(this.middleRank);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own "everything" bit; 0x1 is kept for changes reported by
                // middleRank.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, because its pass only runs from this binding's
        // executeBindings.
        middleRank.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, since it only runs inside this
        // binding's pass.
        if (middleRank.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle as this one.
        middleRank.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (middleRank) is watched; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMiddleRank((com.belrofen.ailover.databinding.LayoutMiddleRankBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMiddleRank(com.belrofen.ailover.databinding.LayoutMiddleRankBinding MiddleRank, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the "everything changed" id. In that case bit 0x1 is set and true is
            // returned, which asks for a rebind; any other field id returns false and leaves the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included layout applies its pending bindings in
        // the same pass.
        executeBindingsOn(middleRank);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
