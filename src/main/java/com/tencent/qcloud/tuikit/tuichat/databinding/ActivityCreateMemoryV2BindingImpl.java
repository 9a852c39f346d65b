/*
 * Concrete binding for activity_create_memory_v2. A static table gives each of 27 view ids a slot
 * from 1 to 27, and mapBindings fills a 28-slot array from the view tree with the root in slot 0.
 * The private constructor casts those slots into ActivityCreateMemoryV2Binding's constructor. No
 * expressions or variables are bound, so the other methods only manage one dirty bit, which
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public class ActivityCreateMemoryV2BindingImpl extends ActivityCreateMemoryV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts to bind separately.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must be unique and below 28, the array size passed to mapBindings, because
        // slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.rl_title_top, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.tv_title_text, 3);
        sViewsWithIds.put(R.id.tv_right_text, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.ll_top, 7);
        sViewsWithIds.put(R.id.tv_describe, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.et_describe, 10);
        sViewsWithIds.put(R.id.rl_bottom, 11);
        sViewsWithIds.put(R.id.ll_add, 12);
        sViewsWithIds.put(R.id.iv_tv_add, 13);
        sViewsWithIds.put(R.id.rv_subject, 14);
        sViewsWithIds.put(R.id.iv_left, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.rv_subject_list, 17);
        sViewsWithIds.put(R.id.rl_cover, 18);
        sViewsWithIds.put(R.id.tv_edit_cover, 19);
        sViewsWithIds.put(R.id.rv_cover, 20);
        sViewsWithIds.put(R.id.rl_type, 21);
        sViewsWithIds.put(R.id.iv_open, 22);
        sViewsWithIds.put(R.id.tv_open, 23);
        sViewsWithIds.put(R.id.iv_private, 24);
        sViewsWithIds.put(R.id.tv_private, 25);
        sViewsWithIds.put(R.id.rl_save, 26);
        sViewsWithIds.put(R.id.tv_save, 27);
    }

    public ActivityCreateMemoryV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the 27 table entries plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCreateMemoryV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table. R.id.et_describe maps to 10, so bindings[10] becomes
        // etDescribe as a MentionEditText, and R.id.et_title maps to 9 for etTitle. A slot holding
        // a different view type would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (com.tencent.qcloud.tuikit.tuichat.myview.mention.edit.MentionEditText) bindings[10]
            , (com.noober.background.view.BLEditText) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.noober.background.view.BLLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.noober.background.view.BLLinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.noober.background.view.BLLinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[23]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            );
        // rlMain received bindings[0], the root, so its tag is cleared here after mapBindings used
        // it. That is why no separate private root field is kept.
        this.rlMain.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Moves the dirty flags from all ones to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable needs its own flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locks on this to pair with the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, every variableId is accepted, the value is dropped and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed when the local field count is 0.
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
