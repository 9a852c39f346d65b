/*
 * Concrete binding for activity_auth_up_success. The constructor walks the inflated tree into a
 * three-slot array, hands the slots to the base class, registers the included title binding and
 * tags the root. It carries no variables, so its only state is a two-bit dirty mask. invalidateAll
 * or a change reported by the title binding sets that mask, and executeBindings clears it and then
 * rebinds the title.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.belrofen.ailover.R;

public class ActivityAuthUpSuccessBindingImpl extends ActivityAuthUpSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) contains one include, layout_title_view, which is placed at slot 1;
        // the size 3 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_title_view"}, new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new SparseIntArray();
        // tv_back has no binding expression, so it is found by id and stored in slot 2, which the
        // constructor passes on as tvBack.
        sViewsWithIds.put(R.id.tv_back, 2);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the title binding and bit 0x2 marks a full invalidation;
     * starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAuthUpSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityAuthUpSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (BLTextView) bindings[2]
            , (LayoutTitleViewBinding) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child of this one, so its rebinding follows this
        // binding's passes.
        setContainedBinding(this.titleView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The mask is set before requestRebind so the scheduled pass sees work pending; the title
        // binding is invalidated too, so it rebinds in the same pass.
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
        // A zero mask can still report pending work through the included title binding.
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
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Only field id 0 from the title binding marks this binding dirty: with mask 0 and fieldId
        // 0 the mask becomes 0x1 and the call returns true, while any other id returns false and
        // leaves the mask as it was.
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
            // The mask is cleared under the lock before the title is rebound, so a change that
            // arrives during executeBindingsOn sets a bit again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }
}
