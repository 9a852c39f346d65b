/*
 * Fills ten slots for a layout that includes a title layout as a child binding next to eight views
 * found by id. mapBindings places the root in slot 0, the title binding in slot 1 and the rows and
 * texts in slots 2 to 9. The child is registered as contained, so refresh, pending checks,
 * lifecycle and binding passes are forwarded to it. Bit 0x2 marks this binding's own invalidation,
 * and bit 0x1 marks a change reported by the child.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityChatMoreBindingImpl extends ActivityChatMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits under the root view (index 0) and is inflated from layout_title_view
        // into slot 1 as a binding, not a view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_view"},
            new int[] {1},
            new int[] {com.belrofen.ailover.R.layout.layout_title_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_script, 2);
        sViewsWithIds.put(R.id.tv_quit_script, 3);
        sViewsWithIds.put(R.id.rl_change_bg, 4);
        sViewsWithIds.put(R.id.tv_bg, 5);
        sViewsWithIds.put(R.id.rl_feedback, 6);
        sViewsWithIds.put(R.id.tv_feedback, 7);
        sViewsWithIds.put(R.id.rl_restart_chat, 8);
        sViewsWithIds.put(R.id.tv_restart, 9);
    }

    public ActivityChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the title binding and the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the title binding local field 0; slot order differs
        // from argument order, for example rlScript is in slot 2 but is the sixth argument.
        super(bindingComponent, root, 1
            , (com.belrofen.ailover.databinding.LayoutTitleViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the parent of the title binding, so rebinds the child asks for run
        // through this binding.
        setContainedBinding(this.titleView);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 rather than adding to them, so one
                // executeBindings pass covers the whole refresh.
                mDirtyFlags = 0x2L;
        }
        // Without this the included title would keep its old state after a full refresh.
        this.titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title binding's pending work keeps this binding pending even when its own flags are
        // 0.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so both levels observe one lifecycle.
        this.titleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is tracked; other ids return false.
                return onChangeInViewTitle((com.belrofen.ailover.databinding.LayoutTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInViewTitle(com.belrofen.ailover.databinding.LayoutTitleViewBinding InViewTitle, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records that all of the child's fields changed; returning true
                        // lets the base class schedule a rebind.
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
            // Cleared before the child runs, so a change reported meanwhile sets a fresh bit that
            // survives this pass.
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending bindings within this pass.
        executeBindingsOn(titleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
