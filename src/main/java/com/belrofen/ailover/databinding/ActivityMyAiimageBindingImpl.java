/*
 * Fills the ActivityMyAiimageBinding fields from an inflated view tree and keeps the included
 * title view binding in step. mapBindings produces a 4-slot array: slot 0 is the LinearLayout
 * root, slot 1 the title binding, slot 2 the tab layout and slot 3 the pager. The title binding is
 * observed as local field 0, and its whole-object changes set dirty bit 0x1, while a full
 * invalidation sets 0x2. Invalidation, pending checks, lifecycle owner and binding execution each
 * forward to the title binding.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.belrofen.ailover.R;

public class ActivityMyAiimageBindingImpl extends ActivityMyAiimageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the bindings array; setIncludes(0, ...) places the binding of the
        // layout_title_view include found under the root into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }
    /**
     * Kept privately because the parent class declares no root field.
     */
    @NonNull
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1L;

    public ActivityMyAiimageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyAiimageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the included binding registered below.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Makes the title binding local field 0, so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.layoutTitleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x2, then invalidates the title binding
                // directly.
                mDirtyFlags = 0x2L;
        }
        layoutTitleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean screen with a dirty title bar still reports pending bindings.
        if (layoutTitleView.hasPendingBindings()) {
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
        // Keeps the title binding's observers on the same lifecycle as this screen.
        layoutTitleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(com.belrofen.ailover.databinding.LayoutTitleViewBinding TitleView, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1 and returns true; other ids are
        // ignored.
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
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the title binding's pending work in the same
        // pass.
        executeBindingsOn(layoutTitleView);
    }
}
