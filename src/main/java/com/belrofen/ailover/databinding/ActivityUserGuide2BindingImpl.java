/*
 * Wires the views of the first user-guide layout to typed fields and tracks whether a rebind is
 * pending. The public constructor walks the inflated tree once through mapBindings, filling an
 * eight-slot array. Slot 0 is the root, and slots 1 to 7 come from the id table below. The views
 * are then cast and handed to the parent constructor. No data is pushed to the views, so a rebind
 * only clears the dirty flag.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityUserGuide2BindingImpl extends ActivityUserGuide2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which has no entry here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_title, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.tv_select, 3);
        viewsWithIds.put(R.id.tv_more_select, 4);
        viewsWithIds.put(R.id.rv_tag, 5);
        viewsWithIds.put(R.id.tv_jump, 6);
        viewsWithIds.put(R.id.tv_next, 7);
    }

    /**
     * Starts at -1 so every bit reads as dirty. During construction, invalidateAll narrows it to
     * bit 0x1.
     */
    private long dirtyFlags = -1;
    public ActivityUserGuide2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the slot count: the root plus the seven ids in viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , includes, viewsWithIds));
    }
    private ActivityUserGuide2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each view is cast from the slot the id
        // table gave it; for example, bindings[2] is the view with R.id.iv_back.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lordalia.baselibrary.views.FlowRecyclerView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag before setRootTag stores this binding against the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind, so a freshly built binding
        // reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method reports true for any variable id.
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
            // Clearing the flags under the lock is the whole rebind; afterwards hasPendingBindings
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
