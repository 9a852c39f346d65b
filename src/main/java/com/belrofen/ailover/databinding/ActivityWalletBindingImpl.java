/*
 * Wires the wallet screen's inflated views into typed references and keeps the included title
 * binding in step with this one. The static tables tell mapBindings which array slot each view
 * lands in. The private constructor casts those slots into the parent's fields, registers the
 * title as a contained binding and schedules the first bind. Every method shares mDirtyFlags under
 * a lock on this: invalidateAll and title changes set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the title's pending work.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityWalletBindingImpl extends ActivityWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included title, and 2 to 7 are the views mapped
        // below. The include sits inside slot 0, and its binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to a slot. For example, rg_type lands in slot 2, which the
        // constructor casts to RadioGroup.
        sViewsWithIds.put(R.id.rg_type, 2);
        sViewsWithIds.put(R.id.rb_all, 3);
        sViewsWithIds.put(R.id.rb_in, 4);
        sViewsWithIds.put(R.id.rb_out, 5);
        sViewsWithIds.put(R.id.sm_refresh, 6);
        sViewsWithIds.put(R.id.rv_detail, 7);
    }

    /**
     * Bit 0x1 marks a title change and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the title, watched as local field 0.
        // The casts must follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.noober.background.view.BLRadioButton) bindings[3]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Runs after setContainedBinding, so the title is invalidated too and the first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier title bit is replaced by the
                // full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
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
        // Work still pending inside the title counts as pending here, even when this binding's own
        // flags are clear.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both variableId and variable and reports true for every call.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding ViewTitle, int fieldId) {
        // Only field id 0 marks this binding dirty. Any other id returns false and leaves the
        // flags unchanged.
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
            // Flags are cleared before the title runs, so a change raised during that pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(titleView);
    }
}
