/*
 * Holds the views of the confirm-phone layout and keeps an included title-bar binding in step with
 * this one. The public constructor walks the inflated tree once with mapBindings. It uses the
 * static include and id tables to put each view in a fixed slot, then passes those slots to the
 * parent constructor. A 64-bit dirty mask is shared by invalidateAll, onChangeInViewTitle and
 * executeBindings, and every rebind, pending check and lifecycle owner is passed on to the title
 * binding.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmPhoneBindingImpl extends ActivityConfirmPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root, 1 is the included title bar, and 2 to 7 are the id-tagged
        // views listed below. The include is declared on slot 0 and fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_current_phone, 2);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_code, 3);
        sViewsWithIds.put(com.belrofen.ailover.R.id.ll_code, 4);
        sViewsWithIds.put(com.belrofen.ailover.R.id.et_code, 5);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_get_code, 6);
        sViewsWithIds.put(com.belrofen.ailover.R.id.tv_next, 7);
    }

    public ActivityConfirmPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tables use indexes up to 7, so the array handed to mapBindings needs at least eight
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and onFieldChange treats field 0 as the
        // title binding. The casts pick views by slot, not by argument order: the EditText comes
        // from slot 5 (et_code), while the root RelativeLayout comes from slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        // Clears the plain tag the root carried during mapping; setRootTag attaches the binding to
        // the root separately.
        this.rootLayout.setTag(null);
        // Marks the title binding as contained in this one rather than standing alone.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // The field initializer left every bit set, and this call narrows the mask to 0x2 and
        // queues the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending title bit 0x1 is dropped because the full
                // refresh covers it. A title change that arrives afterwards still makes 0x2 | 0x1
                // = 0x3.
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
        // Checked after the lock is released, so this binding's lock is never held while the title
        // binding takes its own.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar follows the same lifecycle as this screen.
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInViewTitle(((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding InViewTitle, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the title change as bit 0x1, and returning true has the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the pass, so a change during the pass sets a fresh bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // The pass only runs the title binding's pending work, because this layout binds no
        // expressions of its own.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
