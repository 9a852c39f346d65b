/*
 * Binds the feedback screen's views to the fields declared by ActivityFeedbackBinding. The public
 * constructor walks the inflated tree once through mapBindings, which uses sViewsWithIds to put
 * each view with an id into a fixed slot of a 16-element array. The private constructor then casts
 * those slots into the superclass fields. The layout declares no variables and no observed fields,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear mDirtyFlags,
 * and a rebind does no view work.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    /**
     * Null because the feedback layout includes no other binding layouts, so mapBindings has no
     * child binding to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
     * matched by its tag rather than by id, so the 15 ids use slots 1 to 15 and the array needs 16
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_problem, 2);
        sViewsWithIds.put(R.id.tv_problem_type, 3);
        sViewsWithIds.put(R.id.tv_problem_tip, 4);
        sViewsWithIds.put(R.id.gv_type, 5);
        sViewsWithIds.put(R.id.tv_grow, 6);
        sViewsWithIds.put(R.id.tv_grow_tip, 7);
        sViewsWithIds.put(R.id.gv_rate, 8);
        sViewsWithIds.put(R.id.tv_contact, 9);
        sViewsWithIds.put(R.id.et_contact, 10);
        sViewsWithIds.put(R.id.tv_describe, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.tv_number, 14);
        sViewsWithIds.put(R.id.tv_commit, 15);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must cover every slot read below, up to index 15; a smaller count would
        // leave the last views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields. The casts must follow the superclass
        // constructor's parameter order, for example slot 10 (R.id.et_contact) comes first and
        // slot 13 (R.id.et_content) second.
        super(bindingComponent, root, 0
                , (com.noober.background.view.BLEditText) bindings[10]
                , (android.widget.EditText) bindings[13]
                , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[8]
                , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (com.noober.background.view.BLLinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tag that mapBindings used to recognise the root, once mapping is done.
        this.tagLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this object instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings clears the flags. There are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so the id and value are not stored, and true comes back for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so no change notification can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole rebind: there are no expressions to
            // evaluate, and hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
