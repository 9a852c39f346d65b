/*
 * Builds the edit-text binding from a nine-slot view array: the root in slot 0 and eight views
 * found by id in slots 1 to 8. Nothing is observed and nothing is included, so the dirty bitmask
 * holds only a full-rebind bit, and executeBindings just clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEditTextBindingImpl extends ActivityEditTextBinding  {

    /**
     * The layout has no includes, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Fixed slots 1 to 8. For example, tv_title_right takes slot 4, which the constructor
        // casts to BLTextView for rightText.
        viewIdMap.put(com.belrofen.ailover.R.id.rl_title_top, 1);
        viewIdMap.put(com.belrofen.ailover.R.id.iv_title_left, 2);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_title_text, 3);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_title_right, 4);
        viewIdMap.put(com.belrofen.ailover.R.id.view_top, 5);
        viewIdMap.put(com.belrofen.ailover.R.id.ed_content, 6);
        viewIdMap.put(com.belrofen.ailover.R.id.tv_number, 7);
        viewIdMap.put(com.belrofen.ailover.R.id.view_bottom, 8);
    }

    public ActivityEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the root slot plus the eight id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private ActivityEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for any input.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind bit, replacing the all-ones starting value.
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
        // No fields are registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions or includes, clearing the flags is the whole binding pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
