/*
 * Builds the view binding for the layout that holds a grid recycler view and a confirm text, and
 * hands those two views to its parent type as fields. The public constructor maps the inflated
 * tree into three slots. The private constructor casts each slot and then marks the binding dirty.
 * No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class DialogAiimageStyleBindingImpl extends DialogAiimageStyleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // recyclerview lands in slot 1 and tv_confirm in slot 2, which is why the count passed
        // below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLLinearLayout rootLayout;

    public DialogAiimageStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAiimageStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[2]
            );
        this.rootLayout = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the tag left on the root during mapping; setRootTag then stores this binding on
        // the root view so the binding can be looked up from it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every dirty bit, since it runs after the
                // parent constructor; this narrows that to a single bit, and hasPendingBindings
                // stays true until executeBindings resets it.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
