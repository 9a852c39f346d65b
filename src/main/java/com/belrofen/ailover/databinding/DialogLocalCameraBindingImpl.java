/*
 * Fills the three view references of DialogLocalCameraBinding from an inflated dialog_local_camera
 * tree, and keeps the root in its own field. mapBindings places the root in slot 0 and the ids in
 * slots 1 to 3 of a four-slot array. The constructor then casts those slots into the parent's
 * argument order. The dirty flag drives an empty rebind cycle: invalidateAll sets it and requests
 * a pass, executeBindings clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import com.belrofen.ailover.R;

public class DialogLocalCameraBindingImpl extends DialogLocalCameraBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the three ids are numbered from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.ll_local, 2);
        sViewsWithIds.put(R.id.ll_camera, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public DialogLocalCameraBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: the root plus three numbered ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogLocalCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent wants the camera row before the local row, so the indices cross.
        // R.id.ll_camera maps to 3, so bindings[3] becomes cameraLayout, and R.id.ll_local maps to
        // 2, so bindings[2] becomes localLayout. Swapping them would wire each row to the other's
        // field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[3]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            );
        // The parent has no root field, so the root is kept here. It can only be assigned after
        // super returns, because Java allows no access to this before then.
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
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
        // Schedules the pass instead of running executeBindings inline.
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
            // The pass only clears the flag, because no views depend on bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
