/*
 * Creates the concrete binding for dialog_subject_new. mapBindings fills a two-slot array: the
 * root layout in slot 0 and the list, found by R.id.rv_subject, in slot 1. The list goes to the
 * parent's field, and the root's tag is cleared. Because no variables exist, the lock-guarded
 * dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public class DialogSubjectNewBindingImpl extends DialogSubjectNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list takes slot 1 because slot 0 always holds the root.
        sViewsWithIds.put(R.id.rv_subject, 1);
    }
    @NonNull
    private final BLLinearLayout rootLayout;

    public DialogSubjectNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: one for the root and one for the single registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSubjectNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.rootLayout = (BLLinearLayout) bindings[0];
        // Frees the root's view tag once the binding has used it to map views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for one bit and schedules a binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id is reported as set, although nothing is stored, since no variables are
            // declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass has nothing to apply and only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
