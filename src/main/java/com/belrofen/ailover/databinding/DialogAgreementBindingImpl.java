/*
 * Concrete binding for the agreement dialog layout, with no variables and no includes. The static
 * block maps five ids to slots 1 to 5, and mapBindings fills a six-slot array with the root at
 * slot 0. The private constructor casts those slots into the base fields in its parameter order
 * and keeps the RelativeLayout root locally.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class DialogAgreementBindingImpl extends DialogAgreementBinding {

    private static final
    @Nullable
    ViewDataBinding.IncludedLayouts includes = null;
    private static final
    @Nullable
    SparseIntArray viewsWithIds;
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public DialogAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6
                , includes, viewsWithIds));
    }

    private DialogAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: ivClose is passed first but read from slot 5,
        // and tvTitle is passed last but read from slot 2, as set in the static block.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (com.noober.background.view.BLLinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (com.noober.background.view.BLTextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for the first rebind, so the binding starts with
        // pending work that executeBindings only clears.
        invalidateAll();
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl, 1);
        viewsWithIds.put(R.id.tv_title, 2);
        viewsWithIds.put(R.id.tv_dialog_con, 3);
        viewsWithIds.put(R.id.tv_dialog_confirm, 4);
        viewsWithIds.put(R.id.iv_close, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view here; clearing the flag ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
