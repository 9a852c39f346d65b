/*
 * Binds the second-version user-guide layout. One pass of mapBindings over the root fills a
 * six-slot array: slot 0 is the LinearLayout root, and slots 1 to 5 hold the views in the id
 * table, which are cast and passed to the parent's fields. The root is kept in a private field
 * here, since the parent declares no field for it. A rebind has no data to push, so it only clears
 * dirtyFlags, which hasPendingBindings reads under the same lock.
 */
package com.belrofen.ailover.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belrofen.ailover.R;

public class ActivityUserGuide2V2BindingImpl extends ActivityUserGuide2V2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Gives each id its bindings slot. For example, R.id.lv_tag lands in slot 3, which the
        // constructor casts to ListRecyclerView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.rl_title, 1);
        viewsWithIds.put(R.id.iv_back, 2);
        viewsWithIds.put(R.id.lv_tag, 3);
        viewsWithIds.put(R.id.tv_jump, 4);
        viewsWithIds.put(R.id.tv_next, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding counts as dirty until the first executeBindings.
     */
    private long dirtyFlags = -1;
    public ActivityUserGuide2V2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , includes, viewsWithIds));
    }
    private ActivityUserGuide2V2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.lordalia.baselibrary.views.ListRecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[5]
            );
        // Slot 0 always holds the root, which is why it never appears in viewsWithIds.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single invalidate-all bit, then schedules a
                // rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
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
            // The only rebind work: once the flags reach zero, hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
}
