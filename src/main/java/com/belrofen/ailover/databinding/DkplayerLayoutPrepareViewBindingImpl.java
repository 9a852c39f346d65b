/*
 * Concrete binding for dkplayer_layout_prepare_view that finds six views by id and keeps the root
 * FrameLayout in a private field, with no variables or expressions. mapBindings fills a seven-slot
 * array, and the private constructor casts slots 1 to 6 into the superclass fields and slot 0 into
 * mboundView0. A long flag, set by invalidateAll and cleared by executeBindings, is all that
 * hasPendingBindings checks.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class DkplayerLayoutPrepareViewBindingImpl extends DkplayerLayoutPrepareViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids do not match field names, so the slot is the link: R.id.thumb maps to slot 1 and
        // becomes ivThumb, and R.id.loading maps to slot 3 and becomes loadingProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb, 1);
        sViewsWithIds.put(R.id.start_play, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.net_warning_layout, 4);
        sViewsWithIds.put(R.id.message, 5);
        sViewsWithIds.put(R.id.status_btn, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DkplayerLayoutPrepareViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root in slot 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DkplayerLayoutPrepareViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; each index must match its parameter, as with bindings[4] becoming
        // netWarningLayout.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // The superclass has no field for the root, so it is kept here from slot 0, then its
        // layout tag is cleared before setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending.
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
        // No variables are declared; every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Without expressions, the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
