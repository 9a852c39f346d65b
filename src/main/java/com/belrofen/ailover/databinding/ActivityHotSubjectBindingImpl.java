/*
 * Fills the hot subject binding's view fields from one pass of mapBindings over a 7-slot array,
 * with the root at slot 0 and six views found by id. The layout has no variables, includes or
 * observed fields, so mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityHotSubjectBindingImpl extends ActivityHotSubjectBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0 is the root, which is matched by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.tv_people, 4);
        sViewsWithIds.put(R.id.refreshlayout, 5);
        // This id is taken from the com.lxj.xpopupext R class; mapBindings matches views by the
        // numeric id value.
        sViewsWithIds.put(com.lxj.xpopupext.R.id.recyclerView, 6);
    }

    public ActivityHotSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityHotSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0). Slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's layout tag, reached here through rootLayout.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // There are no child bindings to check.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated beyond clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
