/*
 * Concrete binding for dialog_withdraw_confirm that locates its views once and has no variables or
 * expressions to evaluate. sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills, with the root in slot 0. The private constructor then casts those slots into the
 * superclass fields. The only mutable state is mDirtyFlags: construction sets it through
 * invalidateAll, requestRebind schedules executeBindings, and executeBindings only clears it, so
 * hasPendingBindings reports false after the first pass.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class DialogWithdrawConfirmBindingImpl extends DialogWithdrawConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 13 and slot 0 is left for the root; for example
        // R.id.tv_dialog_confirm maps to 13, and bindings[13] becomes tvDialogConfirm.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_info, 3);
        sViewsWithIds.put(R.id.tv_money, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_name_title, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_account_title, 8);
        sViewsWithIds.put(R.id.tv_account, 9);
        sViewsWithIds.put(R.id.tv_withdraw_title, 10);
        sViewsWithIds.put(R.id.tv_withdraw, 11);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 12);
        sViewsWithIds.put(R.id.tv_dialog_confirm, 13);
    }

    public DialogWithdrawConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root in slot 0 plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false; bindings[9] becomes tvAccount and bindings[8] tvAccountTitle, so each
        // index must line up with its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The layout tag on the root is cleared, then setRootTag stores this binding on root so
        // the binding can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else is tracked; any nonzero value counts
                // as pending.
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
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply; clearing the flags is the whole pass and ends the
        // pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
