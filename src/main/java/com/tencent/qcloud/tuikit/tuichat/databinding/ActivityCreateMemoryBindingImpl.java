/*
 * Concrete binding for activity_create_memory that finds the layout's seventeen views in one pass
 * and hands them to ActivityCreateMemoryBinding. The static table maps each view id to a slot in
 * the array that mapBindings fills, with slot 0 holding the root. The private constructor then
 * casts each slot into the matching parent constructor argument. The layout binds no expressions
 * or variables, so the remaining methods only record that a rebind was requested, and
 * executeBindings clears that record.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ActivityCreateMemoryBindingImpl extends ActivityCreateMemoryBinding {

    /**
     * Null because the layout includes no other layouts that would need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because mapBindings puts the root view in slot 0. Sixteen ids plus the
        // root give the array size of 17 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.tv_right_text, 4);
        sViewsWithIds.put(R.id.tv_describe, 5);
        sViewsWithIds.put(R.id.et_title, 6);
        sViewsWithIds.put(R.id.et_describe, 7);
        sViewsWithIds.put(R.id.rv_add_subject, 8);
        sViewsWithIds.put(R.id.rv_subject, 9);
        sViewsWithIds.put(R.id.tv_edit_cover, 10);
        sViewsWithIds.put(R.id.rv_cover, 11);
        sViewsWithIds.put(R.id.iv_open, 12);
        sViewsWithIds.put(R.id.tv_open, 13);
        sViewsWithIds.put(R.id.iv_private, 14);
        sViewsWithIds.put(R.id.tv_private, 15);
        sViewsWithIds.put(R.id.tv_save, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityCreateMemoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns a 17-slot array, each slot holding
        // the view that sViewsWithIds assigns to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMemoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Slot indexes follow the
        // table: R.id.et_describe was put at 7, so bindings[7] becomes etDescribe, and bindings[6]
        // becomes etTitle.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[7]
            , (com.noober.background.view.BLEditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // The root RelativeLayout has no public field, so it is kept here. Its tag is cleared once
        // mapBindings has used it to find the view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag needed, since the layout declares no variables that would
                // need further bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // under, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared. The value is ignored, and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only clear the dirty flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
