/*
 * Binds a layout that exposes no views by id and declares no variables, so this binding only maps
 * the root view and tracks one dirty flag. The public constructor walks the inflated tree with
 * mapBindings into a one-slot array and hands it to the private constructor, which keeps the root
 * and asks for a first rebind. executeBindings then only clears the flag, since there is nothing
 * to copy into views.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityWechatPayBindingImpl extends ActivityWechatPayBinding {

    private static final
    @Nullable
    ViewDataBinding.IncludedLayouts includes = null;
    private static final
    @Nullable
    SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is already true before the constructor's invalidateAll
     * sets it to 1; executeBindings brings it back to 0.
     */
    private long dirtyFlags = -1;

    public ActivityWechatPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1
                , includes, viewsWithIds));
    }

    private ActivityWechatPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's view tag once mapping is done, and setRootTag then marks the root with
        // this binding so later bind calls on the same view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
