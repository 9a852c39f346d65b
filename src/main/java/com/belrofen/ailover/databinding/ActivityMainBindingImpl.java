/*
 * Concrete binding for the main screen. mapBindings walks the inflated tree once into a three-slot
 * array: slot 0 is the root ConstraintLayout, and slots 1 and 2 are the ids registered below. The
 * private constructor forwards slots 2 and 1 to the superclass and keeps slot 0 as its own root
 * reference. With no variables, the binding pass only clears mDirtyFlags, which invalidateAll
 * sets.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // nsvp_main_top goes into slot 1 and ctl_main_bottom into slot 2; slot 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.nsvp_main_top, 1);
        sViewsWithIds.put(R.id.ctl_main_bottom, 2);
    }
    /**
     * -1 marks every bit dirty until invalidateAll in the constructor sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the tab layout first, so slot 2 is passed before slot 1. Both casts
        // would fail at runtime if the slots were swapped.
        super(bindingComponent, root, 0
            , (com.flyco.tablayout.CommonTabLayout) bindings[2]
            , (com.belrofen.ailover.view.NoSlidingViewPager) bindings[1]
            );
        // The superclass has no root field, so this class keeps its own reference to the root
        // view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so the value is discarded and success is reported.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so no change triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, since no expressions need writing into views.
            mDirtyFlags = 0;
        }
    }
}
