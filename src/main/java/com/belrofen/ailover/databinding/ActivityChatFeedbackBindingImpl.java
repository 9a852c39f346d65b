/*
 * Fills the feedback layout's fifteen slots in one tree walk and holds no variables or observed
 * fields. mapBindings puts the root in slot 0 and each view whose id is in the table at its listed
 * index. The private constructor then casts each slot into the parent's parameter order, which
 * differs from slot order. The binding cycle is one dirty bit: set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, with no view to update.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrofen.ailover.R;

public class ActivityChatFeedbackBindingImpl extends ActivityChatFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.gv_types, 3);
        sViewsWithIds.put(R.id.ll_fun_error, 4);
        sViewsWithIds.put(R.id.tv_fun_error1, 5);
        sViewsWithIds.put(R.id.tv_fun_error2, 6);
        sViewsWithIds.put(R.id.ll_fun_improve, 7);
        sViewsWithIds.put(R.id.tv_fun_improve1, 8);
        sViewsWithIds.put(R.id.tv_fun_improve2, 9);
        sViewsWithIds.put(R.id.rating_bar, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
        // The highest index is 14, which with the root in slot 0 gives the array size of 15 used
        // below.
        sViewsWithIds.put(R.id.tv_commit, 14);
    }

    public ActivityChatFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 must stay one more than the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityChatFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: etContact comes first but
        // sits in slot 12, and ivBack is fourth but sits in slot 1.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLEditText) bindings[12]
            , (com.noober.background.view.BLEditText) bindings[11]
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            , (com.noober.background.view.BLLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once all fields are set, so the first rebind runs
        // executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change notification is
        // ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
