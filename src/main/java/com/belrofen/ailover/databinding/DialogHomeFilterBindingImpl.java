/*
 * Binds the home filter dialog's view tree to typed view references, with no data variables. A
 * static table gives each view id a slot number. mapBindings fills a 20-slot array from the root,
 * and the private constructor casts each slot to the view type the parent constructor expects. The
 * dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it, each under the instance
 * lock.
 */
package com.belrofen.ailover.databinding;

import android.view.View;

import com.belrofen.ailover.R;

public class DialogHomeFilterBindingImpl extends DialogHomeFilterBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers, not id values, decide array positions, and slot 0 is kept for the root, so
        // the 19 ids take slots 1 through 19. Renumbering an entry here means changing the
        // matching bindings[] index in the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_sort, 2);
        sViewsWithIds.put(R.id.rg_sort, 3);
        sViewsWithIds.put(R.id.rb_sort_recommand, 4);
        sViewsWithIds.put(R.id.rb_sort_new, 5);
        sViewsWithIds.put(R.id.rb_sort_hot, 6);
        sViewsWithIds.put(R.id.gv_category, 7);
        sViewsWithIds.put(R.id.tv_aitype_all, 8);
        sViewsWithIds.put(R.id.tv_aitype_real, 9);
        sViewsWithIds.put(R.id.tv_aitype_unreal, 10);
        sViewsWithIds.put(R.id.tv_sex, 11);
        sViewsWithIds.put(R.id.rl_sex_all, 12);
        sViewsWithIds.put(R.id.tv_sex_all, 13);
        sViewsWithIds.put(R.id.rl_sex_male, 14);
        sViewsWithIds.put(R.id.tv_sex_male, 15);
        sViewsWithIds.put(R.id.rl_sex_female, 16);
        sViewsWithIds.put(R.id.tv_sex_female, 17);
        sViewsWithIds.put(R.id.tv_reset, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
    }

    public DialogHomeFilterBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 is one root slot plus the 19 numbered ids, so the array has a position for every
        // number in the table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogHomeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index matches the table: R.id.gv_category maps to 7, so bindings[7] is cast to
        // GridRecyclerView, and bindings[0] is the root layout. A wrong index would throw
        // ClassCastException or give the parent the wrong view. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.lordalia.baselibrary.views.GridRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.noober.background.view.BLLinearLayout) bindings[0]
            , (com.noober.background.view.BLRadioButton) bindings[6]
            , (com.noober.background.view.BLRadioButton) bindings[5]
            , (com.noober.background.view.BLRadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.noober.background.view.BLRelativeLayout) bindings[12]
            , (com.noober.background.view.BLRelativeLayout) bindings[16]
            , (com.noober.background.view.BLRelativeLayout) bindings[14]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (com.noober.background.view.BLTextView) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[17]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag once mapping has used it, so the tag no longer marks the view.
        this.filterLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup on that view finds this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Called last, after every view field is assigned, so the scheduled pass never sees unset
        // references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and bit 1 is the only flag this layout
                // uses.
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it here; until that pass runs,
        // hasPendingBindings returns true.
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
        // Reports every variable id as set without storing anything, because there are no variable
        // fields to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for every change and no rebind
        // follows.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: there are no binding expressions to apply to
            // views. Afterwards hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
