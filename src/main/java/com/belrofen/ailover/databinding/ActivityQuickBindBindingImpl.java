/*
 * Concrete binding for a layout made of a single root RelativeLayout with no ids, includes or
 * variables. Its one-slot mapped array supplies the root field. The dirty-flag word tracks only
 * whether a full invalidate is waiting, and executeBindings does nothing beyond resetting it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityQuickBindBindingImpl extends ActivityQuickBindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * The value is -1 while constructing, 1 after invalidateAll and 0 after executeBindings; any
     * non-zero value means a rebind is pending.
     */
    private long dirtyFlags;

    public ActivityQuickBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Null include and id tables leave just the root to map, into slot 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // With no observed fields, no change notification is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every variable id is accepted and its value dropped.
        return true;
    }

    private ActivityQuickBindBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observed fields; slot 0 is the root RelativeLayout.
        super(bindingComponent, view, 0, (RelativeLayout) bindings[0]);
        this.dirtyFlags = -1L;
        // The root's tag is cleared after mapping, then this binding is attached to the root and a
        // first rebind is requested.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
