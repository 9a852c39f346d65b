/*
 * Binds the dress center layout to typed view fields. A static table gives each view with an id a
 * fixed slot, and the included title layout gets slot 1. The constructor hands the filled slot
 * array to the superclass. The layout has no expressions of its own, so the bind cycle only keeps
 * a dirty bitmask and passes invalidation, the lifecycle owner and pending work on to the included
 * title binding. That title binding is the single observed local field.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDressCenterBindingImpl extends ActivityDressCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
    static {
        // Slot 0 is the root view that holds the include. The include tagged layout_title_view is
        // inflated from layout_title_view and its binding goes into slot 1, which is why the
        // constructor reads the title binding from bindings[1].
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
    }
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 2 to 21, and the constructor reads views back by these
        // numbers, so moving a slot here means moving its cast there too. For example, rl_top
        // lands in slot 2 and is passed as the thirteenth view argument.
        viewIdMap.put(com.belrofen.ailover.R.id.rl_top, 2);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_header, 3);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_header, 4);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_head_dress, 5);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_bubble, 6);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_bubble, 7);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_bubble_dynamic, 8);
        viewIdMap.put(com.belrofen.ailover.R.id.rl_prop, 9);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_prop, 10);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_bottom, 11);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_prop_rule, 12);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_prop, 13);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_prop_desc, 14);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_dis_info, 15);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_one, 16);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_coin, 17);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_buy, 18);
        viewIdMap.put(com.belrofen.ailover.R.id.ll_bottom, 19);
        viewIdMap.put(com.belrofen.ailover.R.id.tab_layout, 20);
        viewIdMap.put(com.belrofen.ailover.R.id.vp_view, 21);
    }

    public ActivityDressCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 matches the IncludedLayouts size: slot 0 for the root, slot 1 for the
        // include and slots 2 to 21 from viewIdMap. mapBindings walks the view tree once and fills
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }
    private ActivityDressCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field: the title binding, which
        // onFieldChange sees as local field id 0. Each cast must match the view type found at that
        // slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[4]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[10]
            , (com.noober.background.view.BLLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Registers the title binding as a child, so its changes reach onFieldChange and its
        // rebinding can run inside this binding's executeBindings.
        setContainedBinding(this.titleView);
        this.containerLayout.setTag(null);
        // Stores this binding as the root view's tag, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and queues
        // the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers the title-changed
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include before the rebind request, so its work is pending when
        // executeBindingsOn reaches it.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts even when this binding's own flags are clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding's observers follow this screen's
        // lifecycle.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding InViewTitle, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which makes the caller schedule a rebind.
        // Any other field id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change flagged during
            // the pass leaves a nonzero value for the next pass.
            mDirtyFlags = 0;
        }
        // Running the include's pending bindings is the only binding work here.
        executeBindingsOn(titleView);
    }
    // bit 0: title view changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
