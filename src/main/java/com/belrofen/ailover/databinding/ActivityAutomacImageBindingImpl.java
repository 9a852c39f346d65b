/*
 * Concrete binding for activity_automac_image. mapBindings walks the inflated tree into a
 * seventeen-slot array using the include table and the id table below, and the constructor casts
 * each slot to the field type the base class expects. The layout has no variables or binding
 * expressions, so the work here is keeping the included title binding in step. Invalidation,
 * pending checks, the lifecycle owner and rebinding are all passed to titleView, while a two-bit
 * mask tracks this binding's own dirty state.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lordalia.baselibrary.views.GridRecyclerView;
import com.lordalia.baselibrary.views.image.GlideImageView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityAutomacImageBindingImpl extends ActivityAutomacImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and holds the layout_title_view include at slot 1; the ids below fill
        // slots 2 to 16, which makes 17 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads. For example, tv_sex_female lands in slot
        // 5, which becomes sexFemaleText. Changing an index here needs the same change in the
        // constructor's cast list.
        sViewsWithIds.put(R.id.rl_sex_male, 2);
        sViewsWithIds.put(R.id.tv_sex_male, 3);
        sViewsWithIds.put(R.id.rl_sex_female, 4);
        sViewsWithIds.put(R.id.tv_sex_female, 5);
        sViewsWithIds.put(R.id.iv_more_style_tip, 6);
        sViewsWithIds.put(R.id.tv_more_style, 7);
        sViewsWithIds.put(R.id.gv_style, 8);
        sViewsWithIds.put(R.id.et_descript, 9);
        sViewsWithIds.put(R.id.iv_add, 10);
        sViewsWithIds.put(R.id.iv_example, 11);
        sViewsWithIds.put(R.id.iv_delete_image, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
        sViewsWithIds.put(R.id.tv_next, 14);
        sViewsWithIds.put(R.id.tv_auto_create, 15);
        sViewsWithIds.put(R.id.tv_left_times, 16);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 is set when the title binding reports a change and bit 0x2 by invalidateAll; -1
     * keeps every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAutomacImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityAutomacImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 9
        // (et_descript) comes first, slot 8 (gv_style) second, and slot 4 (rl_sex_female) comes
        // before slot 2 (rl_sex_male).
        super(bindingComponent, root, 1
            , (BLEditText) bindings[9]
            , (GridRecyclerView) bindings[8]
            , (LayoutTitleViewBinding) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (GlideImageView) bindings[11]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[13]
            , (BLRelativeLayout) bindings[4]
            , (BLRelativeLayout) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[7]
            , (BLLinearLayout) bindings[14]
            , (BLTextView) bindings[5]
            , (BLTextView) bindings[3]
            );
        // Registers titleView as a child binding before the root is tagged, so the child is known
        // when the first rebind is requested below.
        setContainedBinding(this.titleView);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; after this mDirtyFlags is 0x2 and hasPendingBindings
        // reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well, so both rebind in the pass that requestRebind
        // schedules.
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
        // Reports pending work from the included title even when this binding's own mask is 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included title layout observes the same lifecycle as this
        // binding.
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(LayoutTitleViewBinding InViewTitle, int fieldId) {
        // Only fieldId 0 dirties this binding: mask 0 with fieldId 0 becomes 0x1 and returns true,
        // while any other fieldId returns false.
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
            // The mask is cleared before the title is rebound, so a change arriving during
            // executeBindingsOn sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
