/*
 * Concrete binding for the bottom popup layout, with no variables and no includes. The static
 * block gives slots 1 to 3 to the three views with ids, and mapBindings collects them with the
 * root at slot 0. The private constructor then casts each slot in the order the base constructor
 * expects.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class CustomEdittextBottomPopupBindingImpl extends CustomEdittextBottomPopupBinding {

    private static final
    @Nullable
    ViewDataBinding.IncludedLayouts includes = null;
    private static final
    @Nullable
    SparseIntArray viewsWithIds;
    private long dirtyFlags = -1;

    public CustomEdittextBottomPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three views registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
                , includes, viewsWithIds));
    }

    private CustomEdittextBottomPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.EditText) bindings[2]
                , (com.noober.background.view.BLRelativeLayout) bindings[1]
                , (com.noober.background.view.BLTextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_main, 1);
        viewsWithIds.put(R.id.et_comment, 2);
        viewsWithIds.put(R.id.tv_send, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough. With no variables or nested bindings, the only pending work
            // is the first or a forced rebind, which executeBindings clears.
            dirtyFlags = 0x1L;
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
        // Any variable id is reported as set, while nothing is stored.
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
