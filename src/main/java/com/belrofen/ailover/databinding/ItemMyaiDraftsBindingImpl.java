/*
 * Concrete binding for item_myai_drafts. mapBindings fills a 6-slot array with the root and five
 * id'd views. Slots 1 to 5 become the parent's fields, and slot 0 is kept as a BLLinearLayout. No
 * variables are bound, so the dirty flag only records whether a pass is pending.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ItemMyaiDraftsBindingImpl extends ItemMyaiDraftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // View id -> index in the bindings array
    static {
        // Slot 1 (iv_head) is cast to GlideImageView for headImage, and slot 3 (iv_delete) to
        // ImageView for deleteIcon. The constructor casts must match these numbers.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    /**
     * Every bit is set at first. The constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public ItemMyaiDraftsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyaiDraftsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.lordalia.baselibrary.views.image.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The layout root must be a BLLinearLayout, or this cast throws.
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which here only resets mDirtyFlags to 0.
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
        // Read under the same lock that executeBindings uses to clear the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id yields true.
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
}
