/*
 * Fills DialogMineBinding's seven view references from an inflated dialog_mine tree, and keeps the
 * root RelativeLayout in a private field. mapBindings places the root in slot 0 and the seven ids
 * in slots 1 to 7 of an eight-slot array. The constructor casts those slots into the parent's
 * parameter order. A dirty flag drives an empty rebind cycle: invalidateAll sets it and requests a
 * pass, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import com.belrofen.ailover.R;

public class DialogMineBindingImpl extends DialogMineBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the layout order, starting from 1, while the parent's parameters are
        // alphabetical, so the two orders differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_wallet, 1);
        sViewsWithIds.put(R.id.rl_attire, 2);
        sViewsWithIds.put(R.id.rl_ai_auth, 3);
        sViewsWithIds.put(R.id.rl_withdrawal, 4);
        sViewsWithIds.put(R.id.rl_secure, 5);
        sViewsWithIds.put(R.id.rl_service, 6);
        sViewsWithIds.put(R.id.tv_logout, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogMineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots: the root plus seven numbered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the orders differ, the indices are shuffled. R.id.rl_ai_auth maps to 3, so
        // bindings[3] is the first argument, aiAuthLayout. R.id.rl_wallet maps to 1, so
        // bindings[1] becomes walletLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        // The parent has no root field, so the root is kept here. It is assigned after super
        // returns, because Java allows no access to this before then.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapping has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups on that view return this instance.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled pass never sees unset
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; any non-zero value reads as pending.
                mDirtyFlags = 1L;
        }
        // Schedules the pass instead of running it inline.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, but nothing is stored, because the class has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every change.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, because no views depend on bound values;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
